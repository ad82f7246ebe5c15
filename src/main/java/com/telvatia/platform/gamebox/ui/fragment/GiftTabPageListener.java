/*
 * Page-change listener for the gift tabs that restyles every title when a page is selected; the
 * scroll callbacks do nothing.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.TabPagerBinding;

public final class GiftTabPageListener implements ViewPager.OnPageChangeListener {
    final GiftFragment fragment;
    final String[] titles;

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    GiftTabPageListener(GiftFragment giftFragment, String[] strArr) {
        this.fragment = giftFragment;
        this.titles = strArr;
    }

    @Override
    public void onPageSelected(int i) {
        // Loops once per title, so tabLayout must have at least titles.length title views.
        int length = this.titles.length;
        for (int i2 = 0; i2 < length; i2++) {
            TextView titleView = ((TabPagerBinding) this.fragment.getMBinding()).tabLayout.getTitleView(i2);
            // The selected title becomes 17sp bold and each other one 14sp normal; with three
            // titles and page 1 selected, only index 1 is enlarged.
            if (i == i2) {
                titleView.setTextSize(17.0f);
                titleView.setTypeface(Typeface.defaultFromStyle(1));
            } else {
                titleView.setTextSize(14.0f);
                titleView.setTypeface(Typeface.defaultFromStyle(0));
            }
        }
    }
}
