package com.telvatia.platform.gamebox.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

/**
 * 描述　 请求权限帮助类
 */
class PermissionHelper
/**
 * 请求权限帮助类构造方法
 * @param mActivity 发起权限请求的 Activity
 * @param mPermissionInterface PermissionInterface
 */
    (private val mActivity: Activity, private val mPermissionInterface: PermissionInterface
) {
    /**
     * 申请运行时权限 这必须在 activiy 或者 fgragment 中调用
     * 因为 如果申请的权限已经授权成功 那么请求权限结果会直接回回调
     * 如果存在没有授权的权限那么会请求这些权限
     */
    fun requestPermissions(context: Context) {
        // Only permissions not yet granted are requested. When none remain, the success callback
        // runs at once instead of waiting for a result.
        val deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions())
        if (deniedPermissions != null && deniedPermissions.size > 0) {
            //申请运行时权限
            PermissionUtil.requestPermissions(mActivity, deniedPermissions, mPermissionInterface.getPermissionsRequestCode())
        } else {
            //权限都申请了直接回调
            mPermissionInterface.requestPermissionsSuccess(context)
        }
    }

    /**
     * 运行时权限 处理 这必须在 activiy 或者 fgragment 的
     * onRequestPermissionsResult 调用
     *
     * @param requestCode  requestCode 请求码
     * @param permissions  权限名组
     * @param grantResults 请求结果
     * @return true 已处理  false 未处理
     */
    fun requestPermissionsResult(
        context: Context, requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        // Other request codes return false so the caller can route them elsewhere.
        val permissionsRequestCode = mPermissionInterface.getPermissionsRequestCode()
        //权限请求结果
        if (requestCode == permissionsRequestCode) {
            var isAllGranted = grantResults.isNotEmpty()
            // A single denial marks the whole request failed. An empty grantResults counts as
            // failed.
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = false
                    break
                }
            }
            if (isAllGranted) {
                //权限申请成功
                mPermissionInterface.requestPermissionsSuccess(context)
            } else {
                //权限申请失败
                mPermissionInterface.requestPermissionsFail(context)
            }
            return true
        }
        return false
    }
}
