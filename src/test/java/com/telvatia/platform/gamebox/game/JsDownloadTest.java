/*
 * Calls the WebJsInterface that the main browser's DdtWebView registers as android, directly as
 * page script would, and checks what downloadFile stores. json builds the argument with icon, url,
 * fileName, id and packName pointing at the local server. Each call's work runs only when the main
 * looper is idled, so the test idles it before runService hands the queued start to
 * DownloadService. row reads the Realm record the call saved.
 */
package com.telvatia.platform.gamebox.game;

import static com.telvatia.platform.gamebox.game.Downloads.apk;
import static com.telvatia.platform.gamebox.game.Downloads.app;
import static com.telvatia.platform.gamebox.game.Downloads.runService;
import static com.telvatia.platform.gamebox.game.Downloads.stored;
import static com.telvatia.platform.gamebox.game.Downloads.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.telvatia.platform.gamebox.helper.RealmHelper;
import com.telvatia.platform.gamebox.helper.WebJsInterface;
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel;
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity;
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Views;

/** A download the H5 page asks for through android.downloadFile. */
@RunWith(RobolectricTestRunner.class)
public class JsDownloadTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        Downloads.unstickSharedChannels();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    private String json(String name, String id, String icon) {
        // url and packName both derive from id: 1017 gives apk/game1017.apk and
        // com.example.game1017, matching what the server serves and what the assertions expect.
        return "{\"icon\":\"" + server.baseUrl() + "img/" + icon + "\",\"url\":\"" + server.baseUrl() + "apk/game" + id
                + ".apk\",\"fileName\":\"" + name + "\",\"id\":\"" + id + "\",\"packName\":\"com.example.game" + id + "\"}";
    }

    private static DownloadRealmModel row(String id) {
        return RealmHelper.Companion.realm().where(DownloadRealmModel.class).equalTo("id", id).findFirst();
    }

    @Test
    public void pageDownloadIsSavedAndUpdated() {
        MainBrowserActivity.Companion.startThisActivity(app(), server.baseUrl() + "h5/index.html", true);
        Activity shell = AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(1));
        // Robolectric's shadow WebView keeps added JavaScript interfaces by name, which is how the
        // object page script would call is reached here.
        WebJsInterface android = (WebJsInterface) shadowOf(Views.firstOf(shell.getWindow().getDecorView(), DdtWebView.class)).getJavascriptInterface("android");

        android.downloadFile(json("天剑诀", "1017", "a.png"));
        // Idling the main looper runs the call's work so the service start is queued before
        // runService counts it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runService());
        waitUntil("complete", true, () -> stored("1017") == 46);
        assertTrue(apk("天剑诀").length() > 0);
        DownloadRealmModel saved = row("1017");
        assertEquals("天剑诀", saved.getName());
        assertEquals(server.baseUrl() + "img/a.png", saved.getIcon());
        assertEquals("com.example.game1017", saved.getPackName());
        assertEquals(server.baseUrl() + "apk/game1017.apk", saved.getDownloadUrl());

        // asked again with another icon: the record is updated, the finished file is kept
        android.downloadFile(json("天剑诀", "1017", "b.png"));
        shadowOf(Looper.getMainLooper()).idle();
        runService();
        AppHost.advance(Duration.ofMillis(300));
        // Only the icon changes; there is still one Realm row in total, and the apk path still
        // shows the single unranged GET from the first call, so the finished file was not fetched
        // again.
        assertEquals(server.baseUrl() + "img/b.png", row("1017").getIcon());
        assertEquals(1, RealmHelper.Companion.realm().where(DownloadRealmModel.class).findAll().size());
        assertEquals(List.of(""), server.reports("apk/game1017.apk"));

        // a name leading out of the download folder is refused
        android.downloadFile(json("../../evil", "1016", "a.png"));
        shadowOf(Looper.getMainLooper()).idle();
        // The name is refused before any service start: no start, no Realm row, stored status 0
        // and no request for its apk.
        assertEquals(0, runService());
        AppHost.advance(Duration.ofMillis(300));
        assertNull(row("1016"));
        assertEquals(0, stored("1016"));
        // download/../../evil.apk would resolve to evil.apk in the external cache's parent
        // directory, which is where the file is checked to be absent.
        assertFalse(new File(app().getExternalCacheDir().getParentFile(), "evil.apk").exists());
        assertTrue(server.reports("apk/game1016.apk").isEmpty());
    }
}
