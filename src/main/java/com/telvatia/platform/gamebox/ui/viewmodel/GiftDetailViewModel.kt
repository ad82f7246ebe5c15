/*
 * Loads one gift's details by id with the loading layer shown. Separately, it loads a list of
 * recommended games for a game id into gameListLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftDetailBean
import com.telvatia.platform.gamebox.model.protocol.params.ChangeRecommendParams
import com.telvatia.platform.gamebox.model.protocol.params.GiftParams

class GiftDetailViewModel : BaseViewModel() {
    val giftListLiveData = UnPeekLiveData<GiftDetailBean>()
    val gameListLiveData = UnPeekLiveData<List<GameBean>>()

    fun giftInfo(id: String) {
        sendPostRequest(
            "ptboxgame/giftInfo", GiftParams(id),
            GiftDetailBean::class.java, giftListLiveData, true
        )
    }

    fun getRecommendGame(
            gameId: String,
            gameStrList: List<String>
    ) {
        // Asks for 4 recommendations and passes gameStrList into ChangeRecommendParams as given.
        // The reply is a plain List<GameBean> and loads without the loading layer.
        sendPostRequest(
                "ptboxgame/getRecommendGame", ChangeRecommendParams(gameId, 4, gameStrList),
                getListType(GameBean::class.java), gameListLiveData, false
        )
    }
}
