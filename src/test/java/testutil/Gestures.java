package testutil;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import java.time.Duration;

import stubhost.AppHost;

/** What a person does with the app's lists: pull down to refresh, scroll to the end for more. */
public final class Gestures {
    private Gestures() {
    }

    /** A finger drags the list down from its top far enough to refresh, and lets go. */
    public static void pullToRefresh(RefreshRecyclerView list) {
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

    /** The list is scrolled to its last row. */
    public static void scrollToEnd(RefreshRecyclerView list) {
        RecyclerView rv = list.getRecyclerView();
        for (int k = 0; k < 50 && rv.canScrollVertically(1); k++) {
            rv.scrollBy(0, 400);
        }
        rv.scrollBy(0, 1);
    }
}
