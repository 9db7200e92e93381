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
        String home = AppStartTest.screenText(HomeFeedListActivity.class, "未读 0");
        assertTrue(home, home.contains("Until fetched | 未读 0") && home.contains("RSS推荐"));
        swipe("home/channel_list", 0, 400);
        // The two channels' fetches end in either order, on a busy machine far apart.
        AppStartTest.shownText("Other feed | 未读 3");
        return AppStartTest.shownText("Server feed | 未读 2");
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

    @Test
    public void aLongPressOpensAChannelsActionsWhoseRefreshFetchesItAndGoesHome() throws Exception {
        assertEquals(HomeFeedListActivity.class, AppStartTest.startMain());
        AppStartTest.screenText(HomeFeedListActivity.class, "未读 0");
        assertEquals(ChannelActionsActivity.class, longPress("home/channel_card/" + firstId));
        assertEquals(firstId, AppStartTest.lastIntent.getLongExtra("channelId", 0));
        String page = AppStartTest.screenText(ChannelActionsActivity.class, AppStartTest.lastIntent, "取消");
        assertEquals("刷新 | 重新获取全部 | 检查更新 | 置顶 / 取消置顶 | 清理已读 | 取消", page);
        assertEquals(HomeFeedListActivity.class, AppStartTest.click("刷新"));
        leave();
        assertEquals("[First post, Second post]", awaitItems(firstId, 2).toString());
        assertEquals("[]", items(secondId).toString());
    }

    /** 检查更新 fetches a channel never fetched; 重新获取全部 rewrites the stored items from the feed. */
    @Test
    public void theActionsCheckForUpdatesAndFetchAgainRewritingTheStoredItems() throws Exception {
        act(secondId, "检查更新");
        assertEquals(3, awaitItems(secondId, 3).size());
        second.feed = second.feed.replace("<description>O1</description>", "<description>O1 revised</description>");
        act(secondId, "重新获取全部");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !descriptions(secondId).contains("O1 revised"); i++) {
            Thread.sleep(10);
        }
        assertTrue(descriptions(secondId).toString(), descriptions(secondId).contains("O1 revised"));
    }

    /** 置顶 puts the channel first on the home list, and a second 置顶 takes it back. */
    @Test
    public void thePinActionPutsTheChannelFirstOnHomeAndTakesItBack() throws Exception {
        homeAfterPull();
        act(secondId, "置顶 / 取消置顶");
        assertTrue(AppStartTest.screenText(HomeFeedListActivity.class, "我的 | Other feed").startsWith("我的 | Other feed | 未读 3 | Server feed"));
        act(secondId, "置顶 / 取消置顶");
        assertTrue(AppStartTest.screenText(HomeFeedListActivity.class, "我的 | Server feed").startsWith("我的 | Server feed | 未读 2 | Other feed"));
    }

    /** 清理已读 deletes the channel's read items, the unread ones stay; 取消 only leaves. */
    @Test
    public void thePurgeActionDeletesTheReadItemsAndCancelOnlyLeaves() throws Exception {
        homeAfterPull();
        String channelPage = AppStartTest.screenText(ChannelDetailActivity.class, new android.content.Intent(app, ChannelDetailActivity.class).putExtra("channelId", firstId), "未读 2");
        assertTrue(channelPage, channelPage.contains("标记已读"));
        AppStartTest.click("标记已读");
        AppStartTest.shownText("未读 0");
        act(secondId, "清理已读");
        act(firstId, "清理已读");
        assertEquals(0, awaitItems(firstId, 0).size());
        assertEquals(3, items(secondId).size());
        assertEquals(null, act(secondId, "取消"));
        assertEquals(3, items(secondId).size());
    }

    /** A swipe on a row reveals its own refresh and purge: the refresh fetches that channel only. */
    @Test
    public void aRowsRevealedRefreshFetchesItsChannel() throws Exception {
        assertEquals(HomeFeedListActivity.class, AppStartTest.startMain());
        AppStartTest.screenText(HomeFeedListActivity.class, "未读 0");
        swipe("home/channel_card/" + secondId, -300, 0);
        AppStartTest.shownText("刷新");
        AppStartTest.click("刷新");
        assertEquals(3, awaitItems(secondId, 3).size());
        assertTrue(AppStartTest.shownText("Other feed | 未读 3").contains("Until fetched | 未读 0"));
        assertEquals("[]", items(firstId).toString());
    }

    /** Opens the channel's actions page as a long press on home does, taps label and leaves; returns what it started. */
    private Class<?> act(long channelId, String label) throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(ChannelActionsActivity.class, new android.content.Intent(app, ChannelActionsActivity.class).putExtra("channelId", channelId).putExtra("quick", false), label);
        Class<?> started = AppStartTest.click(label);
        leave();
        return started;
    }

    /** The shown page has finished; Android destroys it soon after, which clears its view model. */
    private static void leave() {
        assertTrue(AppStartTest.shown.isFinishing());
        AppStartTest.controllers.get(AppStartTest.controllers.size() - 1).pause().stop().destroy();
    }

    private java.util.List<app.rss.sync.RssItemEntity> stored(long channelId) throws Exception {
        return (java.util.List<app.rss.sync.RssItemEntity>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> app.getContainer().getDatabase().getRssItemDao().getByChannel(channelId, continuation));
    }

    /** The titles of the channel's stored items, sorted. */
    private java.util.List<String> items(long channelId) throws Exception {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (app.rss.sync.RssItemEntity item : stored(channelId)) {
            titles.add(item.title);
        }
        titles.sort(null);
        return titles;
    }

    private java.util.List<String> descriptions(long channelId) throws Exception {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (app.rss.sync.RssItemEntity item : stored(channelId)) {
            out.add(item.description);
        }
        return out;
    }

    /** The channel's item titles once it holds count items (or after three seconds), as the jobs run in the background. */
    private java.util.List<String> awaitItems(long channelId, int count) throws Exception {
        for (int i = 0; i < AppStartTest.WAIT_STEPS && items(channelId).size() != count; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return items(channelId);
    }

    /** Long-presses the node tagged tag and returns the activity it starts. */
    private static Class<?> longPress(String tag) throws Exception {
        for (SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            if (tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
                node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnLongClick()).getAction().invoke();
            }
        }
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppStartTest.lastIntent = next;
        return next == null ? null : Class.forName(next.getComponent().getClassName());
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
