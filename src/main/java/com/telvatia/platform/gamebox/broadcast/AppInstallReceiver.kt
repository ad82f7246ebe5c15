/*
 * Turns package add, remove and replace broadcasts into an AppInstallEvent that carries the
 * package name and the action, posted on the app_install_status bus channel.
 */
package com.telvatia.platform.gamebox.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.model.event.AppInstallEvent

class AppInstallReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val packageManager=context.packageManager
        intent.data?:return
        intent.data.let {
            // For a data URI such as package:com.example.game, the scheme-specific part is
            // com.example.game.
            val packageName=it?.schemeSpecificPart

            when {
                TextUtils.equals(intent.action,Intent.ACTION_PACKAGE_ADDED) -> {
                }
                TextUtils.equals(intent.action,Intent.ACTION_PACKAGE_REMOVED) -> {
                }
                TextUtils.equals(intent.action,Intent.ACTION_PACKAGE_REPLACED) -> {
                }
                else -> {}
            }
            // The when branches are empty, so every action that comes with a package name is
            // posted, not only the three matched ones.
            if(packageName!=null){
                LiveDataBus.getInstance().with("app_install_status").postValue(AppInstallEvent(packageName,intent.action!!))
            }

        }
    }


}
