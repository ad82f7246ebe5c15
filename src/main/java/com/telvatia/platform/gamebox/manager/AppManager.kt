/*
 * Tracks open activities in a stack that the app fills through addActivity, with the newest last.
 * It finishes them one at a time, by class, or all at once before the process exits. Entries leave
 * the stack only through the finish methods here.
 */
package com.telvatia.platform.gamebox.manager

import android.app.Activity
import java.util.Stack
import kotlin.system.exitProcess

/**
 * The stack of open activities.
 */
class AppManager private constructor() {
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * The most recently added activity, or null when none is tracked.
     */
    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    /**
     * The open activity of that class, if any.
     */
    fun getActivity(cls: Class<*>): Activity? = activityStack.firstOrNull { it.javaClass == cls }

    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activityStack.remove(activity)
            if (!activity.isFinishing) activity.finish()
        }
    }

    fun finishAllActivity() {
        for (activity in ArrayList(activityStack)) {
            if (!activity.isFinishing) activity.finish()
        }
        activityStack.clear()
    }

    /**
     * Finishes every open activity whose class is not in [keep].
     */
    fun finishAllActivity(keep: List<Class<*>>) {
        // Loops over a copy because finishActivity removes entries from activityStack, and
        // removing from the list being iterated would break the loop.
        for (activity in ArrayList(activityStack)) {
            if (activity.javaClass !in keep) finishActivity(activity)
        }
    }

    /**
     * Finishes every open activity of class [cls].
     */
    fun finishAllActivity(cls: Class<*>) {
        for (activity in ArrayList(activityStack)) {
            if (activity.javaClass == cls) finishActivity(activity)
        }
    }

    fun appExit() {
        finishAllActivity()
        // Exit code 0 ends the process after every tracked activity has been told to finish.
        exitProcess(0)
    }

    companion object {
        @get:JvmName("instance")
        val instance: AppManager by lazy { AppManager() }

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
}
