// Stand-in for XBanner (com.stx.xhb.androidx.XBanner), which is not served here.
// A FrameLayout holding an androidx ViewPager with one page per banner item. A page is inflated
// from the layout given to setBannerData and handed to the page loader (c_2) when the ViewPager
// makes it; a click on a page goes to the item click listener (b_2). a() starts auto play:
// a Handler advances the page every few seconds while the view is attached to a window.
// Obfuscated names kept from the app's call sites: c_2 = XBannerAdapter, b_2 = OnItemClickListener,
// a(c_2) = loadImage, a() = startAutoPlay.
package com.stx.xhb.androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    /** Fills a page view for one item (XBannerAdapter.loadBanner). */
    public interface c_2 {
        void a(XBanner banner, Object model, View view, int position);
    }

    /** Called when a page is clicked (OnItemClickListener.onItemClick). */
    public interface b_2 {
        void a(XBanner banner, Object model, View view, int position);
    }

    private static final long AUTO_PLAY_INTERVAL_MS = 5000;

    private final ViewPager mViewPager;
    private final List<Object> mData = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoPlayTask = this::advance;

    private int mItemLayoutId;
    private c_2 mLoader;
    private b_2 mOnItemClickListener;
    private boolean mAutoPlayAble = true;
    private boolean mPlaying;
    private boolean mAttached;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one page per item, each inflated from layoutResId. */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        mItemLayoutId = layoutResId;
        mData.clear();
        if (models != null) {
            mData.addAll(models);
        }
        // A new adapter drops the old pages and starts again at page 0.
        mViewPager.setAdapter(new BannerPagerAdapter());
    }

    public int getBannerCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setBannerCurrentItem(int position) {
        mViewPager.setCurrentItem(position);
    }

    public void setOnItemClickListener(b_2 listener) {
        mOnItemClickListener = listener;
    }

    /** Replaces the page change listener set before, if any. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(listener);
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            mHandler.removeCallbacks(mAutoPlayTask);
        } else if (mPlaying) {
            schedule();
        }
    }

    /** loadImage: sets the page loader, run on each page as the ViewPager makes it. */
    public void a(c_2 loader) {
        mLoader = loader;
    }

    /** startAutoPlay. */
    public void a() {
        mPlaying = true;
        schedule();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        if (mPlaying) {
            schedule();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        mHandler.removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        mHandler.removeCallbacks(mAutoPlayTask);
        if (mPlaying && mAutoPlayAble && mAttached) {
            mHandler.postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL_MS);
        }
    }

    private void advance() {
        int count = mData.size();
        if (count > 1) {
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
        }
        schedule();
    }

    private final class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(getContext()).inflate(mItemLayoutId, container, false);
            Object model = mData.get(position);
            page.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.a(XBanner.this, model, v, position);
                }
            });
            if (mLoader != null) {
                mLoader.a(XBanner.this, model, page, position);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
