/*
 * Tests claiming a gift code from a row of the newest-gifts page in the welfare centre.
 * zhanjianRow opens that page and returns the binding of row 1, checking it is 战舰风暴. claim taps
 * the row's status button and returns the GiftReceiveDialog if one appeared, or null if not. The
 * logged-in test follows the code through the dialog, the clipboard copy, the short-lived copy
 * notice and closing, then checks the row's new label. The logged-out test checks that the login
 * gate opens and that no drawLibao request reached the server.
 */
package com.telvatia.platform.gamebox.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity;
import com.telvatia.platform.gamebox.ui.dialog.GiftReceiveDialog;
import com.telvatia.platform.gamebox.ui.fragment.GiftNewestFragment;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.GiftCodeBinding;
import app.ui.binding.GiftDetailBinding;

import java.time.Duration;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Views;

/** Claiming a gift code from a gift row (ptboxgame/drawLibao). */
@RunWith(RobolectricTestRunner.class)
public class GiftClaimTest {
    private StubServer server;
    /**
     * Set by zhanjianRow and read by claim, so zhanjianRow must run first.
     */
    private FragmentActivity welfare;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /** The newest-gifts row of 战舰风暴's 预约礼包 (gift 223, three codes). */
    private GiftDetailBinding zhanjianRow() {
        WelfareActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication());
        welfare = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(2));
        RefreshRecyclerView newest = Views.fragment(welfare, GiftNewestFragment.class).getMBinding().recyclerView;
        // Row 1 is the 战舰风暴 预约礼包 row; the name check guards against a change in the page's
        // ordering.
        GiftDetailBinding row = GiftUi.row(newest, 1);
        assertEquals("战舰风暴", row.nameView.getText().toString());
        return row;
    }

    private GiftReceiveDialog claim(GiftDetailBinding row) {
        row.statusView.performClick();
        AppHost.advance(Duration.ofSeconds(1));
        // Returns null when no dialog is showing, which the logged-out test relies on.
        return Views.fragment(welfare, GiftReceiveDialog.class);
    }

    @Test
    public void loggedInUserGetsACodeCopiesItAndTheButtonThenReadsView() {
        // The user logs in before the screen opens. The row still offers 领取 because this fresh
        // user has claimed nothing.
        AppState.loginNewUser(server);
        GiftDetailBinding row = zhanjianRow();
        assertEquals("领取", row.statusView.getText().toString());

        GiftReceiveDialog dialog = claim(row);
        GiftCodeBinding code = dialog.getMBinding();
        // The code shown is the one the stub server hands out for gift 223.
        assertEquals("MXFW-RZSN", code.codeTv.getText().toString());
        assertTrue(AppHost.texts(code.getRoot()).contains("坐骑碎片x30、钻石x50"));
        // The claim request carried the gift id as a string.
        assertEquals("223", AppState.data(server.reports("ptboxgame/drawLibao").get(0)).get("id").getAsString());

        code.copyTv.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("MXFW-RZSN", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.VISIBLE, code.copySuccessLy.getVisibility());
        // Three seconds later the copy notice has hidden again.
        AppHost.advance(Duration.ofSeconds(3));
        assertEquals(View.GONE, code.copySuccessLy.getVisibility());

        code.getRoot().findViewById(app.databinding.ViewIds.confirm_tv).performClick();
        // Half a second lets the dialog's removal complete before the fragment lookup.
        AppHost.advance(Duration.ofMillis(500));
        assertNull(Views.fragment(welfare, GiftReceiveDialog.class));
        // Once the code is claimed, the row's button turns from 领取 to 查看.
        assertEquals("查看", row.statusView.getText().toString());
    }

    @Test
    public void loggedOutClaimOpensTheLoginGateInstead() {
        GiftDetailBinding row = zhanjianRow();
        assertNull(claim(row));
        assertEquals(LoginGuideActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // The gate is shown instead of the request, so the server saw no claim.
        assertTrue(server.reports("ptboxgame/drawLibao").isEmpty());
    }
}
