/*
 * Opens the article screen for one id and checks both what the stub server was asked and what the
 * screen renders. openArticle is the shared path: it asks the activity's companion starter for an
 * intent, launches the intent it captured, and lets a second pass so the getConsultInfo answer is
 * handled before any assertion. setUp starts a fresh stub server and resets app state for each
 * test, and tearDown stops the server, so request reports start empty every time. One test covers
 * a found article with its recommendation list, the other an id the server does not know.
 */
package com.telvatia.platform.gamebox.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Views;

/** The article screen. */
@RunWith(RobolectricTestRunner.class)
public class InfoArticleTest {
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

    /**
     * The starter only records an intent; nextStarted takes it and launch creates the activity
     * from it, so the article exists only after both calls.
     */
    private static Activity openArticle(String id) {
        InfoWebViewActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication(), id);
        Activity article = AppHost.launch(AppHost.nextStarted());
        // One second is enough for the article request and its reply to be handled, so callers can
        // assert straight away.
        AppHost.advance(Duration.ofSeconds(1));
        return article;
    }

    @Test
    public void articleShowsTheTemplatedPageWithFullWidthImagesAndItsRecommendations() {
        Activity article = openArticle("3001");
        // Opening an article asks for it exactly once, and the request body carries the id.
        assertEquals(1, server.reports("ptboxgame/getConsultInfo").size());
        assertTrue(server.reports("ptboxgame/getConsultInfo").get(0).contains("3001"));

        ViewGroup holder = article.findViewById(R.id.webview_fl);
        WebView web = Views.firstOf(holder, WebView.class);
        assertNotNull("no web view", web);
        // The page is loaded as HTML data rather than from a URL, so the last data load holds the
        // whole templated document: viewport meta, title heading and images widened to 100% with
        // automatic height.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        assertEquals("text/html", page.mimeType);
        assertTrue(page.data, page.data.contains("<meta name=\"viewport\""));
        assertTrue(page.data, page.data.contains("<h3>首充双倍活动开启</h3>"));
        assertTrue(page.data, page.data.contains("img/info_3001.png\" width=\"100%\" height=\"auto\""));

        // the newest four of the same category, the article itself left out
        List<String> shown = AppHost.texts(article.getWindow().getDecorView());
        // Each of these four titles must appear somewhere in the screen's texts; the fifth, older
        // one must not, which shows the list is capped at four.
        for (String title : Arrays.asList("天剑诀新版本活动", "仙侠奇缘七日签到", "三国卡牌集卡有礼", "门派大比报名")) {
            assertTrue(title + " in " + shown, shown.contains(title));
        }
        assertTrue(!shown.contains("新服冲级赛"));

        RecyclerView recommended = article.findViewById(R.id.recyclerView);
        assertEquals(4, recommended.getAdapter().getItemCount());
        // The first recommendation row opens another article screen for id "3025", so a row click
        // starts this same activity again.
        recommended.getChildAt(0).performClick();
        Intent next = AppHost.nextStarted();
        assertEquals(InfoWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3025", next.getStringExtra("id"));
    }

    @Test
    public void unknownArticleShowsTheServerMessageAndNoPage() {
        Activity article = openArticle("9999");
        // An unknown id ends with the server's own message as a toast, and no WebView is ever
        // added to the holder.
        assertEquals("资讯不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Views.firstOf(article.findViewById(R.id.webview_fl), WebView.class));
    }
}
