/*
 * Maps the first character of a string to an initial. ASCII letters come back unchanged and other
 * ASCII characters become "#". Other characters are encoded in GBK and their two-byte code is
 * looked up in a table of starting codes, giving a letter or "-".
 */
package com.telvatia.platform.gamebox.utils

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.regex.Pattern

object TextSpellUtils {
    const val GB_SP_DIFF = 160

    // 存放国标一级汉字不同读音的起始区位码
    val secPosValueList = intArrayOf(
        1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
        3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5600
    )

    // 存放国标一级汉字不同读音的起始区位码对应读音
    val firstLetter = charArrayOf(
        'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
        'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'
    )

    // 获取一个字符串的首字母
    fun getFirstLetter(ch: String): String? {
        val bytes: ByteArray
        try {
            bytes = ch.toByteArray(Charset.forName("GBK"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }
        // GBK lead bytes of multi-byte characters are negative as signed bytes, so only
        // single-byte ASCII takes this branch; ch must not be empty.
        if (bytes[0] in 0x01..0x7F) {// 英文字符
            return getLetter(ch)
        } else {
            return convert(bytes)
        }
    }

    // 获取一个汉字的首字母
    fun convert(bytes: ByteArray): String {
        var result: String = "-"

        // The caller's array is changed in place; each subtraction is done in Int and then wrapped
        // back to a byte.
        for (i in bytes.indices) {
            bytes[i] = (bytes[i] - GB_SP_DIFF).toByte()
        }
        val secPosValue = bytes[0] * 100 + bytes[1]
        // Each check uses the half-open range between neighbouring entries, so i+1 reaches index
        // 23, the last of the 24 codes; a code outside the table keeps "-".
        for (i in 0..22) {
            if (secPosValue >= secPosValueList[i] && secPosValue < secPosValueList[i + 1]) {
                result = firstLetter[i].toString()
                break
            }
        }
        return result
    }

    fun getLetter(txt: String): String {
        var pinyin = "#"
        val mPattern = Pattern.compile("[a-zA-Z]")

        val mMatcher = mPattern.matcher(txt.substring(0, 1))
        if (mMatcher.matches()) {
            pinyin = txt.substring(0, 1)
        }
        return pinyin
    }
}
