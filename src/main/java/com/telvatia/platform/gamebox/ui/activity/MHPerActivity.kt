/*
 * Launch gate that asks for storage and phone-state permissions and then opens the splash screen.
 * initData stores the "box_attach" bundle extra in the shared AppConstants.mBundle, reads this
 * activity's metadata, and starts the request through PermissionHelper. The success path, the
 * failure path and a result carrying request code 10230 each call startSplash.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import app.ui.binding.ActivityPermissionBinding
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.PermissionHelper
import com.telvatia.platform.gamebox.utils.PermissionInterface
import com.ttsdk.qchy.qcw.R

class MHPerActivity :
    DdtActivity<BaseViewModel, ActivityPermissionBinding>(), PermissionInterface {
    private var mPermissionHelper: PermissionHelper? = null
    private val bundle_key: String = "box_attach"
    private var info: ActivityInfo? = null


    private fun initPermission() {
        mPermissionHelper = PermissionHelper(this, this)
        mPermissionHelper?.requestPermissions(this)
    }

    override fun getPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        )
    }

    override fun initData() {
        try {
            // If reading the extra throws, AppConstants.mBundle keeps its previous value and
            // startup continues.
            AppConstants.mBundle = intent.getBundleExtra(bundle_key)
        } catch (e: Exception) {
        }

        try {
            // When the component is not found, info stays null.
            info = packageManager
                .getActivityInfo(componentName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        initPermission()

    }

    override fun initView() {
    }


    /**
     * 权限请求回调
     *
     * @param requestCode  请求code
     * @param permissions  请求的权限
     * @param grantResults 授予的结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This only matches the code returned by getPermissionsRequestCode; results carrying any
        // other code are ignored here.
        if (requestCode == 10230) {
            startSplash()
        }
    }


    override fun requestPermissionsFail(context: Context) {
        startSplash()
    }

    override fun requestPermissionsSuccess(context: Context) {
        startSplash()
    }


    /**
     * Must stay equal to the value checked in onRequestPermissionsResult, or that path will never
     * start the splash screen.
     */
    override fun getPermissionsRequestCode(): Int
        = 10230

    /**
     * 启动开屏页并结束当前页面
     */
    fun startSplash() {
        SplashActivity.startThisActivity(this)
        // Finishing removes this screen, so pressing back on the splash screen does not return
        // here.
        finish()
    }

    override fun layoutId(): Int {
        return R.layout.activity_permission
    }
}
