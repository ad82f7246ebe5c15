/*
 * Relays the start and end of an ExpandTextView height animation. It reports the new state to the
 * view's listener and dims the view to minAlpha when the animation starts.
 */
package com.telvatia.platform.gamebox.ui.view;

import android.view.animation.Animation;

class ExpandAnimationListener implements Animation.AnimationListener {

    final ExpandTextView v;

    ExpandAnimationListener(ExpandTextView v) {
        this.v = v;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (v.expandStateListener != null) {
            v.expandStateListener.onExpandStateChanged(!v.collapsed);
        }
        v.applyAlpha(v, v.minAlpha);
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        v.clearAnimation();
        // Clearing this flag lets ExpandTextView.onMeasure compute and store heights again.
        v.animating = false;

        if (v.expandStateListener != null) {
            v.expandStateListener.onExpandStateChanged(v, !v.collapsed);
        }
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
