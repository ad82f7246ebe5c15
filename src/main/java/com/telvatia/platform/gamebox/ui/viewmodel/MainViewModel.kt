/*
 * Exposes the main screen's server calls as methods that each post one request through the
 * inherited sendPostRequest and hand the parsed reply to an UnPeekLiveData. Ads, play records,
 * update info and pack tips each have a long-lived LiveData field that the UI can observe. The two
 * report calls instead pass a fresh UnPeekLiveData on every call, so nothing outside the call can
 * observe their replies. A data-bound version label is set once at construction.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.databinding.ObservableField
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean
import com.telvatia.platform.gamebox.model.protocol.bean.PackTipBean
import com.telvatia.platform.gamebox.model.protocol.bean.UpdateBean
import com.telvatia.platform.gamebox.model.protocol.params.JPushReportParams
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class MainViewModel : BaseViewModel() {
    var updateLiveData = UnPeekLiveData<UpdateBean>()

    val gameListLiveData = UnPeekLiveData<List<GameBean>>()

    val indexAdsLiveData = UnPeekLiveData<HomeAdBean>()

    val packTipLiveData = UnPeekLiveData<PackTipBean>()

    val version = ObservableField<String>()

    init {
        version.set("版本: 2.0.0")
    }

    /**
     * 请求开屏-首页广告
     */
    fun getIndexAds() {
        sendPostRequest(
            "ptboxgame/indexAds",
            NoDataParams(),
            HomeAdBean::class.java,
            indexAdsLiveData,
            false
        )
    }

    /**
     * 请求游玩记录
     */
    fun getMyPlayGame() {
        // getListType wraps GameBean so the reply is parsed as a list, matching the List<GameBean>
        // element type of gameListLiveData.
        sendPostRequest(
            "ptboxgame/getMyPlayGame",
            NoDataParams(),
            getListType(GameBean::class.java),
            gameListLiveData,
            false
        )
    }


    /**
     * 版本更新检测
     */
    fun versionUpdate() {
        sendPostRequest(
            "ptboxgame/VersionUpdate",
            NoDataParams(),
            UpdateBean::class.java,
            updateLiveData,
            false
        )
    }

    fun jPushReport(task_id: String) {
        // The LiveData is created inline and never stored, so the server reply is dropped once the
        // call completes.
        sendPostRequest(
            "ptboxgame/jPushReport",
            JPushReportParams(task_id),
            Any::class.java,
            UnPeekLiveData<Any>(),
            false
        )
    }

    /**
     * Reuses JPushReportParams to carry the version string, so this report goes out in the same
     * body shape as jPushReport.
     */
    fun tipsReport(ver: String) {
        sendPostRequest(
            "ptboxgame/tipsReport",
            JPushReportParams(ver),
            Any::class.java,
            UnPeekLiveData<Any>(),
            false
        )
    }
    fun packTip() {
        sendPostRequest("ptboxgame/packTip", NoDataParams(), PackTipBean::class.java, packTipLiveData, false)
    }

}
