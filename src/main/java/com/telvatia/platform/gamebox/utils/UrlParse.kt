/*
 * Splits a link at its first question mark.
 */
package com.telvatia.platform.gamebox.utils

/**
 * 链接地址的拆分：问号前的地址部分与问号后的参数。参数值按原样保留（不解码），
 * 调用方把它们原样拼回链接。
 */
object UrlParse {

    /**
     * 链接中的参数，按出现顺序；没有等号的参数值为空串，重复的参数以后一个为准
     */
    fun getUrlParams(url: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        val index = url.indexOf('?')
        // A link without a question mark, or with one at the very end, gives an empty map.
        if (index < 0 || index == url.length - 1) {
            return params
        }
        // For example, ?a=1&b&=2&a=3 gives a=3 and b set to empty, with a kept in first place. The
        // pair =2 has no name and is dropped. A value keeps any later = signs: x=1=2 gives 1=2.
        for (pair in url.substring(index + 1).split("&")) {
            if (pair.isEmpty()) continue
            val eq = pair.indexOf('=')
            if (eq < 0) {
                params[pair] = ""
            } else if (eq > 0) {
                params[pair.substring(0, eq)] = pair.substring(eq + 1)
            }
        }
        return params
    }

    /**
     * 链接中问号之前的部分（协议、主机与路径）；没有参数时即整个链接
     */
    fun getUrlHostAndPath(url: String): String {
        val index = url.indexOf('?')
        return if (index < 0) url else url.substring(0, index)
    }
}
