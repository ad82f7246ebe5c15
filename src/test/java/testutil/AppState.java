package testutil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import io.realm.Realm;
import stubhost.AppHost;
import stubserver.StubServer;

/** What the tests share: one JVM runs them all, and the app keeps its state in singletons. */
public final class AppState {
    private static final AtomicInteger users = new AtomicInteger();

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
        while (AppHost.nextStarted() != null) {
            // drop screens a previous test left started
        }
    }

    /**
     * FileProvider keeps each authority's roots for the whole process, and every Robolectric test
     * has new app folders: without this, a later test's files are outside the roots it kept.
     */
    private static void clearFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a new user at the stand-in server by name and makes it the app's user. */
    public static LoginBean loginNewUser(StubServer server) {
        String name = "tester" + users.incrementAndGet() + System.nanoTime() % 100000;
        JsonObject data = new JsonObject();
        data.addProperty("uname", name);
        data.addProperty("password", "secret123");
        data.addProperty("regtype", 2);
        JsonObject body = new JsonObject();
        body.add("data", data);
        JsonObject answer = post(server.baseUrl() + "ptboxgame/register", body.toString());
        LoginBean user = new Gson().fromJson(answer.get("data"), LoginBean.class);
        AccountManager.Companion.getInstance().setUser(user);
        while (AppHost.nextStarted() != null) {
            // the first login may open the coupon screen
        }
        return user;
    }

    private static JsonObject post(String url, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
