package app.analytics.api;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Singleton front for event tracking. Every track method does nothing until init has created the
 * dispatcher.
 */
public class AnalyticsManager {

    static private AnalyticsManager instance;

    /**
     * 字节跳动
     */
    static private EventDispatcher dispatcher;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    /**
     * 事件发送
     * 游戏埋点 向字节跳动发送
     *
     * @param context 上下文
     */
    public void trackEvent7(Context context) {
        if (dispatcher != null) {
            dispatcher.dispatch(7, context, null);
        }
    }

    /**
     * 事件发送
     * 游戏埋点 向字节跳动发送
     *
     * @param context 上下文
     */
    public void trackEvent5(Context context) {
        if (dispatcher != null) {
            dispatcher.dispatch(5, context, null);
        }
    }

    /**
     * 事件发送
     * 游戏埋点 向字节跳动发送
     *
     * @param context 上下文
     */
    public void trackEvent4(Context context) {
        if (dispatcher != null) {
            dispatcher.dispatch(4, context, null);
        }
    }

    /**
     * 事件发送
     * 游戏埋点 向字节跳动发送
     *
     * @param context 上下文
     */
    public void trackEvent6(Context context) {
        if (dispatcher != null) {
            dispatcher.dispatch(6, context, null);
        }
    }

    /**
     * 事件发送
     * 游戏埋点 向字节跳动发送
     *
     * @param context 上下文
     */
    public void trackEvent9(Context context) {
        if (dispatcher != null) {
            dispatcher.dispatch(9, context, null);
        }
    }

    /**
     * 事件发送
     * 游戏埋点 向字节跳动发送
     *
     * @param context 上下文
     */
    public void trackUserId(Context context, String uid) {
        // Only codes 1 and 8 send a bundle, keyed "userType" and "uid"; the other codes pass null.
        if (dispatcher != null) {
            // uid
            Bundle bundle = new Bundle();
            bundle.putString("uid", uid);
            dispatcher.dispatch(8, context, bundle);
        }
    }

    /**
     * 事件发送
     * 游戏埋点 向字节跳动发送
     *
     * @param application 上下文
     */
    public void init(Application application) {
        // Calling init again replaces the shared dispatcher and sends event 0 once more.
        dispatcher = DispatcherFactory.createDispatcher();
        if (dispatcher != null) {
            dispatcher.dispatch(0, application, null);
        }
    }


    /**
     * 事件发送
     * 游戏埋点 向字节跳动发送
     *
     * @param context 上下文
     * @param type    类型
     */
    public void trackUserType(Context context, String type) {
        if (dispatcher != null) {
            // userType
            Bundle bundle = new Bundle();
            bundle.putString("userType", type);
            dispatcher.dispatch(1, context, bundle);
        }
    }

    /**
     * 事件发送
     * 游戏埋点 向字节跳动发送
     *
     * @param context 上下文
     */
    public void trackEvent3(Context context) {
        if (dispatcher != null) {
            dispatcher.dispatch(3, context, null);
        }
    }

    /**
     * 生命周期上报（MainActivity），事件码 10 onResume、11 onPause、12 onStop、13 onDestroy、14 退出
     *
     * @param context 上下文
     */
    public void reportResume(Context context) {
        if (dispatcher != null) {
            dispatcher.dispatch(10, context, null);
        }
    }

    public void reportPause(Context context) {
        if (dispatcher != null) {
            dispatcher.dispatch(11, context, null);
        }
    }

    public void reportStop(Context context) {
        if (dispatcher != null) {
            dispatcher.dispatch(12, context, null);
        }
    }

    public void reportDestroy(Context context) {
        if (dispatcher != null) {
            dispatcher.dispatch(13, context, null);
        }
    }

    public void reportExit(Context context) {
        if (dispatcher != null) {
            dispatcher.dispatch(14, context, null);
        }
    }


}
