/*
 * Fetches the play-record game list from getMyPlayGame with empty parameters, as a plain
 * List<GameBean> and without the loading layer. Failures reach errorData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class GamePlayRecordViewModel : BaseViewModel() {
    val gameListLiveData = UnPeekLiveData<List<GameBean>>()

    fun getMyPlayGame() {
        sendPostRequest(
            "ptboxgame/getMyPlayGame", NoDataParams(),
            getListType(GameBean::class.java), gameListLiveData, false
        )
    }
}
