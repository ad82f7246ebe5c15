package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 优惠券参数类
 */
class CouponParams constructor(val status: Int, val page: Int, val size: Int) {

}
