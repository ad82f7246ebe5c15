/*
 * Shows a promotional image that back presses and outside taps cannot close; only a tap on
 * adOverlay dismisses it. The HomeAdBean given to create travels through the arguments bundle and
 * is bound to the layout. Tapping the image routes its url through RouterUtils.checkUrl.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ui.binding.HomeAdBinding
import com.telvatia.common.base.BaseDialogFragment
import com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean
import com.telvatia.platform.gamebox.utils.RouterUtils
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

class HomeAdDialog : BaseDialogFragment<HomeAdBinding>() {

    companion object Factory {
        fun create(homeAdBean: HomeAdBean): HomeAdDialog {
            val args = Bundle()
            args.putSerializable("HomeAdDialog", homeAdBean)
            val fragment = HomeAdDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_home_ad
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val view: ImageView = mBinding.adImage
        val layoutParams = view.layoutParams
        // The width is the screen width minus 30 pixels, not density-independent units.
        layoutParams.width = ScreenUtils.getScreenWidth(mActivity) - 30
        val homeAdBean = arguments?.getSerializable("HomeAdDialog") as HomeAdBean?
            mBinding.setHomeAd(homeAdBean)

        mBinding.adImage.setOnClickListener {
            // A missing bean or url makes the image tap do nothing, and the dialog stays open
            // after routing.
            if(homeAdBean != null){
                val url = homeAdBean.url
                if (url != null) {
                    RouterUtils.checkUrl(mActivity, url)
                }
            }
        }
        mBinding.adOverlay.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
