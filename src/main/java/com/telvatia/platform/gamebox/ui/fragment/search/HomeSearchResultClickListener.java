/*
 * Opens the catalog screen for a tapped game result in the home search fragment, looking the
 * result up by tap position in the fragment's hot catalog list.
 */
package com.telvatia.platform.gamebox.ui.fragment.search;

import android.view.View;

import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean;
import com.telvatia.platform.gamebox.ui.activity.CatalogActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索游戏点击结果
 */
final class HomeSearchResultClickListener implements TagFlowLayout.OnTagClickListener {

    final HomeSearchFragment fragment;

    HomeSearchResultClickListener(HomeSearchFragment homeSearchFragment) {
        this.fragment = homeSearchFragment;
    }

    // 点击游戏搜索结果后按id打开CatalogActivity
    @Override
    public final boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        // Elements are cast to SearchBean; a result without an id opens nothing, and returning
        // false leaves the tap unconsumed.
        String id = ((SearchBean) this.fragment.getHotCatalogList().get(i)).getId();
        if (id != null) {
            CatalogActivity.Companion.startThisActivity(this.fragment.getMActivity(), id);
        }
        return false;
    }
}
