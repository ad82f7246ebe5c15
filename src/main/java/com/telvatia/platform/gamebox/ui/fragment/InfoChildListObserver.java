/*
 * Observer that merges each received page of info items into the child fragment's list and then
 * refreshes its adapter.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean;
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;

import java.util.List;

final class InfoChildListObserver implements Observer<BaseListBean<InfoBean>> {
    final InfoChildFragment fragment;

    InfoChildListObserver(InfoChildFragment infoChildFragment) {
        super();
        this.fragment = infoChildFragment;
    }

    @Override
    public final void onChanged(BaseListBean<InfoBean> data) {
        // Page status 3 keeps the current items so the new page is appended; any other status
        // replaces them. With status 3, 10 held items plus 10 new ones give 20.
        if (InfoChildFragment.getPageStatus(this.fragment) != 3) {
            InfoChildFragment.getInfoList(this.fragment).clear();
        }
        List<InfoBean> list = data.getList();
        // A null list adds nothing, leaving the list cleared or unchanged as chosen above.
        if (list != null) {
            InfoChildFragment.getInfoList(this.fragment).addAll(list);
        }
        RecyclerView.Adapter adapter = InfoChildFragment.getAdapter(this.fragment);
        // With no adapter set, the list still changes but nothing is notified.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
