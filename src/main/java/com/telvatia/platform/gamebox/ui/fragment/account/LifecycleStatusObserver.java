/*
 * Starts the validate-code login fragment's countdown timer each time the observed data changes;
 * the emitted value itself is ignored.
 */
package com.telvatia.platform.gamebox.ui.fragment.account;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

final class LifecycleStatusObserver implements Observer<Object> {

    final ValidateCodeLoginFragment fragment;

    LifecycleStatusObserver(ValidateCodeLoginFragment validateCodeLoginFragment) {
        this.fragment = validateCodeLoginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CountDownTimer countDownTimer = this.fragment.getCountDownTimer();
        // The fragment may not have built its timer yet, and in that case the change does nothing.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
