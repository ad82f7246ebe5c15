/*
 * Observer that merges each received page of gift search results into the fragment's gift list and
 * then refreshes its adapter.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean;
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;

import java.util.List;

final class SearchGiftListObserver implements Observer<BaseListBean<GiftBean>> {
    final SearchGiftFragment fragment;

    SearchGiftListObserver(SearchGiftFragment searchGiftFragment) {
        super();
        this.fragment = searchGiftFragment;
    }

    @Override
    public final void onChanged(BaseListBean<GiftBean> data) {
        Integer num = SearchGiftFragment.getLoadState(this.fragment);
        // Only a load state of exactly 3 keeps the current gifts so the new page is appended; a
        // null or any other state clears the list first. With state 3, 5 held gifts plus 5 new
        // ones give 10.
        if (!(num != null && num.intValue() == 3)) {
            SearchGiftFragment.getGifts(this.fragment).clear();
        }
        List<GiftBean> list = data.getList();
        // A null list adds nothing.
        if (list != null) {
            SearchGiftFragment.getGifts(this.fragment).addAll(list);
        }
        RecyclerView.Adapter adapter = SearchGiftFragment.getAdapter(this.fragment);
        // With no adapter set, the list still changes but nothing is notified.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
