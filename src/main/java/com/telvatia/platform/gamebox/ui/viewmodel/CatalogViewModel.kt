/*
 * Loads the category modules and paged game lists for a catalog screen. Hot and new lists both
 * post to gameListLiveData, so observers see whichever reply arrives last. All three requests run
 * without the loading layer.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean
import com.telvatia.platform.gamebox.model.protocol.params.GameCataParams
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class CatalogViewModel : BaseViewModel() {
    val modularLiveData = UnPeekLiveData<List<ModularBean>>()
    val gameListLiveData = UnPeekLiveData<BaseListBean<GameBean>>()

    /**
     * Parsed as List<ModularBean> via getListType, because this reply has no paging wrapper.
     */
    fun getModular() {
        sendPostRequest(
            "ptboxgame/getGameCata", NoDataParams(),
            getListType(ModularBean::class.java), modularLiveData, false
        )
    }

    fun getHotGameList(
        tabId: String,
        page: Int
    ) {
        // The page size is fixed at 20 and the caller supplies the page number; the new-games
        // request below uses the same size.
        sendPostRequest(
            "ptboxgame/getGameByCataHot", GameCataParams(tabId, page, 20),
            getBaseListType(GameBean::class.java), gameListLiveData, false
        )
    }

    fun getNewGameList(
        tabId: String,
        page: Int
    ) {
        sendPostRequest(
            "ptboxgame/getGameByCataNew", GameCataParams(tabId, page, 20),
            getBaseListType(GameBean::class.java), gameListLiveData, false
        )
    }
}
