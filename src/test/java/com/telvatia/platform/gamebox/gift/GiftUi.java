package com.telvatia.platform.gamebox.gift;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvatia.common.base.BaseBindingAdapter;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;

/** What the gift tests do as the person: find a shown fragment, pull a list, scroll it to its end. */
final class GiftUi {
    private GiftUi() {
    }

    /** The first fragment of the type anywhere under the activity (pages of pagers included). */
    static <T> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The items the list's adapter holds. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RefreshRecyclerView list) {
        return new ArrayList<>(((BaseBindingAdapter<T, ?>) list.getAdapter()).list);
    }

    /** The binding of the row at a position of the list, scrolled into view. */
    static <T extends ViewDataBinding> T row(RefreshRecyclerView list, int position) {
        list.getRecyclerView().scrollToPosition(position);
        AppHost.advance(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.getRecyclerView().findViewHolderForAdapterPosition(position);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    /** The first view of the type under root. */
    static <T extends View> T view(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = view(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger drags the list down from its top far enough to refresh, and lets go. */
    static void pull(RefreshRecyclerView list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 60, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 600, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, 600, 0));
    }

    /** The list is scrolled to its last row. */
    static void scrollToEnd(RefreshRecyclerView list) {
        list.getRecyclerView().scrollBy(0, 1_000_000);
    }

    /** The data object of a request the server recorded. */
    static JsonObject data(String report) {
        return JsonParser.parseString(report).getAsJsonObject().getAsJsonObject("data");
    }

    /** The user claims a gift's code at the server directly (as on another device); returns the code. */
    static String claimAtServer(StubServer server, LoginBean user, String giftId) {
        JsonObject data = new JsonObject();
        data.addProperty("id", giftId);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("uid", user.getUid());
        body.addProperty("token", user.getToken());
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "ptboxgame/drawLibao").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                return answer.getAsJsonObject("data").get("code").getAsString();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
