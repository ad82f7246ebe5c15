// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (listener.OnRefreshListener), which
// is not served here. Callback for a pull-to-refresh on the given RefreshLayout.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
