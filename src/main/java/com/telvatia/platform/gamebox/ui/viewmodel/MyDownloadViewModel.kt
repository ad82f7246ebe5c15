/*
 * Builds the downloaded-games list from locally stored DownloadRealmModel records, with no network
 * call, and publishes it through gameListLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.helper.RealmHelper
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

class MyDownloadViewModel : BaseViewModel() {

    val gameListLiveData = UnPeekLiveData<MutableList<GameBean>>()

    fun gameList() {
        // findAll reads every stored record at once on the calling thread; when none exist, an
        // empty list is published.
        val realmModels = RealmHelper.getInstance().where(DownloadRealmModel::class.java).findAll()
        val list = mutableListOf<GameBean>()
        for (i in 0 until realmModels.size) {
            val downloadRealmModel = realmModels[i] as DownloadRealmModel
            // Only id, icon, download URL and name are copied, so every other GameBean field keeps
            // its default.
            val gameBean = GameBean()
            gameBean.appid = downloadRealmModel.id
            gameBean.logo = downloadRealmModel.icon
            gameBean.downurl = downloadRealmModel.downloadUrl
            gameBean.name = downloadRealmModel.name
            list.add(gameBean)
        }
        gameListLiveData.value = list
    }
}
