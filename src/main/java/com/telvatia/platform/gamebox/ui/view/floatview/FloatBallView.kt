/*
 * Manages two window overlays through WindowManager: a square ball icon and a horizontal strip of
 * menu icons. show adds the ball only when checkPermission on the listener from
 * setPermissionListener returns true. BallTouchListener moves the ball by changing ballParams,
 * snaps it to the nearer side edge on release, and treats a touch without a drag as a tap that
 * calls expand or collapse. ballShowing and menuShowing record what is attached, so hide, collapse
 * and expand neither add nor remove a view twice. setMenuItems only stores the list; refresh has
 * to run afterwards to rebuild the icons.
 */
package com.telvatia.platform.gamebox.ui.view.floatview

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.telvatia.platform.gamebox.ui.view.floatview.floatball.FloatBallCfg
import com.telvatia.platform.gamebox.ui.view.floatview.menu.FloatMenuItem
import com.telvatia.platform.gamebox.ui.view.floatview.menu.FloatMenuSize
import com.telvatia.platform.gamebox.utils.ImageUtils

/**
 * 悬浮球：一个可拖动的图标窗口，点击后在旁边展开一排菜单图标。
 * Both are window overlays (TYPE_APPLICATION_OVERLAY), so they are added only while the overlay
 * permission is granted. Without a menu size there is no menu.
 */
class FloatBallView @JvmOverloads constructor(
    private val context: Context,
    private val cfg: FloatBallCfg,
    private val menuSize: FloatMenuSize? = null
) {

    /**
     * 悬浮窗权限回调
     */
    interface PermissionListener {
        /**
         * 申请权限，返回 true 表示已处理
         */
        fun requestPermission(): Boolean

        fun checkPermission(mActivity: Context): Boolean
    }

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val ballView = ImageView(context)
    /**
     * ballParams is shared with the touch listener, which moves the ball by changing x and y and
     * calling updateViewLayout.
     */
    private val ballParams = createParams(cfg.size, cfg.size)

    private val menuView = LinearLayout(context)
    /**
     * Without a menu size the menu window is 0x0; expand and refresh return early in that case.
     */
    private val menuParams = createParams(menuSize?.width ?: 0, menuSize?.height ?: 0)

    private var menuItems: List<FloatMenuItem> = emptyList()
    private var permissionListener: PermissionListener? = null

    private var ballShowing = false
    private var menuShowing = false

    init {
        ballView.setImageDrawable(cfg.icon)
        ballView.scaleType = ImageView.ScaleType.FIT_CENTER
        val screen = context.resources.displayMetrics
        // LEFT_CENTER puts the ball at the left edge, centred vertically. A 1920-pixel-high screen
        // and a 120-pixel ball give y = 900.
        when (cfg.gravity) {
            FloatBallCfg.Gravity.LEFT_CENTER -> {
                ballParams.x = 0
                ballParams.y = (screen.heightPixels - cfg.size) / 2
            }
        }
        ballView.setOnTouchListener(BallTouchListener())

        menuView.orientation = LinearLayout.HORIZONTAL
        menuView.gravity = Gravity.CENTER_VERTICAL
        val background = GradientDrawable()
        background.setColor(Color.parseColor("#CC000000"))
        // A corner radius of half the menu height makes both ends of the strip semicircular.
        background.cornerRadius = (menuSize?.height ?: 0) / 2f
        menuView.background = background
    }

    private fun createParams(width: Int, height: Int): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; older versions use
        // TYPE_PHONE.
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        params.format = PixelFormat.RGBA_8888
        // FLAG_NOT_FOCUSABLE leaves key input to the window below. FLAG_LAYOUT_NO_LIMITS lets a
        // window be placed partly off screen, as the ball can be while it is dragged.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        // With TOP|START gravity, x and y are offsets from the screen's top-left corner, which the
        // drag and snap arithmetic relies on.
        params.gravity = Gravity.TOP or Gravity.START
        params.width = width
        params.height = height
        return params
    }

    fun setPermissionListener(listener: PermissionListener) {
        permissionListener = listener
    }

    fun setMenuItems(items: List<FloatMenuItem>) {
        menuItems = items
    }

    /**
     * 按 menuItems 重建菜单图标
     */
    fun refresh() {
        val size = menuSize ?: return
        menuView.removeAllViews()
        // An empty list leaves the strip without icons, and expand then refuses to open it.
        if (menuItems.isEmpty()) {
            return
        }
        // Each item gets an equal share of the menu width and an eighth of the height as padding.
        // For example, width 600, height 96 and 4 items give 150-pixel icons with 12-pixel
        // padding.
        val padding = size.height / 8
        val itemWidth = size.width / menuItems.size
        for (item in menuItems) {
            val icon = ImageView(context)
            icon.scaleType = ImageView.ScaleType.FIT_CENTER
            icon.setPadding(padding, padding, padding, padding)
            val url = item.iconUrl
            // A non-empty iconUrl takes precedence over the item's drawable.
            if (!url.isNullOrEmpty()) {
                ImageUtils.loadImage(icon, url)
            } else {
                icon.setImageDrawable(item.drawable)
            }
            icon.setOnClickListener { item.onClick() }
            menuView.addView(icon, LinearLayout.LayoutParams(itemWidth, size.height))
        }
    }

    /**
     * 显示悬浮球；没有悬浮窗权限时不显示
     */
    fun show() {
        // A missing listener counts as no permission, because null does not equal true.
        if (ballShowing || permissionListener?.checkPermission(context) != true) {
            return
        }
        try {
            windowManager.addView(ballView, ballParams)
            ballShowing = true
        } catch (e: Exception) {
            // The permission can be withdrawn between the check and the add.
            ballShowing = false
        }
    }

    /**
     * 隐藏悬浮球和菜单
     */
    fun hide() {
        // The menu is removed first, so it is never left on screen without the ball.
        collapse()
        if (ballShowing) {
            ballShowing = false
            removeSafely(ballView)
        }
    }

    /**
     * 收起菜单
     */
    fun collapse() {
        if (menuShowing) {
            menuShowing = false
            removeSafely(menuView)
        }
    }

    private fun expand() {
        val size = menuSize ?: return
        if (menuShowing || !ballShowing || menuItems.isEmpty()) {
            return
        }
        val screenWidth = context.resources.displayMetrics.widthPixels
        // The menu opens on the side of the ball that faces the middle of the screen.
        menuParams.x = if (ballParams.x + cfg.size / 2 < screenWidth / 2) {
            ballParams.x + cfg.size
        } else {
            ballParams.x - size.width
        }
        // Centres the menu vertically on the ball; a menu taller than the ball gets a negative
        // offset and sits above the ball's top.
        menuParams.y = ballParams.y + (cfg.size - size.height) / 2
        try {
            windowManager.addView(menuView, menuParams)
            menuShowing = true
        } catch (e: Exception) {
            menuShowing = false
        }
    }

    private fun removeSafely(view: View) {
        try {
            // removeViewImmediate detaches the view before returning, unlike removeView.
            windowManager.removeViewImmediate(view)
        } catch (e: Exception) {
            // Already detached.
        }
    }

    /**
     * 拖动移动悬浮球，松手后贴到最近的左右边缘；没有移动时视为点击，展开或收起菜单
     */
    private inner class BallTouchListener : View.OnTouchListener {
        /**
         * Screen coordinates are used because the ball window moves with the finger, so
         * coordinates relative to the view would shift during the drag.
         */
        private var downRawX = 0f
        private var downRawY = 0f
        private var downX = 0
        private var downY = 0
        private var dragging = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downRawY = event.rawY
                    downX = ballParams.x
                    downY = ballParams.y
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY
                    // Movement within touchSlop on both axes keeps the gesture a tap. The first
                    // larger move starts a drag and closes the menu, whose position was computed
                    // from the ball's old place.
                    if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                        dragging = true
                        collapse()
                    }
                    if (dragging) {
                        // The ball follows the total finger movement since ACTION_DOWN, applied to
                        // the position it had then.
                        ballParams.x = downX + dx.toInt()
                        ballParams.y = downY + dy.toInt()
                        updateBall()
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        val metrics = context.resources.displayMetrics
                        // Snaps to the nearer side by the ball's centre, then clamps y so the ball
                        // stays fully on screen vertically; y = -40 becomes 0.
                        ballParams.x = if (ballParams.x + cfg.size / 2 < metrics.widthPixels / 2) 0 else metrics.widthPixels - cfg.size
                        ballParams.y = Math.max(0, Math.min(ballParams.y, metrics.heightPixels - cfg.size))
                        updateBall()
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        if (menuShowing) collapse() else expand()
                    }
                }
            }
            // Consuming every event keeps the rest of the gesture coming to this listener.
            return true
        }

        private fun updateBall() {
            if (ballShowing) {
                try {
                    windowManager.updateViewLayout(ballView, ballParams)
                } catch (e: Exception) {
                    // The window was removed meanwhile.
                }
            }
        }
    }
}
