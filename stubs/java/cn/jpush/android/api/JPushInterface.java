/*
 * Stand-in for the JPush SDK (cn.jiguang.sdk:jpush + jcore), which cannot be had here: it is not
 * served by the registry, and the real one ships native libraries and talks to JPush servers.
 * Instead this class only logs what it is given and hands out a registration id that is made once
 * per install (a random UUID kept in SharedPreferences); alias calls are logged, not sent. It
 * contacts no host and starts no thread.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class JPushInterface {

    private static final String TAG = "JPushStandIn";
    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static volatile int lastDeleteAliasSequence = -1;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        Log.i(TAG, "setDebugMode(" + enable + ")");
    }

    /** Nothing is registered with any server; the call is only logged. */
    public static void init(Context context) {
        Log.i(TAG, "init: stand-in, no push connection is made; registration id "
                + getRegistrationID(context));
    }

    /**
     * Returns this install's stand-in registration id: made on first use and kept in
     * SharedPreferences, so it stays the same until the app data is cleared.
     */
    public static synchronized String getRegistrationID(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        return id;
    }

    /**
     * Asks to delete this install's alias. No push server is reached, so nothing is deleted and no
     * onAliasOperatorResult follows; the call is only logged and its sequence recorded.
     */
    public static void deleteAlias(Context context, int sequence) {
        lastDeleteAliasSequence = sequence;
        Log.i(TAG, "deleteAlias(sequence=" + sequence + "): stand-in, nothing sent");
    }

    /**
     * Stand-in only (not an SDK member): the sequence of the last deleteAlias call, or -1 if none.
     */
    public static int standInLastDeleteAliasSequence() {
        return lastDeleteAliasSequence;
    }
}
