/*
 * Starts the validate-code register fragment's countdown timer whenever the observed data changes;
 * only the arrival of a value matters, not its content.
 */
package com.telvatia.platform.gamebox.ui.fragment.account;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

final class RegisterCodeObserver implements Observer<Object> {

    final ValidateCodeRegisterFragment fragment;

    RegisterCodeObserver(ValidateCodeRegisterFragment validateCodeRegisterFragment) {
        this.fragment = validateCodeRegisterFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CountDownTimer countDownTimer = this.fragment.getCountDownTimer();
        // If the fragment has no timer yet, the change is skipped.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
