/*
 * Loads an image URL into an ImageView with Glide. The image can be cropped to a circle, rounded
 * on all corners or only the top corners, and shown over a placeholder drawable while loading.
 * Each method builds one request and ends with into(view), so a newer call on the same view
 * replaces the pending load. All methods but the Fragment overload tie the request to
 * view.context; that one ties it to the fragment's lifecycle.
 */
package com.telvatia.platform.gamebox.utils

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telvatia.platform.gamebox.ui.view.RoundedCornersTransformation

object ImageUtils {

    /**
     * Because bitmapTransform sets a transformation, Glide skips the crop it would derive from the
     * view's scaleType, so the radius rounds the bitmap as loaded.
     */
    fun loadRoundedImage(view: ImageView, url: String, roundingRadius: Int) {
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
            .into(view)
    }

    fun loadCircleImage(view: ImageView, url: String) {
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(view)
    }

    fun loadCircleImage(view: ImageView, url: String, @DrawableRes placeholder: Int) {
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(placeholder))
            .into(view)
    }

    fun loadRoundedImage(
        view: ImageView,
        url: String,
        roundingRadius: Int,
        @DrawableRes placeholder: Int
    ) {
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)).placeholder(placeholder))
            .into(view)
    }

    fun loadRoundedCornersImage(view: ImageView, url: String, leftTopRadius: Int, rightTopRadius: Int) {
        val leftTopTransform = RoundedCornersTransformation(leftTopRadius,0, RoundedCornersTransformation.CornerType.TOP_LEFT)
        val rightTopTransform = RoundedCornersTransformation(rightTopRadius,0, RoundedCornersTransformation.CornerType.TOP_RIGHT)
        // CenterCrop comes first so the corner transforms round the already cropped bitmap; they
        // then round only the top-left and top-right corners and leave the bottom ones square.
        val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),leftTopTransform, rightTopTransform))
        Glide.with(view.context)
            .load(url)
            .apply(options)
            .into(view)
    }

    fun loadImage(view: ImageView, url: String) {
        Glide.with(view.context)
            .load(url)
            .into(view)
    }

    fun loadImage(view: ImageView, url: String,@DrawableRes placeholder: Int) {
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions().placeholder(placeholder))
            .into(view)
    }

    fun loadImage(fragment: Fragment, view: ImageView, url: String) {
        Glide.with(fragment)
            .load(url)
            .into(view)
    }

}
