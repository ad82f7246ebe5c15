/*
 * Handles a tap on a home search history tag by recording it in history again and putting it in
 * the activity's search box.
 */
package com.telvatia.platform.gamebox.ui.fragment.search;

import android.view.View;
import android.widget.EditText;

import com.ttsdk.qchy.qcw.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

final class HomeSearchTagFillListenerB implements TagFlowLayout.OnTagClickListener {

    final HomeSearchFragment fragment;

    HomeSearchTagFillListenerB(HomeSearchFragment homeSearchFragment) {
        this.fragment = homeSearchFragment;
    }

    @Override
    public final boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        // Both steps read the same history entry by position; it is cast to CharSequence for
        // setText, so entries must be text.
        this.fragment.addToHistory(this.fragment.getHistoryList().get(i));
        ((EditText) this.fragment.getMActivity().findViewById(R.id.search_et)).setText((CharSequence) this.fragment.getHistoryList().get(i));
        return false;
    }
}
