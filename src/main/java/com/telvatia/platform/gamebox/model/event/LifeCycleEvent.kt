/*
 * Pairs an activity name with an Int status; the companion defines code 1 for resumed and code 2
 * for paused.
 */
package com.telvatia.platform.gamebox.model.event

class LifeCycleEvent(val activityLocalName: String, val status: Int) {

    companion object {

        const val STATUS_ACTIVITY_RESUMED = 1
        const val STATUS_ACTIVITY_PAUSED = 2
    }
}
