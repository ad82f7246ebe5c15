/*
 * Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common), which cannot run here: the served
 * jar fails with a VerifyError on JDK 17, ships native code in its companion AAR, and would send
 * events to Umeng hosts. This one logs each event and keeps it in memory (standInEvents());
 * nothing is sent and no thread is started.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {

    private static final String TAG = "UmengStandIn";

    private static final List<Map.Entry<String, Map<String, Object>>> EVENTS = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Map<String, Object> copy = map == null
                ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(map));
        synchronized (EVENTS) {
            EVENTS.add(new AbstractMap.SimpleImmutableEntry<>(eventId, copy));
        }
        Log.i(TAG, "onEventObject(" + eventId + ", " + copy + "): recorded, not sent");
    }

    /**
     * Stand-in only (not an SDK member): the events recorded so far, oldest first, each as
     * (event id, copy of its attributes).
     */
    public static List<Map.Entry<String, Map<String, Object>>> standInEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** Stand-in only (not an SDK member): forgets the recorded events. */
    public static void standInClear() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
