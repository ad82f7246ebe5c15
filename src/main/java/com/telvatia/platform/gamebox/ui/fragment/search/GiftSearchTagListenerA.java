/*
 * Handles taps on the gift search hot tags by passing the tapped entry to the fragment's history.
 */
package com.telvatia.platform.gamebox.ui.fragment.search;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

final class GiftSearchTagListenerA implements TagFlowLayout.OnTagClickListener {

    final GiftSearchFragment fragment;

    GiftSearchTagListenerA(GiftSearchFragment giftSearchFragment) {
        this.fragment = giftSearchFragment;
    }

    @Override
    public final boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        // Position i indexes getHotList, so the tag layout must be built from that same list;
        // returning false leaves the tap unconsumed.
        this.fragment.addToHistory(this.fragment.getHotList().get(i));
        return false;
    }
}
