/*
 * Opens an article of a subscribed local feed through the feed screen and checks two things. Its
 * share action leads to the QR page, which shows the title, the link and a node described as the
 * link's code. The body's laid-out text style follows the font size and theme changed on the
 * settings page. Screens are brought up and clicked through AppStartTest's helpers, and styleOf
 * reads a text's style from its Compose layout.
 */
package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync3.LocalFeedServer;

/**
 * The article page (DetailActivity) as the first commit lays it out (app.reader.ArticleDetailContent):
 * the body in the reading theme and font size that the settings page stores.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticlePageTest {
    private LocalFeedServer server;
    private WatchRssApplication app;
    private long id;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        server = new LocalFeedServer();
        app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        id = server.subscribe(app);
        // Refreshing stores the feed's items so the feed screen shows First post at once; the 1 s
        // advance moves the clock past the 600 ms in which SwipeBackActivity drops a launch.
        LocalFeedServer.refreshFromHome(app, id);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    @After
    public void stop() {
        server.close();
        // drainMainLooper destroys the activities the test brought up and fails the test if the
        // app threw on the main thread.
        new AppStartTest().drainMainLooper();
    }

    /** The style the shown text label is laid out in (its TextStyle's description). */
    private static String styleOf(String label) {
        for (SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null && text.size() == 1 && text.get(0).getText().equals(label)) {
                List<TextLayoutResult> layout = new ArrayList<>();
                // The action fills the passed list with the node's layout; its input carries the
                // TextStyle, whose toString holds the color and fontSize the test matches.
                node.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layout);
                return layout.get(0).getLayoutInput().getStyle().toString();
            }
        }
        throw new AssertionError("no " + label);
    }

    /** With no app to share to, the article's 分享 opens the QR page (ShareQrActivity): the link's code under the title. */
    @Test
    public void sharingWithoutATargetShowsTheLinksQrCode() throws Exception {
        AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), "First post");
        AppStartTest.click("First post");
        AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "One");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertEquals(ShareQrActivity.class, AppStartTest.click("分享"));
        String page = AppStartTest.screenText(ShareQrActivity.class, AppStartTest.lastIntent, "http://example.org/1");
        assertTrue(page, page.equals("First post | http://example.org/1"));
        boolean code = false;
        for (SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            // The content description is a list of strings, so String.valueOf prints it in
            // brackets, and a node without one prints null; |= keeps the result true once any node
            // matches.
            code |= "[分享链接的二维码]".equals(String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)));
        }
        assertTrue(code);
    }

    @Test
    public void theBodyShowsInTheFontSizeAndThemeChosenInTheSettings() throws Exception {
        Intent feed = new Intent(app, FeedActivity.class).putExtra("channelId", id);
        AppStartTest.screenText(FeedActivity.class, feed, "First post");
        AppStartTest.click("First post");
        // A copy is kept because each later click overwrites AppStartTest.lastIntent, and the same
        // article is reopened after the settings change.
        Intent article = new Intent(AppStartTest.lastIntent);
        AppStartTest.screenText(DetailActivity.class, article, "One");
        // Out of the box: 14sp, white on the dark theme.
        String style = styleOf("One");
        assertTrue(style, style.contains("color=Color(1.0, 1.0, 1.0, 1.0") && style.contains("fontSize=14.0.sp"));
        // Draining destroys the article page before settings opens, and the clock again moves past
        // the launch window.
        new AppStartTest().drainMainLooper();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(SettingsActivity.class, "14sp");
        // One press raises the stored size from 14sp to 16sp, the text awaited next.
        AppStartTest.click("settings/font_increase_button");
        AppStartTest.shownText("16sp");
        AppStartTest.click("settings/theme_switch");
        assertTrue(AppStartTest.shownText("浅色").contains("阅读主题 | 浅色"));
        new AppStartTest().drainMainLooper();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        // Reopened with the same intent, the article reads the stored settings: black text at 16sp
        // under the light theme.
        AppStartTest.screenText(DetailActivity.class, article, "One");
        style = styleOf("One");
        assertTrue(style, style.contains("color=Color(0.0, 0.0, 0.0, 1.0") && style.contains("fontSize=16.0.sp"));
    }
}
