/*
 * Observer that merges each received page of info search results into the fragment's info list and
 * then refreshes its adapter.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean;
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;

import java.util.List;

final class SearchInfoListObserver implements Observer<BaseListBean<InfoBean>> {
    final SearchInfoFragment fragment;

    SearchInfoListObserver(SearchInfoFragment searchInfoFragment) {
        super();
        this.fragment = searchInfoFragment;
    }

    @Override
    public final void onChanged(BaseListBean<InfoBean> data) {
        // Appends only when getTotalPage returns 3; any other value clears the list first. With 3
        // returned, 8 held items plus 8 new ones give 16.
        if (SearchInfoFragment.getTotalPage(this.fragment) != 3) {
            SearchInfoFragment.getInfoList(this.fragment).clear();
        }
        List<InfoBean> list = data.getList();
        // A null list adds nothing, so the list stays cleared or unchanged.
        if (list != null) {
            SearchInfoFragment.getInfoList(this.fragment).addAll(list);
        }
        RecyclerView.Adapter adapter = SearchInfoFragment.getAdapter(this.fragment);
        // With no adapter set, the list still changes but nothing is notified.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
