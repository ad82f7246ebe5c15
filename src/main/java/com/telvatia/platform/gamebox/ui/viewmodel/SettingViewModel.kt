/*
 * Gives the settings screen a version label and an update check. The check posts to the same
 * endpoint as MainViewModel.versionUpdate and delivers the UpdateBean through updateLiveData. The
 * label is set once in init and bound through an ObservableField.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.databinding.ObservableField
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.UpdateBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class SettingViewModel : BaseViewModel() {
    var updateLiveData = UnPeekLiveData<UpdateBean>()

    val gameListLiveData = UnPeekLiveData<List<GameBean>>()

    val version = ObservableField<String>()

    init {
        version.set("版本: 2.0.0")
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

}
