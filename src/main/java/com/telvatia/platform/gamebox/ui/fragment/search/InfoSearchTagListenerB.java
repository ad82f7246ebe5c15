/*
 * Handles taps on the info search history tags by adding the tapped entry to history again.
 */
package com.telvatia.platform.gamebox.ui.fragment.search;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

final class InfoSearchTagListenerB implements TagFlowLayout.OnTagClickListener {

    final InfoSearchFragment fragment;

    InfoSearchTagListenerB(InfoSearchFragment infoSearchFragment) {
        this.fragment = infoSearchFragment;
    }

    @Override
    public final boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        // Position i indexes getHistoryList, matching the order of the shown tags; returning false
        // leaves the tap unconsumed.
        this.fragment.addToHistory(this.fragment.getHistoryList().get(i));
        return false;
    }
}
