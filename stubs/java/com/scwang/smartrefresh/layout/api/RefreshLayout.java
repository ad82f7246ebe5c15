// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (api.RefreshLayout), which is not
// served here. The app only receives this type in its refresh/load-more callbacks and calls no
// member on it, so the interface declares none.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
