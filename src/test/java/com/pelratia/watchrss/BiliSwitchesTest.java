package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Bilibili settings page opened from the channel page, against the stand-in web API: its
 * switches (SessionFlagJob) show and store their values on the built-in channel, 后台继续播放
 * reading the channel's feed again; 删除频道 removes the channel after its confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class BiliSwitchesTest {
    private bilibili.WebApiStandIn api;

    @Before
    public void reset() throws Exception {
        CleanState.reset();
        api = new bilibili.WebApiStandIn();
        RuntimeEnvironment.getApplication().getSharedPreferences("bili_account", android.content.Context.MODE_PRIVATE).edit().putString("api_base_url", api.baseUrl()).commit();
    }

    @After
    public void drain() {
        try {
            new AppStartTest().drainMainLooper();
        } finally {
            api.close();
        }
    }

    static app.rss.sync.RssChannelEntity channel(long id) throws Exception {
        app.rss.sync.RssChannelDao channels = ((WatchRssApplication) RuntimeEnvironment.getApplication()).getContainer().getDatabase().getRssChannelDao();
        return (app.rss.sync.RssChannelEntity) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> channels.getChannelById(id, continuation));
    }

    private static void pass() throws Exception {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        Thread.sleep(10);
    }

    /** Adds the built-in channel and opens its settings page from the feed's channel page; returns the channel's id. */
    private static long openTheSettings() throws Exception {
        BiliFeedTest.addTheBilibiliChannel();
        app.rss.sync.RssChannelDao channels = ((WatchRssApplication) RuntimeEnvironment.getApplication()).getContainer().getDatabase().getRssChannelDao();
        long id = ((app.rss.sync.RssChannelEntity) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> channels.getChannelByUrl(app.sync3.ChannelStore.BILI.url, continuation))).channelId;
        AppStartTest.screenText(BiliEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class), "频道");
        // A watch has been up for more than the 600 ms in which SwipeBackActivity drops a launch.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertEquals(BiliChannelInfoActivity.class, BiliFeedTest.tapShown("频道"));
        AppStartTest.screenText(BiliChannelInfoActivity.class, AppStartTest.lastIntent, "设置");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(700));
        assertEquals(BiliSettingsActivity.class, AppStartTest.click("设置"));
        AppStartTest.screenText(BiliSettingsActivity.class, AppStartTest.lastIntent, "后台继续播放");
        return id;
    }

    /** The states the shown page's switches show, in order. */
    private static String switches() {
        StringBuilder shown = new StringBuilder();
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            Object state = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState(), () -> null);
            if (state != null) shown.append(shown.length() > 0 ? " " : "").append(state);
        }
        return shown.toString();
    }

    @Test
    public void theSettingsPagesSwitchesShowTheirValuesStoredOnTheChannel() throws Exception {
        // Signed in, so that the entry lists the feed.
        BiliFeedTest.logInFromTheEntry(api);
        long id = openTheSettings();
        AppStartTest.click("原文模式");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !channel(id).useOriginalContent; i++) pass();
        assertTrue(channel(id).useOriginalContent);
        // 后台继续播放 reads the channel's feed again: a video the service has by now.
        api.addVideo(240001L, "BV1reload", 9101L, "Reloaded video", "Uploader R", 30);
        AppStartTest.click("后台继续播放");
        for (int i = 0; i < 300 && !switches().equals("On On"); i++) pass();
        assertEquals("On On", switches());
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !channel(id).continuePlaybackInBackground; i++) pass();
        assertTrue(channel(id).useOriginalContent && channel(id).continuePlaybackInBackground);
        assertEquals("On On", switches());
        // The switch follows the channel's row, stored before the reload: the feed read again is
        // waited for in the cache, which the entry shows while the service can't be reached.
        app.cache.search.FavoriteRepository bili = ((WatchRssApplication) RuntimeEnvironment.getApplication()).getContainer().getSubscriptionsManager();
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !String.valueOf(kotlinx.coroutines.BuildersKt.<Object>runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> bili.readCache(continuation))).contains("Reloaded video"); i++) pass();
        api.close();
        String entry = AppStartTest.screenText(BiliEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class), "Reloaded video");
        assertTrue(entry, entry.contains("Reloaded video | ⋯ | Uploader R"));
    }

    @Test
    public void theSettingsPagesDeleteRemovesTheChannelAfterItsConfirmation() throws Exception {
        long id = openTheSettings();
        AppStartTest.click("删除频道");
        AppStartTest.shownText("");
        // The confirmation is a dialog, in a window of its own.
        AppStartTest.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        BiliFeedTest.waitForFinish();
        for (int i = 0; i < AppStartTest.WAIT_STEPS && channel(id) != null; i++) pass();
        String home = AppStartTest.screenText(HomeFeedListActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeFeedListActivity.class), "添加 RSS");
        assertTrue(home, home.contains("添加 RSS") && !home.contains("哔哩哔哩"));
    }
}
