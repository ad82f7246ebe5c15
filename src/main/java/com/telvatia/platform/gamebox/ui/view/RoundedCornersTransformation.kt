/*
 * Glide calls transform with a decoded bitmap and gets back a bitmap of the same size, taken from
 * the pool, in which only a rounded rectangle inset by margin is painted from the source through a
 * shader. cornerRadii turns cornerType into the eight radii that Path.addRoundRect expects.
 * equals, hashCode and updateDiskCacheKey all depend on radius, margin and cornerType. Two
 * instances with the same three values therefore share cached results, and a change in any one of
 * them gives a different cache entry.
 */
package com.telvatia.platform.gamebox.ui.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 圆角变换：只圆 cornerType 指定的角。
 * radius is in bitmap pixels; margin insets the drawn area on every side. The corners that are not
 * rounded stay square, and everything outside the drawn area is transparent.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType {
        ALL,
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP, BOTTOM, LEFT, RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // outWidth and outHeight are not read here; the output always has the source's width and
        // height.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // A pooled bitmap can hold old pixels, so it is cleared to transparent. This clearing is
        // what leaves the margin and the cut corners see-through.
        bitmap.setHasAlpha(true)
        bitmap.eraseColor(0)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader has no matrix, so the output pixel at (x, y) comes from the source pixel at
        // (x, y). The margin therefore crops the image rather than scaling it.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Example: a 200x100 bitmap with margin 10 draws into the rectangle from 10,10 to 190,90.
        val rect = RectF(
            margin.toFloat(), margin.toFloat(),
            (width - margin).toFloat(), (height - margin).toFloat()
        )
        val path = Path()
        path.addRoundRect(rect, cornerRadii(), Path.Direction.CW)
        Canvas(bitmap).drawPath(path, paint)
        return bitmap
    }

    /**
     * Radii in the order Path.addRoundRect reads them: top-left, top-right, bottom-right,
     * bottom-left, each as an x/y pair.
     */
    private fun cornerRadii(): FloatArray {
        val r = radius.toFloat()
        // Destructures a four-element list by position. Each branch lists top-left, top-right,
        // bottom-right, bottom-left, so LEFT is r,0,0,r and rounds top-left and bottom-left.
        val (topLeft, topRight, bottomRight, bottomLeft) = when (cornerType) {
            CornerType.ALL -> listOf(r, r, r, r)
            CornerType.TOP_LEFT -> listOf(r, 0f, 0f, 0f)
            CornerType.TOP_RIGHT -> listOf(0f, r, 0f, 0f)
            CornerType.BOTTOM_LEFT -> listOf(0f, 0f, 0f, r)
            CornerType.BOTTOM_RIGHT -> listOf(0f, 0f, r, 0f)
            CornerType.TOP -> listOf(r, r, 0f, 0f)
            CornerType.BOTTOM -> listOf(0f, 0f, r, r)
            CornerType.LEFT -> listOf(r, 0f, 0f, r)
            CornerType.RIGHT -> listOf(0f, r, r, 0f)
            CornerType.OTHER_TOP_LEFT -> listOf(0f, r, r, r)
            CornerType.OTHER_TOP_RIGHT -> listOf(r, 0f, r, r)
            CornerType.OTHER_BOTTOM_LEFT -> listOf(r, r, r, 0f)
            CornerType.OTHER_BOTTOM_RIGHT -> listOf(r, r, 0f, r)
            CornerType.DIAGONAL_FROM_TOP_LEFT -> listOf(r, 0f, r, 0f)
            CornerType.DIAGONAL_FROM_TOP_RIGHT -> listOf(0f, r, 0f, r)
        }
        // Each corner's value is used for both its x and y radius, so rounded corners are
        // circular. Radius 12 with TOP gives 12,12,12,12,0,0,0,0.
        return floatArrayOf(
            topLeft, topLeft, topRight, topRight,
            bottomRight, bottomRight, bottomLeft, bottomLeft
        )
    }

    override fun toString(): String {
        return "RoundedCornersTransformation(radius=$radius, margin=$margin, cornerType=${cornerType.name})"
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransformation && other.radius == radius &&
                other.margin == margin && other.cornerType == cornerType
    }

    /**
     * Equal instances give equal hash codes, because the sum uses only the fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal * 10
    }

    /**
     * The key text joins ID, radius, margin and the corner name; radius 8, margin 0 and ALL give
     * ID followed by "8,0,ALL".
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius + "," + margin + "," + cornerType).toByteArray(Key.CHARSET))
    }

    companion object {
        private const val ID = "com.telvatia.platform.gamebox.ui.view.RoundedCornersTransformation"
    }
}
