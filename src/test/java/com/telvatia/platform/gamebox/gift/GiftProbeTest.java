package com.telvatia.platform.gamebox.gift;

import androidx.fragment.app.FragmentActivity;

import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity;
import com.telvatia.platform.gamebox.ui.dialog.GiftReceiveDialog;
import com.telvatia.platform.gamebox.ui.fragment.GiftNewestFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.GiftDetailBinding;

import java.time.Duration;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

@RunWith(RobolectricTestRunner.class)
public class GiftProbeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void unknownUser() {
        LoginBean u = AppState.loginNewUser(server);
        u.setToken("nosuchtoken");
        AccountManager.Companion.getInstance().setUser(u);
        WelfareActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication());
        FragmentActivity welfare = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(2));
        GiftDetailBinding row = GiftUi.row(GiftUi.fragment(welfare, GiftNewestFragment.class).getMBinding().recyclerView, 1);
        row.statusView.performClick();
        AppHost.advance(Duration.ofSeconds(2));
        System.out.println("PROBE dialog " + GiftUi.fragment(welfare, GiftReceiveDialog.class));
        System.out.println("PROBE latest dialog " + ShadowDialog.getLatestDialog() + " showing " + (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        System.out.println("PROBE toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("PROBE login " + AccountManager.Companion.getInstance().isLogin() + " next " + AppHost.nextStarted());
        System.out.println("PROBE reports " + server.reports("ptboxgame/drawLibao").size());
    }
}
