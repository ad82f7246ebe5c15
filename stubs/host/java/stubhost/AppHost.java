/*
 * Stand-in host for the app: there is no Android device here, so Robolectric runs the app and this
 * class plays the part of the system and the person in front of it. It starts the stand-in platform
 * server, points the app at it (system property baseHttp), launches the launcher activity, answers
 * the permission request, opens each screen the app starts over the one before, in the system's
 * order, and prints it (activity and texts).
 *
 * Run it with the README's start command (mvn ... -Dtest=AppHost). The tests use its helpers too.
 */
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvatia.platform.gamebox.ui.activity.MHPerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    private static StubServer server;
    private static int port = Integer.getInteger("port", 0);

    /**
     * Starts the stand-in server and points the app at it. The app builds its HTTP client once per
     * process, so a server started again keeps the first one's port.
     */
    public static StubServer startServer() {
        if (server == null) {
            server = StubServer.start(port);
            port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
            System.setProperty("baseHttp", server.baseUrl());
        }
        return server;
    }

    /** Stops the server (the app then meets a refused connection). */
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Lets time pass: the main looper's clock moves on by the given time while the network threads
     * get real time to answer.
     */
    public static void advance(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app asked the system to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    public static Activity launch(Intent intent) {
        return controller(intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> controller(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The launcher, whose permission request the person denies; the app goes on all the same. */
    public static ActivityController<MHPerActivity> launchLauncher() {
        ActivityController<MHPerActivity> launcher = Robolectric.buildActivity(MHPerActivity.class).setup();
        launcher.get().onRequestPermissionsResult(10230,
                new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        return launcher;
    }

    /**
     * Opens the screen an intent names over the one in front, in the system's order: the one in
     * front pauses, the new one is created, started and resumed, then the one behind stops.
     */
    public static ActivityController<? extends Activity> open(ActivityController<?> front, Intent intent) {
        ActivityController<? extends Activity> next = controller(intent);
        front.pause();
        next.setup();
        front.stop();
        return next;
    }

    /** The start command's path, unprinted: launcher, splash, then the screen the splash opens. */
    public static ActivityController<? extends Activity> startToShell() {
        ActivityController<? extends Activity> splash = open(launchLauncher(), nextStarted());
        advance(Duration.ofSeconds(5));
        return open(splash, nextStarted());
    }

    /** What a person sees: the shown texts of the screen, and the page of a web view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof WebView && ((WebView) view).getUrl() != null) {
            out.add("[web page " + ((WebView) view).getUrl() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getSimpleName()
                + (activity.getIntent().getExtras() != null ? " " + activity.getIntent().getExtras() : ""));
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }

    /** The start: launcher, permission answer, splash with the init request, then the main screen. */
    @Test
    public void start() {
        startServer();
        try {
            ActivityController<? extends Activity> front = launchLauncher();
            print(front.get());
            Intent next = nextStarted();
            for (int screens = 0; next != null && screens < 5; screens++) {
                if (next.getComponent() == null) {
                    // Not one of the app's screens: the system would hand it to another app.
                    System.out.println("== intent for another app: " + next);
                    next = nextStarted();
                    continue;
                }
                front = open(front, next);
                advance(Duration.ofSeconds(1));
                print(front.get());
                advance(Duration.ofSeconds(4));
                next = nextStarted();
            }
        } finally {
            stopServer();
        }
    }
}
