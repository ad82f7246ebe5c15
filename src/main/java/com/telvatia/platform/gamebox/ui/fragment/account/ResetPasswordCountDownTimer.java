/*
 * Drives the reset-password fragment's code button through a countdown: each tick shows it grey
 * and disabled with the seconds left, and finishing restores white text and the main background
 * and enables it again.
 */
package com.telvatia.platform.gamebox.ui.fragment.account;

import android.os.CountDownTimer;

import com.ttsdk.qchy.qcw.R;

/**
 * 更新验证码按钮状态
 */
public final class ResetPasswordCountDownTimer extends CountDownTimer {

    final ResetPasswordFragment fragment;

    ResetPasswordCountDownTimer(ResetPasswordFragment resetPasswordFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = resetPasswordFragment;
    }

    @Override
    public void onFinish() {
        this.fragment.updateCodeButton(R.color.white, "重新发送", R.drawable.btn_main_rectangle, true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        StringBuilder sb = new StringBuilder();
        sb.append("重新发送");
        // Integer division truncates, so 59500 ms left reads as 59s.
        sb.append(millisUntilFinished / 1000);
        sb.append('s');
        this.fragment.updateCodeButton(R.color.color_999999, sb.toString(), R.drawable.bg_login_unlogin, false);
    }
}
