package com.telvatia.platform.gamebox.ui.dialog;

import androidx.lifecycle.Observer;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean;

final class GiftCodeObserver<T> implements Observer<GiftCodeBean> {
    final GiftReceiveDialog dialog;

    GiftCodeObserver(GiftReceiveDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(GiftCodeBean it) {
        this.dialog.getMBinding().setGiftCode(it);
        // The Factory listener may be null; that skips only its notification, and postDrawGift
        // still runs.
        GiftReceiveDialog.DrawListener drawListener = GiftReceiveDialog.Factory.getDrawListener();
        if (drawListener != null) {
            drawListener.drawGift();
        }
        this.dialog.postDrawGift();
    }
}
