/*
 * Small text helpers that insert a line break after two characters, copy to the clipboard, parse
 * integers with a fallback, and colour part of a TextView's text.
 */
package com.telvatia.platform.gamebox.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object StringUtils {
    fun checkIfNeedNewline(text: String): String {
        if (TextUtils.isEmpty(text)) {
            return text
        } else if (text.length < 4) { //字数小于4
            return text
        } else {
            var str_1 = text.substring(0, 2)
            var str_2 = text.substring(2)
            return """
            $str_1
            $str_2
            """.trimIndent()
        }
    }

    /**
     * 复制粘贴文本
     */
    fun copy2Clipboard(context: Context, copyStr: String): Boolean {
        return try {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .let {
                    val label: String = "Label"
                    val clipData = ClipData.newPlainText(label, copyStr)
                    it.setPrimaryClip(clipData)
                }
            // Any exception, including a failed cast of the system service, yields false instead
            // of propagating.
            true
        } catch (e: Exception) {
            false
        }
    }

    fun parseInt(text: String, defualtValue: Int): Int {
        // Text that toInt() rejects, such as "12a" or a number beyond the Int range, returns
        // defualtValue after the stack trace is printed.
        return try {
            text.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            defualtValue
        }

    }

    fun setTextColor(textView: TextView, string: String, color: Int, start: Int, end: Int) {
        val ssb = SpannableString(string)
        // The span runs from start inclusive to end exclusive, and text later inserted at either
        // edge is not coloured; indices outside the string make setSpan throw.
        ssb.setSpan(
            ForegroundColorSpan(color), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = ssb
    }

    fun setTextColor(textView: TextView, string: String, color: Int, position: Int) {
        val ssb = SpannableString(string)
        ssb.setSpan(
            ForegroundColorSpan(color), position, position + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = ssb
    }

}
