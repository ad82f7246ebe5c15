/*
 * Shows a gift code fetched by GiftAlreadyViewModel, with a loading dialog while the request runs
 * and a copy-to-clipboard action. create stores the gift id in the arguments and the listener in a
 * companion field, so the listener is shared by all instances and lives until onDestroyView clears
 * it. onViewCreated shows the loader, starts drawLibao with the id and waits for giftCodeLiveData.
 * Each emission dismisses the loader, and a non-null code is bound and arms the confirm button,
 * which calls drawGift and dismisses. A delayed task on mHandler hides the copy feedback again,
 * and dismiss cancels that task.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.databinding.ViewIds
import app.ui.binding.GiftCodeBinding
import com.telvatia.common.base.BaseDialogFragment
import com.telvatia.platform.gamebox.ui.viewmodel.GiftAlreadyViewModel
import com.telvatia.platform.gamebox.utils.StringUtils
import com.ttsdk.qchy.qcw.R

class GiftReceiveDialog : BaseDialogFragment<GiftCodeBinding>() {

    /**
     * Holds the loading dialog created in postShowGift and stays null until that posted task runs.
     */
    var pendingCallback: LoadingDialog? = null
    private lateinit var mViewModel: GiftAlreadyViewModel
    /**
     * Bound to the looper of the thread that constructs the fragment; it only runs the delayed
     * reset of the copy feedback.
     */
    private val mHandler = Handler()

    companion object Factory {
        // Companion property, so a later create call replaces the listener for every instance.
        var drawListener: DrawListener? = null

        fun create(giftId: String, drawLibaoListener: DrawListener): GiftReceiveDialog {
            val args = Bundle()
            args.putString("id", giftId)
            val fragment = GiftReceiveDialog()
            fragment.arguments = args
            drawListener = drawLibaoListener
            return fragment
        }
    }

    interface DrawListener {
        fun drawGift() //领取礼包
    }

    fun postDrawGift() {
        // Posting defers the work until the root view's message queue runs it, after the current
        // pass.
        mBinding.root.post {
            view?.findViewById<TextView>(ViewIds.code_tv)?.text = ""
        }
    }

    fun postShowGift() {
        mBinding.root.post {
            pendingCallback = LoadingDialog(requireContext())
            pendingCallback?.showDialog("正在加载")
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Drops the pending 3000 ms reset so it does not run after dismissal.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_gift_receive
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val s: String? = arguments?.getString("id")
        mViewModel = GiftAlreadyViewModel()
        //正在领取礼包
        postShowGift()

        // Without an id no request is started.
        if (s != null) {
            mViewModel.drawLibao(s)
        }
        // The fragment is the lifecycle owner, so the observer lives until the fragment is
        // destroyed; a null code still dismisses the loader but leaves the confirm button without
        // a listener.
        mViewModel.giftCodeLiveData.observe(this, Observer { code ->
            pendingCallback?.dismissDialog()
            if (code == null) {
                return@Observer
            }
            mBinding.setGiftCode(code)
            requireView().findViewById<TextView>(ViewIds.confirm_tv)!!.setOnClickListener {
                drawListener?.drawGift()
                dismiss()
            }
        })

        //点击复制到粘贴板
        view.findViewById<TextView>(ViewIds.copy_tv)!!
            .setOnClickListener {
                this@GiftReceiveDialog.context?.let { it1 ->
                    StringUtils.copy2Clipboard(
                        it1,
                        requireView().findViewById<TextView>(ViewIds.code_tv)!!.text.toString()
                    )
                }
                requireView().findViewById<LinearLayout>(ViewIds.copy_success_ly)!!
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<RelativeLayout>(ViewIds.content_ry)!!
                    .setBackgroundColor(Color.parseColor("#80000000"))

                // After 3000 ms the success banner is hidden and the background returns to fully
                // transparent; the view may be gone by then, which is why these calls are
                // null-safe.
                mHandler.postDelayed({
                    this@GiftReceiveDialog.view?.findViewById<LinearLayout>(ViewIds.copy_success_ly)
                        ?.setVisibility(View.GONE)
                    this@GiftReceiveDialog.view?.findViewById<RelativeLayout>(ViewIds.content_ry)
                        ?.setBackgroundColor(Color.parseColor("#00000000"))
                }, 3000)
            }

        mBinding.backIv.setOnClickListener {
            dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // During a configuration change the listener is kept so the recreated dialog can still
        // report; otherwise the static reference is cleared.
        if (activity?.isChangingConfigurations != true) drawListener = null
    }

}
