/*
 * Runnable that, when run, passes the event name it was built with to AppLog.a; it also holds the
 * AppLogDispatcher it was created with.
 */
package app.analytics.impl;

import com.bytedance.applog.AppLog;

class AppLogTask implements Runnable {

    final AppLogDispatcher dispatcher;
    final String eventName;

    AppLogTask(AppLogDispatcher dispatcher, String eventName) {
        this.dispatcher = dispatcher;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        AppLog.a(eventName);
    }
}
