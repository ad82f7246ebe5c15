/*
 * Base activity that handles lifecycle setup, the loading dialog and status bar styling for
 * screens built on a view model and data binding. Setup registers the activity with AppManager and
 * schedules status bar work. onCreate runs the subclass hooks, then observes the view model's
 * loading flag and error stream. Showing and hiding the dialog is posted to the root view, so
 * requests run on the main thread in the order they were posted.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.view.Window

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.telvatia.common.base.BaseActivity
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.manager.StatusBarManager
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import com.telvatia.platform.gamebox.ui.dialog.LoadingDialog
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.ttsdk.qchy.qcw.R

abstract class DdtActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    /**
     * Holds at most one loading dialog; it is null when none has been created or the last one was
     * dismissed.
     */
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Cached status bar background view; it stays null until the lookup finds it, so later calls
     * search again.
     */
    private var statusBarView: View? = null

    internal fun initStatusBarView() {
        if (statusBarView == null) {
            // Looks up the framework's status bar background id by name; if no view is found, the
            // safe call below skips it.
            val identifier = resources.getIdentifier("statusBarBackground", "id", "android")
            statusBarView = window.findViewById<View>(identifier)
        }
        statusBarView?.setBackgroundResource(R.drawable.bg_main)
    }

    override fun doBeforeSetContentView() {
        setTheme(R.style.AppTheme)
        AppManager.getInstance().addActivity(this)
        // requestWindowFeature only works before content is added to the window, so this hook must
        // run before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initStatusBar()
    }

    protected fun errorResult(errorResult: ErrorResult, errorMsg: String) {
        HttpRequestClient.checkThrowable(errorResult.throwable, errorMsg)
    }

    fun hideLoadingDialog() {
        // Posted so a dismissal runs after any show request posted before it, keeping show and
        // hide in order.
        mBinding.root.post(object : Runnable {
            override fun run() {
                mLoadingDialog?.dismissDialog()
                mLoadingDialog = null
            }

        })
    }

    protected open fun initListener() {}

    protected abstract fun initView()

    protected abstract fun initData()

    protected open fun initStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Waits for the main queue to go idle, so the decor view exists; returning false below
            // removes the handler after one run.
            Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
                override fun queueIdle(): Boolean {
                    initStatusBarView()
                    window.decorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) { // 每次布局变化时重新设置状态栏背景
                            initStatusBarView()
                        }
                    })
                    return false
                }
            }
            )
            // Runs at once rather than in the idle handler, and like the rest only on API 23 and
            // above.
            StatusBarManager.setIsDark(this, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclass hooks run in this fixed order, before the observers below are registered.
        initView()
        initListener()
        initData()
        mViewModel.isShowLoadingData.observe(this, object : Observer<Boolean> {
            override fun onChanged(isShowLoading: Boolean) {
                if (isShowLoading) showLoadingDialog() else hideLoadingDialog()
            }
        }
        )
        mViewModel.errorData.observe(this, object : Observer<ErrorResult> {
            override fun onChanged(errorResult: ErrorResult) {
                // Every view model error is passed to checkThrowable with its throwable and an
                // empty message.
                this@DdtActivity.errorResult(errorResult, "")
            }
        }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed directly rather than posted, then removed from AppManager, pairing the
        // addActivity call made during setup.
        mLoadingDialog?.dismissDialog()
        mLoadingDialog = null
        AppManager.getInstance().finishActivity(this)
    }

    override fun onPause() {
        super.onPause()
        // Any loading dialog closes when the activity pauses; a later show request creates a new
        // one.
        hideLoadingDialog()
    }

    protected fun setStatusBarColor(colorId: Int, isDark: Boolean) {
        // M is API 23, the same threshold initStatusBar uses; on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarManager.setStatusBarColor(this, colorId, isDark)
        }
    }

    fun showLoadingDialog() {
        mBinding.root.post(object : Runnable {
            override fun run() {
                // A dialog that is still showing is dismissed first, so repeated show requests
                // replace it rather than stacking.
                if (mLoadingDialog != null && mLoadingDialog!!.isDialogShowing()) {
                    mLoadingDialog?.dismissDialog()
                    mLoadingDialog = null
                }
                mLoadingDialog = LoadingDialog(this@DdtActivity)
                mLoadingDialog?.showDialog("正在加载")
            }
        })
    }
}
