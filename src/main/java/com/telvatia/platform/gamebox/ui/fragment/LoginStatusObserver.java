/*
 * Observer that reloads the VIP gift fragment's data when a login event has status 1 or 2; any
 * other status is ignored.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import androidx.lifecycle.Observer;

import com.telvatia.platform.gamebox.model.event.LoginEvent;

final class LoginStatusObserver implements Observer<LoginEvent> {
    final GiftVipFragment fragment;

    LoginStatusObserver(GiftVipFragment giftVipFragment) {
        super();
        this.fragment = giftVipFragment;
    }

    @Override
    public final void onChanged(LoginEvent loginEvent) {
        if (loginEvent.getStatus() == 1) {
            this.fragment.initData();
        } else if (loginEvent.getStatus() == 2) {
            this.fragment.initData();
        }
    }
}
