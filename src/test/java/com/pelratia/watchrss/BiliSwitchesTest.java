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
 * The Bilibili settings' switches (SessionFlagJob): 原文模式 and 后台继续播放 on the settings page
 * opened from the channel page are stored on the built-in channel.
 */
@RunWith(RobolectricTestRunner.class)
public class BiliSwitchesTest {
    @Before
    public void reset() {
        CleanState.reset();
    }

    @After
    public void drain() {
        new AppStartTest().drainMainLooper();
    }

    private static app.rss.sync.RssChannelEntity channel(long id) throws Exception {
        app.rss.sync.RssChannelDao channels = ((WatchRssApplication) RuntimeEnvironment.getApplication()).getContainer().getDatabase().getRssChannelDao();
        return (app.rss.sync.RssChannelEntity) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> channels.getChannelById(id, continuation));
    }

    private static void pass() throws Exception {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        Thread.sleep(10);
    }

    @Test
    public void theSettingsPagesSwitchesAreStoredOnTheChannel() throws Exception {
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
        AppStartTest.click("原文模式");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !channel(id).useOriginalContent; i++) pass();
        assertTrue(channel(id).useOriginalContent);
        AppStartTest.click("后台继续播放");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !channel(id).continuePlaybackInBackground; i++) pass();
        assertTrue(channel(id).useOriginalContent && channel(id).continuePlaybackInBackground);
    }
}
