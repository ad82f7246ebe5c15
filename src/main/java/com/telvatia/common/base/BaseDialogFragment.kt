/*
 * Dialog fragment base that shows a subclass layout with no title bar on a transparent window and
 * exposes a typed binding for it. onAttach stores the host activity, and onCreateView inflates
 * layoutId, binds the view and makes the fragment the binding's lifecycle owner, so mView and
 * mBinding are usable only after onCreateView.
 */
package com.telvatia.common.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<DB : ViewDataBinding>(): DialogFragment() {
    lateinit var mActivity: Activity
    lateinit var mView : View
    lateinit var mBinding: DB
    override fun onAttach(context: Context) {

        super.onAttach(context)
        // Throws if the host context is not an Activity.
        mActivity = context as Activity
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog: Dialog? = dialog
        // The title feature has to be removed before the dialog's content is set.
        if (null != dialog) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val dialogWindow: Window? = dialog?.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mView =
            inflater.inflate(layoutId(), container, false)
        mBinding = DataBindingUtil.bind<DB>(mView)!!
        mBinding.lifecycleOwner = this
        return mView
    }

    protected abstract fun layoutId(): Int

}
