/*
 * Backs a game detail screen with five requests keyed by gameId. Only the detail request shows the
 * loading layer; the other four load silently. Activity, strategy and gift lists are paged 5 per
 * page into BaseListBean wrappers, while recommendations come back as a plain List of 8 games per
 * page. Each request writes only to its own LiveData, so they can be issued in any order without
 * overwriting one another.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.model.protocol.params.GameDetailParams
import com.telvatia.platform.gamebox.model.protocol.params.GamePartParams

class GameDetailViewModel : BaseViewModel() {
    val gameDetailLiveData = UnPeekLiveData<GameDetailBean>()
    val infoLiveData = UnPeekLiveData<BaseListBean<InfoBean>>()
    /**
     * Uses the same InfoBean item type as infoLiveData but is a separate LiveData, so strategy and
     * activity pages never mix.
     */
    val strategyLiveData = UnPeekLiveData<BaseListBean<InfoBean>>()
    val giftLiveData = UnPeekLiveData<BaseListBean<GiftBean>>()
    val recommendLiveData = UnPeekLiveData<List<GameBean>>()

    fun getGameDetail(gameId: String) {
        sendPostRequest(
            "ptboxgame/getGameInfo",
            GameDetailParams(gameId),
            GameDetailBean::class.java,
            gameDetailLiveData,
            true
        )
    }

    fun getActivityByGame(
        gameId: String,
        page: Int
    ) {
        sendPostRequest(
            "ptboxgame/getActivityByGame",
            GamePartParams(gameId, page, 5),
            getBaseListType(InfoBean::class.java), infoLiveData, false
        )
    }

    fun getStrategyByGame(
        gameId: String,
        page: Int
    ) {
        sendPostRequest(
            "ptboxgame/getStrategyByGame",
            GamePartParams(gameId, page, 5),
            getBaseListType(InfoBean::class.java), strategyLiveData, false
        )
    }

    fun getGiftsByGame(
        gameId: String,
        page: Int
    ) {
        sendPostRequest(
            "ptboxgame/getGiftsByGame",
            GamePartParams(gameId, page, 5),
            getBaseListType(GiftBean::class.java), giftLiveData, false
        )
    }

    fun getRecommendGame(
        gameId: String,
        page: Int
    ) {
        // Recommended games are a bare list, so getListType is used here rather than
        // getBaseListType.
        sendPostRequest(
            "ptboxgame/getRecommendGame",
            GamePartParams(gameId, page, 8),
            getListType(GameBean::class.java), recommendLiveData, false
        )
    }
}
