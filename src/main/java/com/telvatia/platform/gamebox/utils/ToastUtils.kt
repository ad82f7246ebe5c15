/*
 * Shows a short toast from a text or a string resource. Both methods use the context held by
 * MyApplication.instance, so callers need no context of their own.
 */
package com.telvatia.platform.gamebox.utils

import android.widget.Toast
import androidx.annotation.StringRes
import com.telvatia.platform.gamebox.app.MyApplication

class ToastUtils {
    companion object {
        @JvmStatic
        fun showShort(text: String) {
            Toast.makeText(MyApplication.instance.context, text, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun showShort(@StringRes id: Int) {
            Toast.makeText(MyApplication.instance.context, id, Toast.LENGTH_SHORT).show()
        }
    }
}
