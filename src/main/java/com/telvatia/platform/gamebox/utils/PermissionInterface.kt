package com.telvatia.platform.gamebox.utils

import android.content.Context

/**
 * 请求权限接口
 */
interface PermissionInterface {

    /**
     * 这个函数主要用来申请运行时权限
     * @return 运行时权限数组
     */
    fun getPermissions(): Array<String>?

    /**
     * 这个函数主要用来处理请求权限回调
     * @return 请求码
     */
    fun getPermissionsRequestCode(): Int

    /**
     * 请求权限成功后的回调
     */
    fun requestPermissionsSuccess(context: Context)

    /**
     * 请求权限失败后的回调
     */
    fun requestPermissionsFail(context: Context)
}
