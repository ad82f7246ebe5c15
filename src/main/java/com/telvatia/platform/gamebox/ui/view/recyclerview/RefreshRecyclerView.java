/*
 * Stacks an IRecyclerView, a pull-to-refresh tip and an empty hint in a FrameLayout, and uses the
 * IRecyclerView's foot view for the load-more tip. setAdapter registers dataObserver on the
 * caller's adapter, and onDataChanged is where refreshing and loadingMore end and hasMore is
 * decided. Touch handling intercepts a downward drag from the top, shifts the list and tip by
 * pullOffset, and calls startRefresh on a release past refreshDistance; the scroll listener calls
 * startLoadMore at the bottom. A refresh blocks load-more and clears a pending one, and
 * updateFootView and updateEmptyView redraw from these flags.
 */
package com.telvatia.platform.gamebox.ui.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ttsdk.qchy.qcw.R;

/**
 * 下拉刷新、上拉加载更多的列表。
 * Pulling down while the list is at its top calls the refresh listener; scrolling to the bottom
 * calls the load-more listener while more rows are expected. The callers never end these states
 * themselves: both end at the next change of the adapter's data, which the callers notify once a
 * result has been applied. A load-more that brings no new rows means there is no more data, until
 * a result arrives outside load-more (refresh, tab change) or setHasMore(true) is called.
 */
public class RefreshRecyclerView extends FrameLayout implements RefreshLayout {

    private final IRecyclerView recyclerView;
    private final TextView refreshTip;
    private final TextView loadMoreTip;
    private final TextView emptyView;

    @Nullable
    private OnRefreshListener refreshListener;
    @Nullable
    private OnLoadMoreListener loadMoreListener;
    @Nullable
    private RecyclerView.Adapter<?> adapter;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean hasMore = true;
    private boolean showEmpty;
    /**
     * Row count when a load-more began, compared in onDataChanged to tell whether the page added
     * rows. The count comes from the caller's adapter, so the header and foot rows are not
     * included.
     */
    private int countBeforeLoadMore;

    private final int touchSlop;
    /**
     * 60 dp in pixels. The halved pull has to reach this distance to trigger a refresh, and the
     * refresh tip has this height.
     */
    private final int refreshDistance;
    private float downY;
    private boolean dragging;
    private float pullOffset;

    /**
     * A change to a single row counts too. Notifying an item update while a load-more is pending
     * ends it and, since the count has not grown, marks the list as complete.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onDataChanged();
        }
    };

    public RefreshRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (60 * density);

        recyclerView = new IRecyclerView(context);
        // Edge glow is turned off so that it does not compete with the pull offset.
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        refreshTip = createTip(context, "下拉刷新");
        refreshTip.setVisibility(GONE);
        addView(refreshTip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, refreshDistance, Gravity.TOP));

        emptyView = createTip(context, "暂无数据");
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        loadMoreTip = createTip(context, "正在加载...");
        // The load-more tip becomes a list row through setFootView, so it gets RecyclerView layout
        // params, 44 dp high. The other tips are children of this FrameLayout.
        loadMoreTip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Reaching the bottom while scrolling down asks for the next page.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    // dy > 0 skips the zero-movement onScrolled call that follows a layout, so a
                    // short list does not start loading just by being shown.
                    startLoadMore();
                }
            }
        });
    }

    private static TextView createTip(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(13);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        textView.setText(text);
        return textView;
    }

    public IRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRefreshListener(@Nullable OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) {
            // The previous adapter is unregistered so that its changes no longer end states here.
            // The observer sits on the caller's adapter, not on the wrapper IRecyclerView builds.
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * True from a load-more request until its result has been applied.
     */
    public boolean isLoading() {
        return loadingMore;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public boolean isLoadMore() {
        return loadingMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // false shows "没有更多了" in the foot when a load-more listener is set; true removes the tip
        // unless a load-more is pending.
        updateFootView();
    }

    /**
     * With true, a "暂无数据" hint covers the list while it has no rows and no header.
     */
    public void setIsShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        updateEmptyView();
    }

    public void setHeaderView(@Nullable View view) {
        recyclerView.setHeaderView(view);
        updateEmptyView();
    }

    private void startLoadMore() {
        // Returns when there is no listener or adapter, while a load-more or refresh is pending,
        // and after a page came back without new rows.
        if (loadMoreListener == null || adapter == null || loadingMore || refreshing || !hasMore) {
            return;
        }
        loadingMore = true;
        countBeforeLoadMore = adapter.getItemCount();
        // "正在加载..." appears in the foot before the listener runs.
        updateFootView();
        // Posted for the same reason as the foot view: the listener may change the adapter.
        final OnLoadMoreListener listener = loadMoreListener;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMore(RefreshRecyclerView.this);
            }
        });
    }

    private void startRefresh() {
        refreshing = true;
        // A refresh starts the paging again.
        loadingMore = false;
        hasMore = true;
        updateFootView();
        // The list stays shifted by refreshDistance during the refresh, which keeps the tip shown
        // until onDataChanged calls finishRefresh.
        setPullOffset(refreshDistance);
        refreshTip.setText("正在刷新...");
        if (refreshListener != null) {
            // Reached from onTouchEvent on ACTION_UP, so the listener runs during touch handling.
            refreshListener.onRefresh(this);
        }
    }

    private void finishRefresh() {
        refreshing = false;
        setPullOffset(0);
    }

    private void onDataChanged() {
        // Example: 20 rows before a load-more and still 20 at its notify sets hasMore to false; 30
        // rows keeps it true.
        if (loadingMore) {
            // A load-more that brought no new rows means the list is complete.
            if (adapter != null && adapter.getItemCount() <= countBeforeLoadMore) {
                hasMore = false;
            }
            loadingMore = false;
        } else {
            // Any other result replaces the list, so its paging starts again.
            hasMore = true;
        }
        if (refreshing) {
            finishRefresh();
        }
        // Both hints are redrawn last, from the states just settled.
        updateFootView();
        updateEmptyView();
    }

    /**
     * Chooses the foot: the loading text while a load-more is pending, "没有更多了" once hasMore is
     * false and load-more is in use, otherwise none.
     */
    private void updateFootView() {
        final View foot;
        if (loadingMore) {
            loadMoreTip.setText("正在加载...");
            foot = loadMoreTip;
        } else if (!hasMore && loadMoreListener != null) {
            loadMoreTip.setText("没有更多了");
            foot = loadMoreTip;
        } else {
            foot = null;
        }
        // Posted, because this can run inside a scroll callback, where the adapter must not be
        // changed.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The check runs when the post executes, so the last queued call decides the foot.
                // An unchanged foot skips setFootView and the full refresh it triggers.
                if (recyclerView.getFootView() != foot) {
                    recyclerView.setFootView(foot);
                }
            }
        });
    }

    private void updateEmptyView() {
        // The header counts as content, so a list with only a header shows no hint; without an
        // adapter the hint stays hidden too.
        boolean empty = showEmpty && adapter != null && adapter.getItemCount() == 0
                && recyclerView.getHeaderView() == null;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
    }

    private void setPullOffset(float offset) {
        pullOffset = offset;
        // The tip sits refreshDistance above the list's top edge. At offset refreshDistance it is
        // fully in view, and at half that offset its lower half shows.
        recyclerView.setTranslationY(offset);
        refreshTip.setTranslationY(offset - refreshDistance);
        refreshTip.setVisibility(offset > 0 ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no refresh listener, during a refresh, or while disabled, touches pass through
        // unchanged, so no pull can start.
        if (refreshListener == null || refreshing || !isEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A downward drag that starts with the list at its top becomes a pull.
                if (!dragging && ev.getY() - downY > touchSlop && !recyclerView.canScrollVertically(-1)) {
                    dragging = true;
                    // downY is reset where the drag starts, so the pull offset counts from that
                    // point and does not jump by the slop.
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        // Returning true during a move takes the rest of the gesture from the list. The list then
        // receives ACTION_CANCEL, and onTouchEvent here gets the following events.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that arrive without a pull, such as a tap on empty space, get FrameLayout's
        // default handling.
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The list follows the finger at half its distance.
                float offset = Math.max(0, (ev.getY() - downY) / 2);
                setPullOffset(offset);
                refreshTip.setText(offset >= refreshDistance ? "释放刷新" : "下拉刷新");
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                // A release past refreshDistance starts the refresh with the list held at
                // refreshDistance; otherwise the list springs back at once.
                if (pullOffset >= refreshDistance) {
                    startRefresh();
                } else {
                    setPullOffset(0);
                }
                break;
            // A cancelled pull never starts a refresh.
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setPullOffset(0);
                break;
            default:
                break;
        }
        return true;
    }
}
