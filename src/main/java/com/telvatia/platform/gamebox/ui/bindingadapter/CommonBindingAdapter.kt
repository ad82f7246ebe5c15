/*
 * Data-binding adapters that turn model values into view state: click listeners that open game,
 * gift, info or web screens, image loading, date text, download button setup, coloured tag labels
 * and voucher visuals. Each method works only on the view and values passed to it, so it can run
 * again on every rebind. Click handlers use the values captured when the view was bound.
 */
package com.telvatia.platform.gamebox.ui.bindingadapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.AdBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.GiftDetailActivity
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.dialog.GiftReceiveDialog
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress
import com.telvatia.platform.gamebox.utils.ImageUtils
import com.telvatia.platform.gamebox.utils.TimeUtil
import com.ttsdk.qchy.qcw.R

@Suppress("unused", "DEPRECATION")
object CommonBindingAdapter {

    @JvmStatic
    fun adJump(view: View, adBean: AdBean?) {
        // Only type 1 opens the game detail by appid. Any other type, or a null adBean, opens the
        // browser with link, which may itself be null.
        if (adBean?.type == 1) {
            view.setOnClickListener { GameDetailActivity.startThisActivity(it.context, adBean?.appid) }
        } else {
            view.setOnClickListener { WebViewBrowserActivity.startThisActivity(it.context, adBean?.link) }
        }
    }

    @JvmStatic
    fun goGameDetail(view: View, gameId: String?) {
        view.setOnClickListener { GameDetailActivity.startThisActivity(it.context, gameId) }
    }

    @JvmStatic
    fun goGiftDetail(view: View, giftId: String?) {
        view.setOnClickListener { GiftDetailActivity.startThisActivity(it.context, giftId) }
    }

    @JvmStatic
    fun goInfoDetail(view: View, infoId: String?) {
        view.setOnClickListener { InfoWebViewActivity.startThisActivity(it.context, infoId) }
    }

    @JvmStatic
    fun loadUrl(view: ImageView, url: String?) {
        // A null url leaves the ImageView as it was instead of clearing it.
        url?.let {
            ImageUtils.loadImage(view, url)
        }
    }

    @JvmStatic
    fun openGiftDialog(view: TextView, giftId: String?) {
        view.setOnClickListener {
            // Login is checked at click time, so a login made after binding takes effect without
            // rebinding.
            if (!AccountManager.getInstance().isLogin()) {
                LoginGuideActivity.startThisActivity(it.context)
            } else {
                // With a null giftId, a click from a logged-in user does nothing.
                giftId?.let {

                    val dialog = GiftReceiveDialog.Factory.create(giftId, object : GiftReceiveDialog.DrawListener {
                        override fun drawGift() {
                            // Once the gift is drawn, the bound button text is changed in place.
                            view.text = "查看"
                        }
                    })
                    // The cast requires the view to live in a FragmentActivity; any other context
                    // type throws ClassCastException.
                    dialog.show((view.context as FragmentActivity).supportFragmentManager, "")
                }
            }
        }
    }

    @JvmStatic
    fun setDate(view: TextView, timeStr: String?) {

        // timeStr must be a decimal number or null. Null becomes 0, while other text makes toLong
        // throw NumberFormatException.
        val time = timeStr?.toLong() ?: 0
        view.text = TimeUtil.timeStampToDate(time)
    }

    @JvmStatic
    fun setDownloadInfo(view: DownLoadProgress, gameBean: GameBean?) {

        // gtype_id 4 sets up the H5 button from appid and float_url, with direction defaulting to
        // 0. Other games need name, downurl, appid and logo all present, while gamePackName may be
        // null. The block indices follow the argument order, so it[1] is float_url here and
        // downurl below.
        if (gameBean?.gtype_id == 4) {
            gameBean?.run {
                Utils.whenAllNotNull(appid, float_url) {
                    view.setH5ButtonInfo(it[0], it[1], direction ?: 0)
                }
            }
        } else {
            Utils.whenAllNotNull(gameBean?.name, gameBean?.downurl, gameBean?.appid, gameBean?.logo) {
                view.setDownloadInfo(it[0], it[1], it[2], it[3], gameBean?.gamePackName)
            }
        }
    }

    @JvmStatic
    fun setGameGo(view: View, gameBean: GameBean?) {

        view.setOnClickListener {
            // migame == 1 can only be true for a non-null gameBean, so the !! cannot throw here;
            // float_url itself may still be null.
            if (gameBean?.migame == 1) {
                GameWebViewActivity.startThisActivity(it.context, gameBean!!.float_url)
            } else {
                GameDetailActivity.startThisActivity(it.context, gameBean?.appid)
            }
        }
    }

    @JvmStatic
    fun setInfoBg(view: TextView, type: Int?, typeName: String?) {
        // Types 1, 2 and 3 each get their own colour, and every other value, null included, gets
        // the fallback. The same colour is used for the outline and the text.
        val color = when (type) {
            1 -> Color.parseColor("#d81616")
            2 -> Color.parseColor("#ff9300")
            3 -> Color.parseColor("#49b84a")
            else -> Color.parseColor("#1ca6d2")
        }
        val colorDrawable = GradientDrawable()
        // The stroke width is in pixels, so the outline does not scale with screen density.
        colorDrawable.setStroke(2, color)
        view.background = colorDrawable

        view.text = typeName
        view.setTextColor(color)
        // The outline and text colour are applied even when the label ends up hidden for a null or
        // empty typeName.
        if (TextUtils.isEmpty(typeName)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * 代替[View.setVisibility]
     */
    @JvmStatic
    fun setVisibility(view: View, isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun voucherImage(view: ImageView, status: Int) {
        // Statuses 1 and 3 show their badge; any other status hides the view so a badge from an
        // earlier bind does not remain.
        if (status == 1) {
            view.visibility = View.VISIBLE
            view.setImageResource(R.mipmap.ic_voucher_overdue)
        } else if (status == 3) {
            view.visibility = View.VISIBLE
            view.setImageResource(R.mipmap.ic_voucher_used)
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    fun voucherBackground(view: View, status: Int) {
        // Only status 2 selects the overdue background; every other status gets the normal one.
        if (status == 2) {
            view.setBackgroundResource(R.mipmap.bg_voucher_overdue)
        } else {
            view.setBackgroundResource(R.mipmap.bg_voucher)
        }
    }

    @JvmStatic
    fun voucherPrice(view:TextView, denomination:String) {
        // Longer amounts get smaller text in sp: "100" has 3 characters and gets 38, "1000" gets
        // 32 and "10000" gets 24.
        if (denomination.length <= 3) {
            view.textSize = 38f
        } else if (denomination.length <= 4) {
            view.textSize = 32f
        } else {
            view.textSize = 24f
        }
        view.text = denomination
    }
}
