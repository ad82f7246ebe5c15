package com.telvatia.platform.gamebox.ui.fragment.account;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

final class ValidateCodeLoginObserver<T> implements Observer<Object> {

    final ValidateCodeLoginFragment fragment;

    ValidateCodeLoginObserver(ValidateCodeLoginFragment validateCodeLoginFragment) {
        this.fragment = validateCodeLoginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any posted value starts the countdown. The payload is ignored, and a null timer is
        // skipped.
        CountDownTimer countDownTimer = ValidateCodeLoginFragment.getCountDownTimer(this.fragment);
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
