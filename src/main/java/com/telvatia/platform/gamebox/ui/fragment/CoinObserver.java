/*
 * Observer that copies the coin and score from each CoinBean into the matching fields of the
 * fragment's UserCenterViewModel.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import androidx.lifecycle.Observer;

import com.telvatia.platform.gamebox.model.protocol.bean.CoinBean;
import com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel;

final class CoinObserver implements Observer<CoinBean> {
    final MyFragment fragment;

    CoinObserver(MyFragment myFragment) {
        super();
        this.fragment = myFragment;
    }

    /**
     * The bean is read without a null check, so each posted value must be non-null; the view model
     * is cast on every call.
     */
    @Override
    public final void onChanged(CoinBean coinBean) {
        ((UserCenterViewModel) this.fragment.getViewModel()).getCoin().set(coinBean.getCoin());
        ((UserCenterViewModel) this.fragment.getViewModel()).getScore().set(coinBean.getScore());
    }
}
