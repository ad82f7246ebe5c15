/*
 * Page-change listener for the info tabs that switches title weight when a page is selected; the
 * scroll callbacks do nothing.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.MainBindingBase;

import java.util.ArrayList;

public final class InfoTabPageListener implements ViewPager.OnPageChangeListener {
    final InfoFragment fragment;
    final ArrayList tabs;

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    InfoTabPageListener(InfoFragment infoFragment, ArrayList arrayList) {
        this.fragment = infoFragment;
        this.tabs = arrayList;
    }

    @Override
    public void onPageSelected(int i) {
        // Loops once per tab entry, so tabLayout needs at least that many title views.
        int size = this.tabs.size();
        for (int i2 = 0; i2 < size; i2++) {
            TextView titleView = ((MainBindingBase) this.fragment.getMBinding()).tabLayout.getTitleView(i2);
            // Only the typeface changes here: the selected title is bold, the others normal, and
            // text size is left as it is.
            if (i == i2) {
                titleView.setTypeface(Typeface.defaultFromStyle(1));
            } else {
                titleView.setTypeface(Typeface.defaultFromStyle(0));
            }
        }
    }
}
