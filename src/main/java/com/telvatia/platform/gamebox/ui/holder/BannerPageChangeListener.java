/*
 * Turns banner ViewPager scrolling into BannerEvents on the banner_status channel, each pairing a
 * fraction with a banner background image. The holder's screenWidth value stores the previous
 * scroll offset, letting onPageScrolled tell direction, and onPageSelected resets it to 0.
 */
package com.telvatia.platform.gamebox.ui.holder;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.bus.LiveDataBus;
import com.telvatia.platform.gamebox.model.event.BannerEvent;
import com.telvatia.platform.gamebox.model.protocol.bean.BannerBean;

public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeBannerHolder viewHolder;

    BannerPageChangeListener(HomeBannerHolder bannerViewHolder) {
        this.viewHolder = bannerViewHolder;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * 滚动展示banner时切换背景
     *
     * @param position             从0开始
     * @param positionOffset       0到1
     * @param positionOffsetPixels 未使用
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 判断是否向下一页滑动
        boolean forward;
        // A stored 0 means the first callback since selection: the offset is stored, and a settled
        // page (offset 0) posts fraction 1.0 with its own background.
        if (HomeBannerHolder.getScreenWidth(this.viewHolder) == 0.0f) {
            HomeBannerHolder.setScreenWidth(this.viewHolder, positionOffset);
            if (positionOffset == 0.0f) {
                LiveDataBus.Companion.getInstance().with("banner_status").postValue(new BannerEvent(1.0f, ((BannerBean) HomeBannerHolder.getBanners(this.viewHolder).get(position)).getBg_img()));
                return;
            }
            forward = true;
        } else if (positionOffset > 0) {
            // A rising offset counts as forward, e.g. stored 0.3 and then 0.5.
            forward = HomeBannerHolder.getScreenWidth(this.viewHolder) < positionOffset;
            StringBuilder sb = new StringBuilder();
            sb.append("onPageScrolled: ");
            sb.append(HomeBannerHolder.getScreenWidth(this.viewHolder));
            sb.append(',');
            sb.append(positionOffset);
            sb.append(',');
            sb.append(forward);
            Log.d("HomeBannerViewHolder", sb.toString());
            HomeBannerHolder.setScreenWidth(this.viewHolder, positionOffset);
        } else {
            // An offset of 0 with a nonzero stored value counts as forward and leaves the stored
            // value unchanged.
            forward = true;
        }
        if (!forward) {
            // The backward fraction is mirrored, e.g. 0.8 becomes 0.2; below 0.66 the previous
            // banner is chosen, wrapping from 0 to the last.
            positionOffset = 1 - positionOffset;
            if (((double) positionOffset) < 0.66d) {
                if (position <= HomeBannerHolder.getBanners(this.viewHolder).size() - 1 && position > 0) {
                    position--;
                } else if (position == 0) {
                    position = HomeBannerHolder.getBanners(this.viewHolder).size() - 1;
                }
            }
        } else if (((double) positionOffset) > 0.66d) {
            // Forward past 0.66 picks the next banner, wrapping from the last to 0; e.g. 0.7 at
            // position 2 of 4 picks 3.
            if (position >= 0 && position < HomeBannerHolder.getBanners(this.viewHolder).size() - 1) {
                position++;
            } else if (position == HomeBannerHolder.getBanners(this.viewHolder).size() - 1) {
                position = 0;
            }
        }
        // The banner list must not be empty, because get(position) indexes it.
        LiveDataBus.Companion.getInstance().with("banner_status").postValue(new BannerEvent(positionOffset, ((BannerBean) HomeBannerHolder.getBanners(this.viewHolder).get(position)).getBg_img()));
    }

    @Override
    public void onPageSelected(int i) {
        HomeBannerHolder.setScreenWidth(this.viewHolder, 0.0f);
    }
}
