/*
 * Stand-in for the JPush SDK's common service, which cannot be had here (JPush is not served by the
 * registry and the real service keeps a push connection to JPush servers). This one is an empty
 * android.app.Service that cannot be bound: it connects nowhere and starts no thread.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("JPushStandIn", "JCommonService started (stand-in, does nothing)");
        return START_NOT_STICKY;
    }
}
