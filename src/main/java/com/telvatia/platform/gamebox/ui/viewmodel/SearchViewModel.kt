/*
 * Keeps three search-history lists read from shared preferences and four hot-item lists requested
 * from the server, each exposed through its own UnPeekLiveData. Each history is one stored string
 * whose entries are joined by "&&"; the load methods split it back into a list, and listToString
 * builds that same joined form from a list. Each hot-item method sends an empty NoDataParams body
 * to a fixed path through the inherited sendPostRequest, naming a list of SearchBean as the type
 * and one of the hot LiveData fields as the target.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

class SearchViewModel : BaseViewModel() {

    //首页搜索历史
    var homeHistoryListLiveModel = UnPeekLiveData<List<String>>()
    //礼包搜索历史
    var giftHistoryListLiveModel = UnPeekLiveData<List<String>>()
    //资讯搜索历史
    var infoHistoryListLiveModel = UnPeekLiveData<List<String>>()

    //获取热门游戏数据
    var hotHomeListLiveModel = UnPeekLiveData<List<SearchBean>>()

    //获取热门礼包数据
    var hotgiftListLiveModel = UnPeekLiveData<List<SearchBean>>()

    //获取热门资讯数据
    var hotInfoListLiveModel = UnPeekLiveData<List<SearchBean>>()

    //获取热门资讯分类数据
    var hotCataListLiveModel = UnPeekLiveData<List<SearchBean>>()

    //加载首页历史数据
    fun loadHomeHistory() {
        var list = ArrayList<String>()
        // Unlike the gift and info loaders, the default here is null, so a missing key makes array
        // null and the check below skips publishing.
        var searchHistory = SharedPreferenceUtil.getInstance().getString("home_history", null)
        var array = searchHistory?.split("&&")?.toTypedArray()
        // A list is published only when there is at least one entry and the first is non-empty;
        // otherwise the LiveData keeps whatever it held, and for example "a&&b" gives ["a","b"].
        if (!array.isNullOrEmpty() && array[0].isNotEmpty()) {
            var array = searchHistory?.split("&&")?.toTypedArray()
            for (i in array!!) {
                list.add(i)
            }
            homeHistoryListLiveModel.value = list
        }
    }

    //加载礼包历史数据
    fun loadGiftHistory() {
        var list = ArrayList<String>()
        var searchHistory = SharedPreferenceUtil.getInstance().getString("gift_history", "")
        var array = searchHistory?.split("&&")?.toTypedArray()
        if (!array.isNullOrEmpty() && array[0].isNotEmpty()) {
            var array = searchHistory?.split("&&")?.toTypedArray()
            for (i in array!!) {
                list.add(i)
            }
            giftHistoryListLiveModel.value = list
        }


    }

    //加载资讯历史数据
    fun loadInfoHistory() {
        var list = ArrayList<String>()
        var searchHistory = SharedPreferenceUtil.getInstance().getString("info_history", "")
        var array = searchHistory?.split("&&")?.toTypedArray()
        if (!array.isNullOrEmpty() && array[0].isNotEmpty()) {
            var array = searchHistory?.split("&&")?.toTypedArray()
            for (i in array!!) {
                list.add(i)
            }

            infoHistoryListLiveModel.value = list
        }


    }

    fun getHotGame() {
        sendPostRequest(
            "ptboxgame/getHotGame",
            NoDataParams(),
            getListType(SearchBean::class.java),
            hotHomeListLiveModel,
            false
        )
    }

    fun getHotGift() {
        sendPostRequest(
            "ptboxgame/getHotGift",
            NoDataParams(),
            getListType(SearchBean::class.java),
            hotgiftListLiveModel,
            false
        )
    }

    fun getHotConsultation() {
        sendPostRequest(
            "ptboxgame/getHotConsultation",
            NoDataParams(),
            getListType(SearchBean::class.java),
            hotInfoListLiveModel,
            false
        )
    }

    fun getHotCata() {
        sendPostRequest(
            "ptboxgame/getHotCata",
            NoDataParams(),
            getListType(SearchBean::class.java),
            hotCataListLiveModel,
            false
        )
    }

    /**
     * Puts "&&" only between entries, so ["a","b","c"] becomes "a&&b&&c" and an empty list gives
     * an empty string, the same form the loaders split.
     */
    fun listToString(l: List<String>): String {
        var builder = StringBuilder()

        for (i in l.indices) {
            builder.append(l[i])
            if (i != l.size - 1) {
                builder.append("&&")
            }
        }
        return builder.toString()
    }
}
