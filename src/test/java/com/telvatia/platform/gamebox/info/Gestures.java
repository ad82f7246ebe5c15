package com.telvatia.platform.gamebox.info;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import java.time.Duration;

import stubhost.AppHost;

/** What a person does with the app's lists: pull down to refresh, scroll to the end for more. */
final class Gestures {
    private Gestures() {
    }

    static void pullToRefresh(RefreshRecyclerView list) {
        list.getRecyclerView().scrollToPosition(0);
        AppHost.advance(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        float y = 10;
        float slop = 100;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, y + slop, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, y + slop + 1000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, y + slop + 1000, 0));
    }

    static void scrollToEnd(RefreshRecyclerView list) {
        RecyclerView rv = list.getRecyclerView();
        for (int k = 0; k < 50 && rv.canScrollVertically(1); k++) {
            rv.scrollBy(0, 400);
        }
        rv.scrollBy(0, 1);
    }

    /** The first view of the given class under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
