package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvatia.platform.gamebox.bus.LiveDataBus;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.view.floatview.FloatBallController;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import io.realm.Realm;
import stubhost.AppHost;
import stubserver.StubServer;

/**
 * What the tests share: one JVM runs them all, and the app keeps its state in singletons; the
 * stand-in server is set up, asked and read the same way by every area.
 */
public final class AppState {
    private static final AtomicInteger users = new AtomicInteger();
    private static StubServer variant;

    private AppState() {
    }

    /** Logged out, empty preferences and Realm, no init values, no pending screens. */
    public static void reset() {
        AccountManager.Companion.getInstance().logout();
        SharedPreferenceUtil.Companion.getInstance();
        SharedPreferenceUtil.Companion.getSp().edit().clear().commit();
        AppConstants.INSTANCE.setBox_h5(null);
        AppConstants.INSTANCE.setGtoken(null);
        AppConstants.INSTANCE.setLoginToken(null);
        AppConstants.INSTANCE.setMainWebView(null);
        Realm.standInClearAll();
        clearFileProviderRoots();
        resetFloatBall();
        dropStarted(); // screens a previous test left started
    }

    /** Drops the screens the app asked to start so far, unasserted. */
    public static void dropStarted() {
        while (AppHost.nextStarted() != null) {
            // not asserted here
        }
    }

    /**
     * The bus channels are static while Robolectric gives each test a fresh main looper queue: a
     * postValue whose delivery an earlier test left queued is dropped, and the LiveData then waits
     * for it for ever (later postValue calls only replace the pending value). Delivers what is
     * queued now, then clears such a lost pending value on the channel.
     */
    public static void unstick(String channel) {
        shadowOf(Looper.getMainLooper()).idle();
        LiveData<?> data = LiveDataBus.getInstance().with(channel);
        try {
            Field pending = LiveData.class.getDeclaredField("mPendingData");
            Field notSet = LiveData.class.getDeclaredField("NOT_SET");
            Field lock = LiveData.class.getDeclaredField("mDataLock");
            pending.setAccessible(true);
            notSet.setAccessible(true);
            lock.setAccessible(true);
            synchronized (lock.get(data)) {
                pending.set(data, notSet.get(null));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * FileProvider keeps each authority's roots for the whole process, and every Robolectric test
     * has new app folders: without this, a later test's files are outside the roots it kept.
     */
    private static void clearFileProviderRoots() {
        try {
            Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The float-ball controller lives as long as the process: as in a new one, it has no ball yet
     * and its count of started screens starts anew.
     */
    private static void resetFloatBall() {
        FloatBallController fresh = new FloatBallController();
        try {
            for (String name : new String[] {"floatBall", "activityCount"}) {
                Field field = FloatBallController.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(FloatBallController.Companion.getINSTANCE(), field.get(fresh));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces the stand-in server, on the same port, by one whose catalogue is edited. */
    public static StubServer serverWith(Consumer<JsonObject> edit) {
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
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server answering now. */
    public static StubServer server() {
        return variant != null ? variant : AppHost.startServer();
    }

    /** Stops the stand-in server, and the edited one if a test started it. */
    public static void stopServers() {
        if (variant != null) {
            variant.stop();
            variant = null;
        }
        AppHost.stopServer();
    }

    /** The data object of a request the server recorded. */
    public static JsonObject data(String report) {
        return JsonParser.parseString(report).getAsJsonObject().getAsJsonObject("data");
    }

    /** The data object of the last request the server received at a path. */
    public static JsonObject lastData(StubServer server, String path) {
        List<String> all = server.reports(path);
        return data(all.get(all.size() - 1));
    }

    /** Registers an account by name at the server, as another device would; its login answer. */
    public static LoginBean register(StubServer server, String name, String password) {
        JsonObject data = new JsonObject();
        data.addProperty("uname", name);
        data.addProperty("password", password);
        data.addProperty("regtype", 2);
        JsonObject answer = post(server, "ptboxgame/register", data);
        if (answer.get("code").getAsInt() != 0) throw new IllegalStateException(answer.toString());
        return new Gson().fromJson(answer.get("data"), LoginBean.class);
    }

    /** Registers a new user at the stand-in server by name and makes it the app's user. */
    public static LoginBean loginNewUser(StubServer server) {
        String name = "tester" + users.incrementAndGet() + System.nanoTime() % 100000;
        LoginBean user = register(server, name, "secret123");
        AccountManager.Companion.getInstance().setUser(user);
        dropStarted(); // the first login may open the coupon screen
        return user;
    }

    /** A request made at the server directly (as another device would), answered as its JSON. */
    public static JsonObject post(StubServer server, String path, JsonObject data) {
        return post(server, path, data, null);
    }

    /** The same request made by a signed-in user: its uid and token go beside the data. */
    public static JsonObject post(StubServer server, String path, JsonObject data, LoginBean user) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        if (user != null) {
            body.addProperty("uid", user.getUid());
            body.addProperty("token", user.getToken());
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
