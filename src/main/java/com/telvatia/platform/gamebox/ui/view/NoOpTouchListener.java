/*
 * Shared touch listener whose onTouch returns false for every event, leaving each touch to the
 * view's own handling.
 */
package com.telvatia.platform.gamebox.ui.view;

import android.view.MotionEvent;
import android.view.View;

final class NoOpTouchListener implements View.OnTouchListener {

    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        return false;
    }

}
