/*
 * Maps numbered analytics events onto AppLog calls. Event 1 registers the bundle's userType on the
 * calling thread. Event 8 queues an AppLogTask holding the bundle's uid onto one shared background
 * thread. Every other code is only logged at debug level.
 */
package app.analytics.impl;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.analytics.api.EventDispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 字节跳动 AppLog 的事件分发：事件码见 AnalyticsManager。
 * 1 注册（userType），8 设置唯一用户 ID（uid，null 清除）；0 初始化时 AppLog 已由 MyApplication 经
 * c.f.a.a.analytics.AnalyticsManager.init 启动，它与其余事件码一样没有 AppLog 调用，只记日志。
 */
public class AppLogDispatcher implements EventDispatcher {

    private static final String TAG = "AppLogDispatcher";

    /** AppLogTask 依次在此线程执行（每个进程一个） */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void dispatch(int eventType, Context context, Bundle bundle) {
        // A null bundle is handled as if it had no keys. Event 1 with no userType then does
        // nothing, and event 8 passes a null uid.
        switch (eventType) {
            case 1:
                String userType = bundle == null ? null : bundle.getString("userType");
                if (userType != null) {
                    c.f.a.a.analytics.AnalyticsManager.INSTANCE.register(userType);
                }
                break;
            case 8:
                // Tasks run one at a time in the order they were submitted, so a later uid setting
                // is applied after every earlier one.
                executor.execute(new AppLogTask(this, bundle == null ? null : bundle.getString("uid")));
                break;
            default:
                Log.d(TAG, "event " + eventType + ": no AppLog call");
                break;
        }
    }
}
