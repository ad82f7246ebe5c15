package com.telvatia.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

object LifeCycleUtils {
    /**
     * A fragment still wants results while it is added and its activity is alive.
     */
    @JvmStatic
    fun checkFragmentLifeCycle(fragment: Fragment): Boolean {
        val activity = fragment.activity ?: return false
        return fragment.isAdded && !fragment.isDetached && checkContextLifeCycle(activity)
    }

    /**
     * An activity context is alive until it finishes or is destroyed; other contexts always are.
     */
    @JvmStatic
    fun checkContextLifeCycle(context: Context): Boolean {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return !c.isFinishing && !c.isDestroyed
            c = c.baseContext
        }
        return true
    }
}
