/*
 * Runs one search endpoint for three kinds of results: games, info items and gifts. Each kind has
 * its own method and LiveData, so pages of different kinds never reach the same observer.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.model.protocol.params.SearchParams

class SearchListViewModel : BaseViewModel() {

    val gameListLiveData = UnPeekLiveData<BaseListBean<GameBean>>()

    val infoListLiveData = UnPeekLiveData<BaseListBean<InfoBean>>()

    val giftListLiveData = UnPeekLiveData<BaseListBean<GiftBean>>()

    fun searchGameList(str: String, page: Int) {
        // The three methods differ only in the first argument (1, 2, 3) and in the element type;
        // each passes the constant 20 alongside the caller's page.
        val params = SearchParams(1, str, page, 20)
        // getBaseListType makes the response parse as a BaseListBean of GameBean, matching the
        // type of gameListLiveData.
        val type = getBaseListType(GameBean::class.java)
        sendPostRequest("ptboxgame/getSearch", params, type, gameListLiveData, true)
    }

    fun searchInfoList(str: String, page: Int) {
        val params = SearchParams(2, str, page, 20)
        val type = getBaseListType(InfoBean::class.java)
        sendPostRequest("ptboxgame/getSearch", params, type, infoListLiveData, true)
    }

    fun searchGiftList(str: String, page: Int) {
        val params = SearchParams(3, str, page, 20)
        val type = getBaseListType(GiftBean::class.java)
        sendPostRequest("ptboxgame/getSearch", params, type, giftListLiveData, true)
    }
}
