package com.telvatia.platform.gamebox.user;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.telvatia.platform.gamebox.bus.LiveDataBus;
import com.telvatia.platform.gamebox.model.event.LoginEvent;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.SplashActivity;
import com.telvatia.platform.gamebox.ui.view.SettingItemView;
import com.ttsdk.qchy.qcw.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** What the user-centre tests share: the person's steps through the app. */
final class UserUi {
    private UserUi() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new user logged in the way the login screens finish: the user is stored, then login_status 1 is posted. */
    static LoginBean login(StubServer server) {
        LoginBean user = AppState.loginNewUser(server);
        LiveDataBus.getInstance().with("login_status").postValue(new LoginEvent(LoginEvent.STATUS_LOGIN_SUCCESS));
        AppHost.advance(Duration.ofMillis(100));
        return user;
    }

    /** The splash screen's start-up request, which fills AppConstants from ptboxgame/init. */
    static void runInit() {
        AppHost.launch(new Intent(app(), SplashActivity.class));
        AppHost.advance(Duration.ofSeconds(5));
        AppState.dropStarted();
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    static ActivityController<MainActivity> openMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class)).setup();
        opened.add(main);
        AppHost.advance(Duration.ofSeconds(1));
        AppState.dropStarted();
        return main;
    }

    /**
     * Closes the main screens a test opened: the event bus is process-wide, so a user centre left
     * open would answer the next test's login events too.
     */
    static void closeAll() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed
            }
        }
        opened.clear();
    }

    /** Taps the "my" tab and returns the user centre's view. */
    static View myTab(MainActivity main) {
        main.findViewById(R.id.my_rb).performClick();
        AppHost.advance(Duration.ofMillis(300));
        return main.getMFragmentList().get(3).requireView();
    }

    /** Taps a view; a user-centre item takes taps on its icon. */
    static void tap(View root, int id) {
        View view = root.findViewById(id);
        View inner = view.findViewById(R.id.item_iv); // user-centre item: its icon
        if (view instanceof SettingItemView) {
            inner = ((SettingItemView) view).getChildAt(0); // settings item: its row
        }
        (inner != null ? inner : view).performClick();
        AppHost.advance(Duration.ofMillis(300));
    }

    /** Taps the shown text view with this text. */
    static void tapText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())
                && root.getVisibility() == View.VISIBLE) {
            root.performClick();
            AppHost.advance(Duration.ofMillis(300));
        } else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int k = 0; k < group.getChildCount(); k++) {
                tapText(group.getChildAt(k), text);
            }
        }
    }

    /** The dialog fragment of this type the activity shows, or null. */
    static <T extends androidx.fragment.app.DialogFragment> T dialog(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Simple class name of the next screen the app started, or null. */
    static String nextScreen() {
        Intent next = AppHost.nextStarted();
        return next == null || next.getComponent() == null ? null
                : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** A tap on a view through its touch handling. */
    static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        AppHost.advance(Duration.ofMillis(100));
    }

    /** Windows shown over other apps (the float ball and its menu). */
    static List<View> overlays() {
        WindowManager wm = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        List<View> out = new ArrayList<>();
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) v.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                out.add(v);
            }
        }
        return out;
    }
}
