package com.telvatia.platform.gamebox.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.fragment.HomeFragment;
import com.telvatia.platform.gamebox.ui.fragment.HomeRecommendFragment;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.ttsdk.qchy.qcw.R;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubhost.AppHost;

/** Shared steps of the home-area tests. */
final class HomeTestSupport {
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
}
