/*
 * Key listener for dialogs, shared as one instance, that consumes the back key so the dialog's
 * default back handling never runs for it.
 */
package com.telvatia.platform.gamebox.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static final BackKeyListener INSTANCE = new BackKeyListener();

    BackKeyListener() {
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK: the back key is consumed
        if (i == 4) {
            return true;
        }
        // Returning false leaves every other key to the dialog's normal handling.
        return false;
    }
}
