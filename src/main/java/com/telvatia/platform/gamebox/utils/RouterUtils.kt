package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.util.Log

import com.telvatia.platform.gamebox.app.MyApplication
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.ui.activity.CouponActivity
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.GiftDetailActivity
import com.telvatia.platform.gamebox.ui.activity.MainActivity
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity

/**
 * @describe :用于系统各类服务传递的跳转地址的解析、跳转
 */
object RouterUtils {
    fun checkUrl(context: Context, url: String) {
        // A missing id yields null, which is passed on unchanged to the activity that is started.
        var map = UrlParse.getUrlParams(url)
        var strId = map["id"]
       if (url.startsWith("ddt://GameInfo")) {
           GameDetailActivity.startThisActivity(context, strId)
        } else if (url.startsWith("ddt://GiftInfo")) {
           GiftDetailActivity.startThisActivity(context, strId)
        } else if (url.startsWith("ddt://ConsultInfo")) {
            InfoWebViewActivity.startThisActivity(context, strId)
        } else if (url.startsWith("ddt://Index")) {
            Log.i("RouterUtils", url)
            // When appCount is 0, MainActivity is started from the URL first, and the lookup below
            // still runs.
            if(MyApplication.getInstance()!!.appCount==0){
                MainActivity.startThisFromPushActivity(context, url)
            }
            var mainActivity=AppManager.getInstance().getActivity(MainActivity::class.java) as MainActivity?
            if(strId!=null&&mainActivity!=null){
                mainActivity.setHomeIndex(strId)
            }
        } else if (url.startsWith("ddt://Coupon")) {
            CouponActivity.startThisActivity(context, strId)
        }
        else if(!url.startsWith("ddt://")){
           WebViewBrowserActivity.startThisActivity(context,url)
        }

    }
}
