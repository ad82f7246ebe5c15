package com.telvatia.platform.gamebox.ui.fragment

import androidx.recyclerview.widget.RecyclerView

import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.model.event.BannerEvent

/**
 * 监听Banner滚动事件
 */
class BannerScrollListener internal constructor(private val observer: HomeRecommendObserver) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = observer.homeRecommendFragment.layoutManager
        // This is posted on every scroll callback. Status is 1 when a layout manager exists and
        // its first visible item is 0, otherwise 2. postValue may merge rapid posts.
        LiveDataBus.getInstance().with("banner_scroll_status").postValue(
            BannerEvent(
                if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
                    1
                } else {
                    2
                },
                observer.homeRecommendFragment.index
            )
        )
    }
}
