/*
 * setAdapter installs a WrapAdapter around the caller's adapter. WrapAdapter reports one extra row
 * for a header and one for a foot view, serves those rows through FixedViewHolder, and shifts
 * every other position by headerCount. An observer on the inner adapter forwards its change
 * notifications with the same shift. The observer is registered only while the view is attached,
 * so a detached list stops receiving them. setHeaderView and setFootView swap the stored view,
 * pick a new view type when the view changes, and refresh the whole list.
 */
package com.telvatia.platform.gamebox.ui.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 支持一个头部 View 和一个底部 View。
 * The adapter given to setAdapter is wrapped, so the header comes before its rows and the foot
 * view after them; the wrapped adapter still sees its own positions. setHeaderView/setFootView
 * with null remove that view.
 */
public class IRecyclerView extends RecyclerView {

    private View headerView;
    private View footView;
    private WrapAdapter wrapAdapter;
    /**
     * Each new header or foot view gets a fresh view type, so a holder made for an earlier view is
     * never reused for it.
     */
    private int nextFixedType = Integer.MIN_VALUE;
    /**
     * Field initialisers run in order, so headerType starts at Integer.MIN_VALUE and footType one
     * above it; later types count upward from there.
     */
    private int headerType = nextFixedType++;
    private int footType = nextFixedType++;

    public IRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public IRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) {
            // The old wrapper stops listening before it is replaced; the new WrapAdapter registers
            // itself in its constructor.
            wrapAdapter.observe(false);
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a detach. notifyDataSetChanged then rebinds every row, because
        // changes made while the list was detached were not forwarded.
        if (wrapAdapter != null && !wrapAdapter.observing) {
            wrapAdapter.observe(true);
            wrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (wrapAdapter != null) {
            wrapAdapter.observe(false);
        }
    }

    /**
     * The adapter given to setAdapter, without the header and foot rows.
     */
    @Nullable
    public Adapter getInnerAdapter() {
        return wrapAdapter == null ? null : wrapAdapter.inner;
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(@Nullable View view) {
        // Setting the same view again keeps its type, so only a real change forces a new holder.
        // Setting null also takes a new type but adds no row.
        if (view != headerView) {
            headerType = nextFixedType++;
        }
        headerView = view;
        if (wrapAdapter != null) {
            // Uses a full refresh, because adding or removing the header shifts every position by
            // one.
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public View getFootView() {
        return footView;
    }

    public void setFootView(@Nullable View view) {
        if (view != footView) {
            footType = nextFixedType++;
        }
        footView = view;
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    private int headerCount() {
        // There is at most one header, so the offset is 0 or 1.
        return headerView == null ? 0 : 1;
    }

    private static final class FixedViewHolder extends ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    private final class WrapAdapter extends Adapter<ViewHolder> {

        final Adapter inner;

        private boolean observing;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            observe(true);
        }

        private void observe(boolean on) {
            // Guards against registering twice or unregistering an observer that is not
            // registered; RecyclerView's observable throws in both cases.
            if (on == observing) {
                return;
            }
            observing = on;
            if (on) {
                inner.registerAdapterDataObserver(observer);
            } else {
                inner.unregisterAdapterDataObserver(observer);
            }
        }

        // Changes of the wrapped adapter are passed on with the header offset added.
        private final AdapterDataObserver observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Example: with a header, inner rows 2 to 4 changing become list rows 3 to 5.
                    notifyItemRangeChanged(positionStart + headerCount(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart + headerCount(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + headerCount(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + headerCount(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // Adapter has no notification for moving a range of rows, so a move becomes a
                    // full refresh.
                    notifyDataSetChanged();
                }
        };

        @Override
        public int getItemCount() {
            // Example: a header, 10 inner rows and a foot view give 12 rows, and list positions 1
            // to 10 map to inner positions 0 to 9.
            return headerCount() + inner.getItemCount() + (footView == null ? 0 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (headerView != null && position == 0) {
                return headerType;
            }
            int innerPosition = position - headerCount();
            // A position past the inner rows can only be the foot row, since getItemCount adds
            // that row only when footView is set.
            if (innerPosition < inner.getItemCount()) {
                return inner.getItemViewType(innerPosition);
            }
            return footType;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == headerType && headerView != null) {
                return new FixedViewHolder(detach(headerView));
            }
            if (viewType == footType && footView != null) {
                return new FixedViewHolder(detach(footView));
            }
            // Every other type belongs to the inner adapter, which creates its own holders.
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header and foot views are filled by the caller, so their holders need no binding.
            if (holder instanceof FixedViewHolder) {
                return;
            }
            // The inner adapter gets its own position; list position 3 with a header binds inner
            // row 2.
            inner.onBindViewHolder(holder, position - headerCount());
        }

        /**
         * A header or foot view can be asked for again after its old holder was dropped, so it is
         * taken out of its previous parent first. A view inflated without a parent gets the full
         * width.
         */
        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return view;
        }
    }
}
