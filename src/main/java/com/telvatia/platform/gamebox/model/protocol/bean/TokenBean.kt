package com.telvatia.platform.gamebox.model.protocol.bean

/**
 *  token 令牌
 */
class TokenBean {
    /**
     * 返回结果 1表示成功
     */
    val result: Int? = null
}
