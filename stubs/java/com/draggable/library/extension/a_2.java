// Stand-in for DraggableImageViewer (com.draggable.library.extension), which is not served here.
// a_2.b.a(context, urls, position, showDownload) is the obfuscated ImageViewerHelper.showImages:
// it opens a full-screen Dialog with a ViewPager of ImageViews, one per URL (loaded with Glide),
// starting at the given position, with an "n / total" indicator. Tapping an image closes it.
package com.draggable.library.extension;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class a_2 {

    private a_2() {
    }

    public static final class b {

        private b() {
        }

        /**
         * Shows urls from position on. showDownload (a download button in the real viewer) is not
         * supported here and is ignored. An empty list shows nothing.
         */
        public static void a(Context context, ArrayList<String> urls, int position, boolean showDownload) {
            if (urls == null || urls.isEmpty()) {
                return;
            }
            final ArrayList<String> images = new ArrayList<>(urls);
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(Color.BLACK);

            final TextView indicator = new TextView(context);
            indicator.setTextColor(Color.WHITE);

            ViewPager pager = new ViewPager(context);
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return images.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int index) {
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setOnClickListener(v -> dialog.dismiss());
                    Glide.with(container.getContext()).load(images.get(index)).into(imageView);
                    container.addView(imageView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup container, int index, Object object) {
                    container.removeView((View) object);
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    indicator.setText((index + 1) + " / " + images.size());
                }
            });
            int start = Math.max(0, Math.min(position, images.size() - 1));
            pager.setCurrentItem(start, false);
            indicator.setText((start + 1) + " / " + images.size());

            root.addView(pager, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            indicatorParams.bottomMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
            root.addView(indicator, indicatorParams);

            dialog.setContentView(root);
            dialog.show();
        }
    }
}
