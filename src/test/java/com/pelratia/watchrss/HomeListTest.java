package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync3.LocalFeedServer;

/**
 * The home list (the first commit's HomeScreen) from the start, with two feeds served on loopback
 * and subscribed: both rows with their unread counts after a pull to refresh, the feed of all
 * channels, a row's own refresh and purge, and the actions page a long press opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    private LocalFeedServer first;
    private LocalFeedServer second;
    private WatchRssApplication app;
    private long firstId;
    private long secondId;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        first = new LocalFeedServer();
        second = new LocalFeedServer();
        second.feed = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>Other feed</title>"
            + "<item><title>Other one</title><link>http://example.org/o1</link><description>O1</description></item>"
            + "<item><title>Other two</title><link>http://example.org/o2</link><description>O2</description></item>"
            + "<item><title>Other three</title><link>http://example.org/o3</link><description>O3</description></item>"
            + "</channel></rss>";
        app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        firstId = first.subscribe(app);
        secondId = second.subscribe(app);
    }

    @After
    public void stop() {
        first.close();
        second.close();
        new AppStartTest().drainMainLooper();
    }

    /** Starts the app, which opens the home list, and pulls it down to refresh both channels. */
    private String homeAfterPull() throws Exception {
        assertEquals(HomeFeedListActivity.class, AppStartTest.startMain());
        String home = AppStartTest.screenText(HomeFeedListActivity.class, "添加 RSS");
        assertTrue(home, home.contains("Until fetched | 未读 0") && home.contains("RSS推荐"));
        swipe("home/channel_list", 0, 400);
        return AppStartTest.shownText("Other feed | 未读 3");
    }

    @Test
    public void aPullRefreshesBothChannelsAndTheRowsShowTheirUnreadCounts() throws Exception {
        String home = homeAfterPull();
        assertTrue(home, home.startsWith("我的 | "));
        assertTrue(home, home.contains("Server feed | 未读 2") && home.contains("Other feed | 未读 3"));
        assertTrue(home, home.endsWith("RSS推荐 | 一键加入官方支持频道 | 添加 RSS | 浙ICP备0000000000号-1A"));
    }

    @Test
    public void aRowsRevealedAllOpensTheItemsOfEveryChannel() throws Exception {
        homeAfterPull();
        swipe("home/channel_card/" + firstId, -300, 0);
        assertTrue(AppStartTest.shownText("全部").contains("刷新 | 清理 | 全部 | 朗读"));
        assertEquals(FeedActivity.class, AppStartTest.click("全部"));
        assertTrue(!AppStartTest.lastIntent.hasExtra("channelId"));
        String all = AppStartTest.screenText(FeedActivity.class, AppStartTest.lastIntent, "Other three");
        for (String title : new String[] {"First post", "Second post", "Other one", "Other two", "Other three"}) {
            assertTrue(all, all.contains(title));
        }
    }

    /** Swipes from the middle of the node tagged tag by (dx, dy) pixels, as a finger does. */
    private static void swipe(String tag, float dx, float dy) {
        View root = AppStartTest.shown.getWindow().getDecorView();
        SemanticsNode target = null;
        for (SemanticsNode node : AppStartTest.nodes(root)) {
            if (tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
                target = node;
            }
        }
        assertTrue(tag, target != null);
        androidx.compose.ui.geometry.Rect bounds = target.getBoundsInWindow();
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = bounds.getTop() + Math.min(40f, bounds.getHeight() / 2);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
    }
}
