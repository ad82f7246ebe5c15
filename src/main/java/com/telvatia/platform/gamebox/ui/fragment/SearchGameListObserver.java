/*
 * Observer that turns a non-empty game search result into a header and a list. The whole list is
 * stored on the fragment, the first game is bound to the header binding and becomes the header
 * view, and the remaining games become the adapter's rows. A null or empty result skips all of
 * this, leaving the previous header and rows in place, but the adapter is notified on every
 * change.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GameFullBinding;
import app.ui.binding.RefreshRecyclerBinding;

import com.telvatia.common.base.BaseBindingAdapter;
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean;
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import java.util.List;

final class SearchGameListObserver implements Observer<BaseListBean<GameBean>> {
    final SearchGameFragment fragment;

    SearchGameListObserver(SearchGameFragment searchGameFragment) {
        super();
        this.fragment = searchGameFragment;
    }

    @Override
    public final void onChanged(BaseListBean<GameBean> data) {
        if (data.getList() != null && !data.getList().isEmpty()) {
            // The stored list still includes the first game, even though that game is shown in the
            // header rather than in the rows.
            SearchGameFragment.setGameList(this.fragment, data.getList());
            GameFullBinding firstItemBinding = SearchGameFragment.getFirstItemBinding(this.fragment);
            if (firstItemBinding != null) {
                firstItemBinding.setGame((GameBean) data.getList().get(0));
            }
            RefreshRecyclerView refreshRecyclerView = ((RefreshRecyclerBinding) this.fragment.getMBinding()).refreshRecyclerView;
            ViewDataBinding firstItemBinding2 = SearchGameFragment.getFirstItemBinding(this.fragment);
            // Without a header binding, setHeaderView is passed null.
            refreshRecyclerView.setHeaderView(firstItemBinding2 != null ? firstItemBinding2.getRoot() : null);
            // Only items after the first reach the adapter. For example, 5 results give a header
            // plus 4 rows. With exactly one result, the adapter's rows are cleared.
            if (data.getList().size() >= 1) {
                // subList returns a view backed by the result list, not a copy, so the adapter
                // works on the observed list's storage.
                List<GameBean> subList = data.getList().subList(1, data.getList().size());
                BaseBindingAdapter adapter = SearchGameFragment.getAdapter(this.fragment);
                if (adapter != null) {
                    adapter.setDataList(subList);
                }
            }
        }
        // Runs for every result, including empty ones, so the adapter refreshes even when its data
        // was not replaced.
        RecyclerView.Adapter adapter2 = SearchGameFragment.getAdapter(this.fragment);
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }
}
