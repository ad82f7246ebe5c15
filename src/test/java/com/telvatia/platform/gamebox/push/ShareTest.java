/*
 * Opens the detail page for game 1001, taps its share icon and checks the intent that each share
 * target in the sheet sends. The detail screen is built from the intent its static starter queued
 * and given two simulated seconds to load, and its own launches are then dropped, so each
 * nextStarted afterwards belongs to a tap on the sheet. The main looper is idled after the share
 * tap because the sheet is a dialog fragment, attached only once pending fragment work runs.
 */
package com.telvatia.platform.gamebox.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.telvatia.platform.gamebox.ui.dialog.ShareDialog;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubhost.AppHost;
import testutil.AppState;
import testutil.Views;

/** The share button of the game detail page and the intents its sheet sends. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private Application app;

    @Before
    public void setUp() {
        // The detail page loads its data from the stub server, so the server must be up before the
        // page launches.
        AppHost.startServer();
        AppState.reset();
        AppManager.getInstance().finishAllActivity();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void shareSheetSendsTheTextToQqAndWeChat() {
        GameDetailActivity.Companion.startThisActivity(app, "1001");
        // startThisActivity only leaves an intent in the started queue; launch builds the running
        // activity from it.
        Activity detail = AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(2));
        AppState.dropStarted(); // screens the detail page opened itself
        detail.findViewById(R.id.share_iv).performClick();
        // Showing a dialog fragment is posted, so without this idle Views.fragment would find no
        // sheet.
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialog sheet = Views.fragment((FragmentActivity) detail, ShareDialog.class);
        assertNotNull("share sheet shown", sheet);
        // requireView throws if the sheet's view does not exist yet, which the idle above rules
        // out.
        View sheetView = sheet.requireView();

        sheetView.findViewById(R.id.qq_iv).performClick();
        // Taking each intent off the queue right after its tap keeps the next target's nextStarted
        // from returning it.
        Intent qq = AppHost.nextStarted();
        assertEquals("com.tencent.mobileqq/com.tencent.mobileqq.activity.JumpActivity",
                qq.getComponent().flattenToString());
        assertEquals(Intent.ACTION_SEND, qq.getAction());
        assertEquals("text/*", qq.getType());
        assertEquals("这是分享内容", qq.getStringExtra(Intent.EXTRA_TEXT));

        sheetView.findViewById(R.id.wx_iv).performClick();
        Intent wx = AppHost.nextStarted();
        assertEquals("com.tencent.mm/com.tencent.mm.ui.tools.ShareImgUI", wx.getComponent().flattenToString());
        assertEquals(Intent.ACTION_SEND, wx.getAction());
        assertEquals("这是分享内容", wx.getStringExtra(Intent.EXTRA_TEXT));
        // Next to the text, the WeChat intent carries a fixed url string as EXTRA_STREAM.
        assertEquals("http://www.weixin.com", wx.getStringExtra(Intent.EXTRA_STREAM));

        // the moments icon has no share of its own
        sheetView.findViewById(R.id.moments_iv).performClick();
        // Null shows that this tap started nothing at all.
        assertNull(AppHost.nextStarted());
    }
}
