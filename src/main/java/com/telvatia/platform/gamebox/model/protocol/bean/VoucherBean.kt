package com.telvatia.platform.gamebox.model.protocol.bean

/**
 *   优惠券
 */
class VoucherBean {
    /**
     * 优惠券id
     */
    val id: String? = null

    /**
     * 优惠券名称
     */
    val name: String? = null

    /**
     * 优惠券面额
     */
    val denomination: String? = null

    /**
     * 优惠券描述
     */
    val desc: String? = null

    /**
     * 限制用法 满mix_money可用
     */
    val mix_money: String? = null

    /**
     * 有效期：开始时间
     */
    val stime: String? = null

    /**
     * 有效期：结束时间
     */
    val etime: String? = null

    /**
     * 状态
     */
    val status: Int? = null
}
