/*
 * Page-change listener for the home tabs that restyles every title on selection and updates the
 * status bar for the newly selected page.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.HomeBinding;

import java.util.ArrayList;

public final class HomeTabPageListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;
    final ArrayList tabs;

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    HomeTabPageListener(HomeFragment homeFragment, ArrayList arrayList) {
        this.fragment = homeFragment;
        this.tabs = arrayList;
    }

    @Override
    public void onPageSelected(int i) {
        // Loops once per entry in tabs, so tabLayout must have at least that many title views.
        int size = this.tabs.size();
        for (int i2 = 0; i2 < size; i2++) {
            TextView titleView = ((HomeBinding) this.fragment.getMBinding()).tabLayout.getTitleView(i2);
            if (i == i2) {
                titleView.setTextSize(17.0f);
                titleView.setTypeface(Typeface.defaultFromStyle(1));
            } else {
                titleView.setTextSize(14.0f);
                titleView.setTypeface(Typeface.defaultFromStyle(0));
            }
        }
        // Any page other than the fragment's modular page gets false; the modular page gets the
        // fragment's current scrolling flag. With modular page 2, selecting page 1 passes false
        // and selecting page 2 passes isScrolling.
        if (i != HomeFragment.getModularPage(this.fragment)) {
            HomeFragment.applyStatusBarStyle(this.fragment, false);
            return;
        }
        HomeFragment homeFragment = this.fragment;
        HomeFragment.applyStatusBarStyle(homeFragment, HomeFragment.isScrolling(homeFragment));
    }
}
