/*
 * Tests the long-press image menu of the in-app browser. A hit test result of image type is
 * planted on the shadow web view, a long click is driven through View's internal handler, and the
 * dialog that appears offers save, share and cancel. Saving writes a jpeg under DCIM/Camera, named
 * from the image string's hashCode, and broadcasts a media scan. Sharing writes the same kind of
 * file and starts a chooser holding a content URI under the app's package authority. setUp creates
 * DCIM before each test, and the second test deletes it to drive the failure toasts.
 */
package com.telvatia.platform.gamebox.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity;
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Device;

/** A long press on a web image offers to save it to the gallery or share it. */
@RunWith(RobolectricTestRunner.class)
public class WebImageShareTest {
    /**
     * An inline image: sharing it checks that a data URI, not only a server URL, ends up as a file
     * on disk.
     */
    private static final String PNG_DATA_URI = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    private StubServer server;
    private Application app;
    /**
     * setUp makes only DCIM; the Camera folder that the files land in is left for the app to
     * create.
     */
    private File camera;
    private File dcim;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
        // The device has a DCIM folder.
        dcim = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        camera = new File(dcim, "Camera");
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /**
     * A long press as the system delivers it: the web engine hands the gesture to View's own
     * long-click handling (WebView.performLongClick goes to the engine, which Robolectric lacks).
     */
    private static void pressLong(WebView web) {
        try {
            // The method is not public in View, so it is reached by reflection; NaN for both
            // coordinates means no touch position is given.
            Method m = View.class.getDeclaredMethod("performLongClickInternal", float.class, float.class);
            m.setAccessible(true);
            m.invoke(web, Float.NaN, Float.NaN);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Dialog longPressImage(DdtWebView web, String image) {
        // Planting IMAGE_TYPE with the URL makes the web view's hit test report that the press
        // landed on this image.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
        pressLong(web);
        // getLatestDialog returns the most recently created dialog; isShowing confirms it is the
        // menu that is open now.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void longPressedImageIsSavedOrShared() {
        WebViewBrowserActivity.Companion.startThisActivity(app, server.baseUrl() + "h5/index.html", "图片");
        Activity page = Web.launchNext();
        DdtWebView web = Web.webOf(page);
        shadowOf(web).getWebViewClient().onPageFinished(web, Web.loaded(web));

        String image = server.baseUrl() + "img/poster.png";
        Dialog dialog = longPressImage(web, image);
        assertEquals(List.of("保存到相册", "分享", "取消"), AppHost.texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.btn_save).performClick();
        // Advancing the clock by two seconds gives the save time to complete before the file, the
        // broadcast and the toast are read.
        AppHost.advance(Duration.ofSeconds(2));
        // The name is card, then the Java hashCode of the full image string, then .jpeg; a
        // negative hash such as -123 gives card-123.jpeg.
        File saved = new File(camera, "card" + image.hashCode() + ".jpeg");
        assertTrue(saved.length() > 0);
        // The scan must be the last broadcast, and its data must be the file URI of the saved
        // image.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        assertEquals("已保存到系统相册", ShadowToast.getTextOfLatestToast());

        // Another app on the device takes shared images.
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.chat";
        target.activityInfo.name = "com.example.chat.ShareActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/*"), target);
        dialog = longPressImage(web, PNG_DATA_URI);
        dialog.findViewById(R.id.btn_share).performClick();
        AppHost.advance(Duration.ofSeconds(1));
        // The shared file follows the same naming rule, hashing the whole data URI string.
        File shared = new File(camera, "card" + PNG_DATA_URI.hashCode() + ".jpeg");
        assertTrue(shared.length() > 0);
        Intent chooser = AppHost.nextStarted();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the send intent carries the image
        // as EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(app.getPackageName(), stream.getAuthority());
        Device.assertServed(stream, shared.getName(), shared.length());
        // The read grant is what lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** Storage that cannot be written (no DCIM folder, or storage permission denied): the person is told. */
    @Test
    public void unwritableStorageIsReported() {
        // With DCIM gone the save cannot write, so the test expects a failure toast and no scan
        // broadcast.
        dcim.delete();
        WebViewBrowserActivity.Companion.startThisActivity(app, server.baseUrl() + "h5/index.html", "图片");
        DdtWebView web = Web.webOf(Web.launchNext());
        shadowOf(web).getWebViewClient().onPageFinished(web, Web.loaded(web));

        // Each press uses its own image URL, so each step expects a different file name.
        longPressImage(web, server.baseUrl() + "img/poster2.png").findViewById(R.id.btn_save).performClick();
        AppHost.advance(Duration.ofSeconds(2));
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        longPressImage(web, server.baseUrl() + "img/poster3.png").findViewById(R.id.btn_share).performClick();
        AppHost.advance(Duration.ofSeconds(2));
        // Two toasts in all, one for the failed save and one for the failed share, and no chooser
        // is started.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(AppHost.nextStarted());
    }
}
