/*
 * Builds the whole layout in code: a black frame holding a ViewPager of image pages loaded with
 * Glide, plus a white page counter near the bottom. The URL list and the start position come from
 * the intent extras that startThisActivity writes.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.adapter.ViewPagerAdapter
import com.bumptech.glide.Glide

/**
 * 图片预览：全屏左右滑动查看图片，点击图片关闭。
 * Opens at the given position, with an "n / total" indicator at the bottom.
 */
class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list gives an empty pager with no counter text.
        val urls = intent.getStringArrayListExtra(EXTRA_URLS) ?: arrayListOf()
        val position = intent.getIntExtra(EXTRA_POSITION, 0)

        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)

        val pages = urls.map { url ->
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Tapping any image closes the preview.
            imageView.setOnClickListener { finish() }
            Glide.with(this).load(url).into(imageView)
            imageView as View
        }

        val indicator = TextView(this)
        indicator.setTextColor(Color.WHITE)
        indicator.textSize = 15f

        val viewPager = ViewPager(this)
        viewPager.adapter = ViewPagerAdapter(pages)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(index: Int) {
                // Pages are zero-based and the counter is one-based, so index 0 of 4 pages shows
                // "1 / 4".
                indicator.text = "${index + 1} / ${pages.size}"
            }
        })
        if (pages.isNotEmpty()) {
            // An out-of-range position is clamped: position 7 with 3 pages opens index 2 and shows
            // "3 / 3". The counter is also set here because opening on index 0 selects no new
            // page, so onPageSelected would not fire.
            val start = position.coerceIn(0, pages.size - 1)
            viewPager.setCurrentItem(start, false)
            indicator.text = "${start + 1} / ${pages.size}"
        }

        root.addView(viewPager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val indicatorParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )
        // Converts 24 dp to pixels; at density 3.0 this is 72 px.
        indicatorParams.bottomMargin = (24 * resources.displayMetrics.density).toInt()
        root.addView(indicator, indicatorParams)
        setContentView(root)
    }

    companion object {
        private const val EXTRA_URLS = "urls"
        private const val EXTRA_POSITION = "position"

        fun startThisActivity(context: Context, urls: List<String>, position: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            // Copied into an ArrayList because putStringArrayListExtra only takes that type.
            intent.putStringArrayListExtra(EXTRA_URLS, ArrayList(urls))
            intent.putExtra(EXTRA_POSITION, position)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
