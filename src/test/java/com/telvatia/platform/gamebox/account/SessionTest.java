/*
 * Exercises AccountManager's session lifecycle and the user content provider under Robolectric.
 * setUser is checked for what it writes to the preferences and to the user table read through
 * UserDbHolder, and for the coupon screen on a uid's first login. logout is checked for what it
 * clears and for the login_status event it emits. Two tests build MainActivity so that its token
 * login runs against the stub server, once with a known token and once against a fresh server that
 * does not know it. The provider test queries, inserts, updates and deletes through
 * ContentResolver at USERS.
 */
package com.telvatia.platform.gamebox.account;

import static com.telvatia.platform.gamebox.account.AccountForms.events;
import static com.telvatia.platform.gamebox.account.AccountForms.nameOf;
import static com.telvatia.platform.gamebox.account.AccountForms.next;
import static com.telvatia.platform.gamebox.account.AccountForms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.telvatia.platform.gamebox.db.UserDbHolder;
import com.telvatia.platform.gamebox.helper.TagAliasOperatorHelper;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.CouponActivity;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** The session store, silent re-login and logout, and the account provider for other apps. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private static final Uri USERS = Uri.parse("content://com.telvatia.platform.gamebox.userContentProvider/user");
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set only by the tests that build MainActivity, so tearDown can take it down through the rest
     * of its lifecycle.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        AccountForms.closeScreens();
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy(); // its fragments observe the static bus
        }
        AccountForms.closeScreens();
        AppHost.stopServer();
    }

    /**
     * Missing keys read as "", so the empty-string check after logout holds whether the entry was
     * cleared or removed.
     */
    private String pref(String key) {
        return SharedPreferenceUtil.Companion.getInstance().getString(key, "");
    }

    @Test
    public void a11_setUserStoresTheSessionAndLogoutClearsIt() {
        // The user is registered through AppState and handed to setUser directly, so the effects
        // checked below come from setUser and not from a login screen.
        LoginBean user = AppState.register(server, "session01", "secret123");
        AccountManager accounts = AccountManager.getInstance();
        accounts.setUser(user);

        assertTrue(accounts.isLogin());
        // After setUser, the cached user contains the token, the history entry holds the uid, and
        // the database row keeps the user name and the password as given.
        assertTrue(pref("user_cache").contains(user.getToken()));
        assertEquals(user.getUid(), pref("history_cache"));
        LoginBean row = new UserDbHolder(app).getUserInfo(user.getUid());
        assertEquals("session01", row.getUname());
        assertEquals("secret123", row.getPwd());
        assertEquals(CouponActivity.class.getName(), nameOf(next())); // first login of this uid

        // Taken before logout, so the list collects what logout posts; it ends up as exactly one
        // status, 2.
        List<Integer> login = events("login_status");
        accounts.logout();
        AppHost.advance(Duration.ofMillis(100));
        assertFalse(accounts.isLogin());
        assertEquals("", pref("user_cache"));
        assertNull(new UserDbHolder(app).getUserInfo(user.getUid()));
        // Logout deletes the push alias with the helper's current sequence number.
        assertEquals(TagAliasOperatorHelper.Companion.getSequence(), JPushInterface.standInLastDeleteAliasSequence());
        assertEquals(List.of(2), login);

        // A second setUser with the same uid queues no Intent, so the coupon screen appears only
        // on a uid's first login. The history entry still holds that uid.
        accounts.setUser(user); // the same uid again: no coupon screen
        assertNull(next());
        assertEquals(user.getUid(), pref("history_cache"));
    }

    @Test
    public void a11_tokenLoginWithThePlaceholderKeyKeepsTheCachedUser() {
        LoginBean user = AppState.loginNewUser(server);
        // setup() runs the activity through create, start and resume. The test waits until a
        // tokenLogin request is recorded, then gives the response a second to be applied.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        until(() -> !server.reports("ptboxgame/tokenLogin").isEmpty());
        AppHost.advance(Duration.ofSeconds(1));

        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals(user.getUid(), AccountManager.getInstance().getUser().getUid());
        assertEquals(user.getToken(), AccountManager.getInstance().getUser().getToken());
    }

    @Test
    public void a11_anExpiredTokenLogsOutAndOpensTheLoginGuide() {
        AppState.loginNewUser(server);
        AppHost.stopServer();
        // The token issued by the old server is unknown to the new one, so the single tokenLogin
        // attempt fails, logout posts status 2 and a toast is shown.
        server = AppHost.startServer(); // a new server: the token is unknown there
        List<Integer> login = events("login_status");
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        until(() -> !AccountManager.getInstance().isLogin());

        assertEquals(1, server.reports("ptboxgame/tokenLogin").size());
        assertTrue(login.contains(2));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        boolean guide = false;
        // All queued Intents are drained, because the guide need not be the first screen
        // MainActivity starts.
        for (Intent i = next(); i != null; i = next()) {
            guide |= LoginGuideActivity.class.getName().equals(nameOf(i));
        }
        assertTrue(guide);
    }

    @Test
    public void b2_otherAppsReadAndAddUsersThroughTheProvider() {
        LoginBean user = AppState.register(server, "provider1", "secret123");
        AccountManager.getInstance().setUser(user);
        ContentResolver resolver = app.getContentResolver();

        // In this projection, index 1 is uname and index 2 is password; the password comes back as
        // it was stored.
        try (Cursor c = resolver.query(USERS, new String[] {"uid", "uname", "password"}, "uid = ?",
                new String[] {user.getUid()}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("provider1", c.getString(1));
            assertEquals("secret123", c.getString(2));
        }

        ContentValues v = new ContentValues();
        v.put("uid", "900001");
        v.put("uname", "fromGame");
        v.put("mobile", "13500135000");
        v.put("password", "pw000001");
        // The insert returns the same URI that was passed in, not a per-row URI.
        assertEquals(USERS, resolver.insert(USERS, v));
        try (Cursor c = resolver.query(USERS, null, "uid = ?", new String[] {"900001"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("13500135000", c.getString(c.getColumnIndexOrThrow("mobile")));
        }
        // Both calls report 0 affected rows. The final count of 2 shows that the signed-in user's
        // row and the inserted row are both still present.
        assertEquals(0, resolver.update(USERS, v, "uid = ?", new String[] {"900001"}));
        assertEquals(0, resolver.delete(USERS, "uid = ?", new String[] {"900001"}));
        try (Cursor c = resolver.query(USERS, null, null, null, null)) {
            assertEquals(2, c.getCount());
        }
    }
}
