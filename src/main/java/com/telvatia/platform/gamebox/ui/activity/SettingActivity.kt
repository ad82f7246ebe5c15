/*
 * Checks for updates, logs out, opens the about page and toggles a floating ball whose state is
 * kept in the open_float preference. Only the checkbox listener shows or hides the ball and writes
 * the preference; initView, onResume and the float_permission_result event just set isChecked,
 * which fires that listener.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import app.ui.binding.SettingBindingBase
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.ui.dialog.UpdateDialog
import com.telvatia.platform.gamebox.ui.view.floatview.FloatBallController
import com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.ttsdk.qchy.qcw.R

/**
 * 设置
 */
class SettingActivity : DdtActivity<SettingViewModel, SettingBindingBase>() {

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
        mViewModel.updateLiveData.observe(this) {
            // The dialog appears only for isupdate 1 with pkversion above 200, and the toast only
            // for isupdate 0 with pkversion exactly 200; any other response shows nothing.
            if (it?.isupdate == 1 && (it?.pkversion ?: 0) > 200) {
                UpdateDialog.newInstance(it).show(supportFragmentManager, "")
            } else if (it?.isupdate == 0 && it?.pkversion == 200) {
                ToastUtils.showShort("当前是最新版本")
            }
        }
        LiveDataBus.getInstance().with("float_permission_result")
            .observe(this) {
                mBinding.floatCheckBox.isChecked = it as Boolean
            }
    }

    override fun initListener() {
        mBinding.aboutItemView.setOnClickListener {
            AboutActivity.startThisActivity(this)
        }
        mBinding.changeAccountTextView.setOnClickListener {
            // This screen is not finished, so it stays on the back stack behind the login guide.
            AccountManager.getInstance().logout()
            LoginGuideActivity.startThisActivity(this)
        }
        mBinding.updateItemView.setOnClickListener {
            mViewModel.versionUpdate()
        }
        mBinding.floatCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (FloatBallController.INSTANCE.hasPermission()) {
                    FloatBallController.INSTANCE.show()
                } else {
                    // The ball is not shown yet, but open_float is still saved as true below.
                    FloatBallController.INSTANCE.requestPermission(this)
                }
            } else {
                FloatBallController.INSTANCE.hide()
            }
            SharedPreferenceUtil.getInstance().setBoolean("open_float", isChecked)
        }
    }

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        mBinding.floatCheckBox.isChecked =
            SharedPreferenceUtil.getInstance().getBoolean("open_float", false)
    }

    override fun onResume() {
        super.onResume()

        // If permission is now missing, unchecking the box also writes false to open_float through
        // the listener.
        if (SharedPreferenceUtil.getInstance().getBoolean("open_float", false)) {
            val hasPermission = FloatBallController.INSTANCE.hasPermission()
            mBinding.floatCheckBox.isChecked = hasPermission
            if (hasPermission) {
                FloatBallController.INSTANCE.show()
            }
        }
    }

    companion object {

        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

}
