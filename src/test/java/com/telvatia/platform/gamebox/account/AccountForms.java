package com.telvatia.platform.gamebox.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.telvatia.platform.gamebox.bus.LiveDataBus;
import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.model.event.LoginEvent;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubhost.AppHost;
import testutil.AppState;

/** What a person does on the account forms, and what they see. */
final class AccountForms {
    private AccountForms() {
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap as a person makes it: a view that is not clickable ignores it. */
    static void tap(Activity screen, int id) {
        View v = screen.findViewById(id);
        if (v.isClickable() && v.isEnabled() && v.isShown()) {
            v.performClick();
        }
        AppHost.advance(Duration.ofMillis(100));
    }

    static void agree(Activity screen) {
        ((CompoundButton) screen.findViewById(com.ttsdk.qchy.qcw.R.id.accept_cb)).setChecked(true);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets time pass (see AppHost.advance) until the condition holds, at most twenty seconds. */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppHost.advance(Duration.ofMillis(100));
        }
        AppHost.advance(Duration.ofMillis(100));
        assertTrue("waited in vain", condition.getAsBoolean());
    }

    /** The shown texts of the dialog fragment an activity shows, or an empty list. */
    static List<String> dialogTexts(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return AppHost.texts(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
        }
        return new ArrayList<>();
    }

    private static final List<Runnable> stopObserving = new ArrayList<>();

    /** The LoginEvent statuses posted on a bus channel from now on (until closeScreens). */
    @SuppressWarnings("unchecked")
    static List<Integer> events(String channel) {
        List<Integer> out = new ArrayList<>();
        AppState.unstick(channel);
        Observer<Object> observer = o -> {
            if (o instanceof LoginEvent) out.add(((LoginEvent) o).getStatus());
        };
        LiveDataBus.getInstance().with(channel).observeForever(observer);
        stopObserving.add(() -> LiveDataBus.getInstance().with(channel).removeObserver(observer));
        out.clear(); // a new observer gets the channel's last value at once
        return out;
    }

    /** Registers a phone account at the server (SMS code, then register), as another device would. */
    static void registerPhone(stubserver.StubServer server, String phone, String password) {
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", phone);
        sms.addProperty("type", 1);
        AppState.post(server, "member/RequestSMS", sms);
        JsonObject reg = new JsonObject();
        reg.addProperty("mobile", phone);
        reg.addProperty("verifycode", server.lastSmsCode(phone));
        reg.addProperty("password", password);
        reg.addProperty("regtype", 1);
        JsonObject answer = AppState.post(server, "ptboxgame/register", reg);
        if (answer.get("code").getAsInt() != 0) throw new IllegalStateException(answer.toString());
    }

    static Intent next() {
        return AppHost.nextStarted();
    }

    static String nameOf(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Closes the screens earlier tests left open, so the app's own activity stack starts empty. */
    static void closeScreens() {
        AppManager.getInstance().finishAllActivity();
        stopObserving.forEach(Runnable::run);
        stopObserving.clear();
    }
}
