package com.telvatia.platform.gamebox.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.fragment.HomeFragment;
import com.telvatia.platform.gamebox.ui.fragment.HomeRecommendFragment;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.ttsdk.qchy.qcw.R;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.Consumer;

import stubhost.AppHost;
import stubserver.StubServer;

/** Shared steps of the home-area tests. */
final class HomeTestSupport {
    private static StubServer variant;

    private HomeTestSupport() {
    }

    /** Opens the tab host the way a push open does and lets its requests come back. */
    static MainActivity openMain(String url) {
        MainActivity.Companion.startThisFromPushActivity(RuntimeEnvironment.getApplication(), url);
        Intent intent = AppHost.nextStarted();
        MainActivity main = (MainActivity) AppHost.launch(intent);
        AppHost.advance(Duration.ofSeconds(2));
        return main;
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getMFragmentList().get(0);
    }

    /** Shows home tab index and returns its feed page once loaded. */
    static HomeRecommendFragment showTab(HomeFragment home, int index) {
        home.mBinding.tabLayout.setCurrentTab(index, false);
        AppHost.advance(Duration.ofSeconds(1));
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeRecommendFragment && f.getArguments().getInt("index") == index) {
                return (HomeRecommendFragment) f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    static RefreshRecyclerView list(HomeRecommendFragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    /** Scrolls the feed to the first module of that type and returns its shown holder. */
    static RecyclerView.ViewHolder holderOfType(HomeRecommendFragment page, int type) {
        RecyclerView rv = list(page).getRecyclerView();
        for (int pos = 0; pos < rv.getAdapter().getItemCount(); pos++) {
            if (rv.getAdapter().getItemViewType(pos) == type) {
                rv.scrollToPosition(pos);
                AppHost.advance(Duration.ofMillis(100));
                return rv.findViewHolderForAdapterPosition(pos);
            }
        }
        throw new AssertionError("no module of type " + type);
    }

    /** The first view of that class in the tree (depth first), or null. */
    static android.view.View firstOf(android.view.View view, Class<?> cls) {
        if (cls.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = firstOf(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drops the screens started so far. */
    static void dropStarted() {
        while (AppHost.nextStarted() != null) {
            // not asserted here
        }
    }

    /** The added fragment of that class (dialogs included), or null. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** A field the app keeps internal (Kotlin internal members have no plain Java accessor). */
    static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces the stand-in server, on the same port, by one whose catalogue is edited. */
    static StubServer serverWith(Consumer<JsonObject> edit) {
        String base = AppHost.startServer().baseUrl();
        int port = Integer.parseInt(base.replaceAll(".*:(\\d+)/$", "$1"));
        AppHost.stopServer();
        try (InputStream in = StubServer.class.getResourceAsStream("/catalog.json")) {
            JsonObject catalog = JsonParser.parseString(
                    new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            edit.accept(catalog);
            Path file = Files.createTempFile("catalog", ".json");
            Files.writeString(file, catalog.toString());
            variant = StubServer.start(port, file);
            Files.delete(file);
            return variant;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server answering now. */
    static StubServer server() {
        return variant != null ? variant : AppHost.startServer();
    }

    static void stopServers() {
        if (variant != null) {
            variant.stop();
            variant = null;
        }
        AppHost.stopServer();
    }
}
