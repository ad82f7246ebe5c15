// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (listener.OnLoadMoreListener), which
// is not served here. Callback for a load-more (pull-up) on the given RefreshLayout.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
