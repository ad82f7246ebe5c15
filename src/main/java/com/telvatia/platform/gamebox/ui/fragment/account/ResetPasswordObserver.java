/*
 * Lets the reset-password fragment start its code countdown from an observed event, without
 * looking at the emitted value.
 */
package com.telvatia.platform.gamebox.ui.fragment.account;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

/**
 * 收到通知时开始倒计时
 */
final class ResetPasswordObserver implements Observer<Object> {

    final ResetPasswordFragment fragment;

    ResetPasswordObserver(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CountDownTimer countDownTimer = this.fragment.getCountDownTimer();
        // A fragment that has not yet created its timer makes this a no-op.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
