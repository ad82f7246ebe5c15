/*
 * Turns a catalog emission into one sorted gift list: the value is round-tripped through JSON,
 * each map value is parsed as a GiftBean list, and the results are merged and sorted by
 * GiftNameComparator, then replace the fragment's list before the adapter is notified.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import com.telvatia.common.jsonadapter.ParameterizedTypeImpl
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import java.lang.reflect.Type

class GiftCatalogObserver(val fragment: GiftClassifyFragment) : Observer<Any> {
    override fun onChanged(giftCatalogBeans: Any) {
        val jsonStr = GsonUtils.getInstance().toJson(giftCatalogBeans)

        val jsonItemHashMap = GsonUtils.createObj(jsonStr)

        // This runtime List<GiftBean> type lets Gson keep the element type that erasure drops.
        val type = ParameterizedTypeImpl(
                List::class.java, arrayOf<Type>(GiftBean::class.java), List::class.java
        )

        val giftList = arrayListOf<GiftBean>()
        for ((_, itemValue) in jsonItemHashMap) {
            val list =
                    GsonUtils.getInstance().fromJson<MutableList<GiftBean>>(itemValue as String, type)
            giftList.addAll(list)
        }
        val giftNameComparator: Comparator<GiftBean> = GiftNameComparator.INSTANCE
        giftList.sortWith(giftNameComparator)
        GiftClassifyFragment.getGiftList(fragment).clear()
        GiftClassifyFragment.getGiftList(fragment).addAll(giftList)
        GiftClassifyFragment.getAdapter(fragment)?.notifyDataSetChanged()
    }
}
