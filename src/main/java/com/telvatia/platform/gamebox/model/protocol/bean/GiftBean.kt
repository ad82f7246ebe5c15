/*
 * Describes one gift package with its total and drawn counts, and computes the share still
 * remaining as an integer percentage.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class GiftBean {

    var gift_name: String? = null
    var name: String? = null
    var logo: String? = null
    var total: Int? = null
    var draw: Int? = null
    var today: String? = null   //今日领取
    var appid: String? = null
    var detail: String? = null         //描述
    var class_id: Int? = null
    var class_name: String? = null
    var id: String? = null
    var checked: Int = 0      // 0：请求未预约，1：已预约

    // Remaining percentage; 99 when some were drawn but less than one percent
    fun getProgress(): Int {
        // The result stays 0 when total is null or not positive, or when draw is null, so the
        // method never divides by zero.
        var percent = 0
        if (total != null && total!! > 0 && draw != null) {
            // Integer division truncates. For example, total 1000 and draw 5 give 500/1000 = 0, so
            // the method returns 99 instead of 100.
            percent = if (draw!! * 100 / total!! == 0 && draw!! > 0)
                99
            else
                100 - draw!! * 100 / total!!
        }
        return percent
    }


}
