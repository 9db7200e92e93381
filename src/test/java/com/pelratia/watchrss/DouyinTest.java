package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import douyin.WebApiStandIn;

/**
 * Douyin against the stand-in web API on loopback (stubs/), which the app reaches through the
 * "api_base_url" setting of its "douyin_auth" preferences. From home, the Douyin channel's entry
 * logs in with a pasted cookie and lists the feed; a row plays its video in the vertical pager;
 * the action sheet saves a video to the favourites; the channel page opens the play history and
 * the settings, whose 退出登录 logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class DouyinTest {
    private static final String COOKIE = "sessionid=watch-test";
    private WebApiStandIn api;
    private WatchRssApplication watch;
    /** The Douyin channel on home. */
    private long channelId;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        api = new WebApiStandIn();
        api.acceptCookie(COOKIE);
        api.addVideo("7301000000000000001", "Morning run", "Runner A", 12, 20);
        api.addVideo("7301000000000000002", "City at night", "Walker B", 34, 20);
        watch = (WatchRssApplication) RuntimeEnvironment.getApplication();
        watch.getSharedPreferences("douyin_auth", Context.MODE_PRIVATE).edit().putString("api_base_url", api.baseUrl()).commit();
        // The login page asks for a validated Wi-Fi or cellular network, as a watch online has.
        android.net.ConnectivityManager connectivity = watch.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(online).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The Douyin channel on home, as adding the platform's address stores it.
        channelId = (Long) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> watch.getContainer().getDatabase().getRssChannelDao()
            .insertChannel(new app.rss.sync.RssChannelEntity(0L, "https://www.douyin.com", "抖音", null, null, null, 1L, 0L, false, false, false), continuation));
    }

    @After
    public void stop() {
        api.close();
        new AppStartTest().drainMainLooper();
    }

    /** Opens the Douyin channel from home, logs in with the pasted cookie and returns the entry's text once it lists the feed. */
    private String loggedInEntry() throws Exception {
        String feed = pastedCookieEntry(COOKIE, "Walker B");
        assertTrue(feed, feed.contains("Walker B"));
        return feed;
    }

    /** Opens the Douyin channel from home, pastes cookie on its login page and returns the entry's text once it holds expected. */
    private String pastedCookieEntry(String cookie, String expected) throws Exception {
        assertEquals(HomeFeedListActivity.class, AppStartTest.startMain());
        AppStartTest.screenText(HomeFeedListActivity.class, "抖音");
        assertEquals(DouyinEntryActivity.class, AppStartTest.click("home/channel_card/" + channelId));
        String entry = AppStartTest.screenText(DouyinEntryActivity.class, AppStartTest.lastIntent, "登录");
        assertTrue(entry, entry.contains("抖音 | 未登录 | 登录"));
        assertEquals(DouyinLoginActivity.class, AppStartTest.click("登录"));
        android.app.Activity entryScreen = AppStartTest.shown;
        AppStartTest.screenText(DouyinLoginActivity.class, AppStartTest.lastIntent, "确定");
        AppStartTest.type(cookie);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        AppStartTest.click("确定");
        assertTrue(AppStartTest.shown.isFinishing());
        AppStartTest.shown = entryScreen;
        return AppStartTest.shownText(expected);
    }

    /** Two more videos on the site, four in all, whose second one's media the site does not serve. */
    private void fourVideosTheSecondWithheld() {
        api.addVideo("7301000000000000003", "Harbour", "Sailor C", 5, 20);
        api.addVideo("7301000000000000004", "Rain", "Walker D", 6, 20);
        api.withoutMedia.add("7301000000000000002");
    }

    /** Waits for the last click's new screen a while after an earlier one (SwipeBackActivity drops a launch within 600 ms of another). */
    private static void later() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void theEntryLogsInWithAPastedCookieAndListsTheFeed() throws Exception {
        String feed = loggedInEntry();
        assertTrue(feed, feed.startsWith("抖音 | Morning run | Runner A | City at night | Walker B"));
    }

    /** A cookie the site refuses (HTTP 403) ends the login as 退出登录 does: the cookie goes, and 登录 opens the login page again. */
    @Test
    public void aCookieTheSiteRefusesEndsTheLoginSoTheLoginPageOpensAgain() throws Exception {
        pastedCookieEntry("sessionid=expired", "未登录");
        android.content.SharedPreferences auth = watch.getSharedPreferences("douyin_auth", Context.MODE_PRIVATE);
        for (int i = 0; i < 300 && auth.getString("cookie", null) != null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        String entry = AppStartTest.shownText("未登录");
        assertTrue(entry, entry.contains("抖音 | 未登录 | 登录") && !entry.contains("Morning run"));
        later();
        assertEquals(DouyinLoginActivity.class, AppStartTest.click("登录"));
    }

    /** The feed comes 16 videos a page; loading more (the footer's 加载更多) appends the next page. */
    @Test
    public void loadMoreAppendsTheFeedsNextPage() throws Exception {
        for (int i = 3; i <= 17; i++) api.addVideo("73010000000000000" + (10 + i), "Clip " + i, "Maker", 1, 5);
        loggedInEntry();
        app.favorite.FavoriteController viewModel = ((DouyinEntryActivity) AppStartTest.shown).getViewModel();
        assertEquals(16, viewModel.getUiState().getValue().items.size());
        assertTrue(viewModel.getUiState().getValue().hasMore);
        // The footer lies below the watch's screen; its action is the view model's loadMore.
        viewModel.loadMore();
        for (int i = 0; i < 300 && viewModel.getUiState().getValue().items.size() < 17; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(17, viewModel.getUiState().getValue().items.size());
        assertEquals("Clip 17", ((douyin.playback.VideoItem) viewModel.getUiState().getValue().items.get(16)).title);
        assertTrue(!viewModel.getUiState().getValue().hasMore);
    }

    /** A tap on a row opens the video's page, the vertical pager at that video among the feed's, which plays it; the history then holds it. */
    @Test
    public void aRowPlaysItsVideoInTheVerticalPager() throws Exception {
        loggedInEntry();
        later();
        assertEquals(DouyinDetailActivity.class, AppStartTest.click("City at night"));
        String player = AppStartTest.screenText(DouyinDetailActivity.class, AppStartTest.lastIntent, "暂停");
        assertTrue(player, player.startsWith("City at night") && player.contains("暂停"));
        assertTrue(api.played.toString(), api.played.contains("7301000000000000002") && !api.played.contains("7301000000000000001"));
        assertEquals("7301000000000000002", douyin.playback.PlaybackAdvance.activeAwemeId);
        assertEquals(null, douyin.playback.PlaybackAdvance.nextAwemeId);
    }

    /**
     * A row's pager plays its video also when the media is ready before the page's next frame, as
     * a watch's frames come at their pace (Robolectric otherwise runs them at once): the clock moves
     * a millisecond at a time while the media loads on loopback. The second video's media is withheld.
     */
    @Test
    public void aRowsPagerPlaysItsVideoReadyBeforeItsNextFrame() throws Exception {
        fourVideosTheSecondWithheld();
        loggedInEntry();
        later();
        assertEquals(DouyinDetailActivity.class, AppStartTest.click("Morning run"));
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        AppStartTest.controllers.add(org.robolectric.Robolectric.buildActivity(DouyinDetailActivity.class, AppStartTest.lastIntent).setup());
        AppStartTest.shown = AppStartTest.controllers.get(AppStartTest.controllers.size() - 1).get();
        for (int i = 0; i < 100; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1));
            Thread.sleep(10);
        }
        String player = AppStartTest.shownText("0:02 / 0:20");
        assertTrue(player, player.startsWith("Morning run | Runner A") && player.contains("暂停 | 快进 | 0:02 / 0:20"));
    }

    /**
     * The debug intent OPEN_DOUYIN takes the logged-in entry into the video flow, whose pager plays
     * the first video; ADVANCE_TO_NEXT_DOUYIN_VIDEO moves it on to the next, which plays. A swipe
     * down goes back to the first, which leaving the flow then stores as the video to reopen.
     */
    @Test
    public void theDebugIntentsEnterTheVideoFlowAndMoveItToTheNextVideo() throws Exception {
        loggedInEntry();
        org.robolectric.android.controller.ActivityController<?> entry = entryController();
        entry.newIntent(new Intent("com.pelratia.watchrss.debug.action.OPEN_DOUYIN"));
        assertEquals("7301000000000000001", playing("7301000000000000001"));
        String first = AppStartTest.shownText("Morning run");
        assertTrue(first, first.contains("Morning run | Runner A") && !first.contains("已暂停"));
        assertEquals("7301000000000000002", douyin.playback.PlaybackAdvance.nextAwemeId);
        entry.newIntent(new Intent("com.pelratia.watchrss.debug.action.ADVANCE_TO_NEXT_DOUYIN_VIDEO"));
        assertEquals("7301000000000000002", playing("7301000000000000002"));
        String next = AppStartTest.shownText("City at night");
        assertTrue(next, next.contains("City at night | Walker B") && !next.contains("已暂停"));
        assertTrue(api.played.toString(), api.played.contains("7301000000000000001") && api.played.contains("7301000000000000002"));
        // A finger's swipe down goes back to the first video; leaving then keeps it as the video to come back to.
        android.view.View root = AppStartTest.shown.getWindow().getDecorView();
        float x = root.getWidth() / 2f, y = root.getHeight() * 0.3f;
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y + root.getHeight() * 0.06f * step, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y + root.getHeight() * 0.6f, 0));
        assertEquals("7301000000000000001", playing("7301000000000000001"));
        for (int i = 0; i < 100 && !"7301000000000000001".equals(((DouyinEntryActivity) entry.get()).getResumeIntent().getStringExtra("resume_aweme_id")); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        entry.pause().stop();
        String resume = watch.getSharedPreferences("app_resume_state", Context.MODE_PRIVATE).getString("intent_uri", null);
        assertTrue(resume, resume.contains("resume_aweme_id=7301000000000000001"));
    }

    /** OPEN_DOUYIN with the entry closed opens the video flow from the cached feed, which stays once the first feed load has ended. */
    @Test
    public void theDebugIntentOpensTheVideoFlowFromTheCachedFeedWhichStaysAfterTheFirstLoad() throws Exception {
        loggedInEntry();
        AppStartTest.shown.finish();
        AppStartTest.screenText(DouyinEntryActivity.class, new Intent("com.pelratia.watchrss.debug.action.OPEN_DOUYIN").setClass(watch, DouyinEntryActivity.class), "Runner A");
        app.favorite.FavoriteController viewModel = ((DouyinEntryActivity) AppStartTest.shown).getViewModel();
        for (int i = 0; i < 300 && !viewModel.hasVisitedBefore; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals("7301000000000000001", playing("7301000000000000001"));
        String flow = AppStartTest.shownText("Morning run");
        assertTrue(flow, flow.contains("Morning run | Runner A") && !flow.contains("Walker B"));
    }

    /**
     * The flow's error steps: a video whose media the site does not serve (ADVANCE_TO_NEXT_DOUYIN_VIDEO
     * lands on it) is tried again, then skipped for the next one, which plays.
     */
    @Test
    public void aVideoWhoseMediaFailsIsSkippedAndTheNextOnePlays() throws Exception {
        fourVideosTheSecondWithheld();
        loggedInEntry();
        org.robolectric.android.controller.ActivityController<?> entry = entryController();
        entry.newIntent(new Intent("com.pelratia.watchrss.debug.action.OPEN_DOUYIN"));
        assertEquals("7301000000000000001", playing("7301000000000000001"));
        AppStartTest.shownText("Morning run");
        entry.newIntent(new Intent("com.pelratia.watchrss.debug.action.ADVANCE_TO_NEXT_DOUYIN_VIDEO"));
        assertEquals("7301000000000000003", playing("7301000000000000003"));
        // The one after it is preloaded meanwhile, which binds the slots again.
        for (int i = 0; i < 300 && (i < 100 || !api.played.contains("7301000000000000004")); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(10);
        }
        String next = AppStartTest.shownText("Harbour");
        assertTrue(next, next.contains("Harbour | Sailor C") && !next.contains("已暂停"));
        assertTrue(api.played.toString(), !api.played.contains("7301000000000000002"));
    }

    /** The entry's activity, which the debug intents are sent to. */
    private static org.robolectric.android.controller.ActivityController<?> entryController() {
        org.robolectric.android.controller.ActivityController<?> entry = null;
        for (org.robolectric.android.controller.ActivityController<?> started : AppStartTest.controllers) {
            if (started.get() instanceof DouyinEntryActivity) entry = started;
        }
        return entry;
    }

    /** Waits until the video flow's player plays the video awemeId and returns the one playing. */
    private static String playing(String awemeId) throws Exception {
        for (int i = 0; i < 500 && !awemeId.equals(douyin.playback.PlaybackAdvance.activeAwemeId); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(10);
        }
        return douyin.playback.PlaybackAdvance.activeAwemeId;
    }

    /** The row's 更多操作 opens the action sheet, whose 收藏 puts the video into the favourites. */
    @Test
    public void theActionSheetSavesAVideoToTheFavourites() throws Exception {
        loggedInEntry();
        later();
        assertEquals(DouyinVideoActionsActivity.class, clickDescribed("更多操作"));
        assertEquals("Morning run", AppStartTest.lastIntent.getStringExtra("title"));
        String sheet = AppStartTest.screenText(DouyinVideoActionsActivity.class, AppStartTest.lastIntent, "取消");
        assertTrue(sheet, sheet.contains("收藏 | 稍后再看 | 分享 | 取消"));
        AppStartTest.click("收藏");
        List<?> favourites = null;
        for (int i = 0; i < 300 && (favourites == null || favourites.isEmpty() || !AppStartTest.shown.isFinishing()); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
            favourites = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                kotlinx.coroutines.flow.FlowKt.first(watch.getContainer().getSubscriptionRepository().observeSavedItems("https://www.douyin.com", app.sync3.ChannelType.FAVORITE), continuation));
        }
        assertEquals(1, favourites.size());
        app.sync3.RssItem saved = (app.sync3.RssItem) favourites.get(0);
        assertEquals("Morning run", saved.title);
        assertEquals("https://www.douyin.com/video/7301000000000000001", saved.link);
        assertTrue(AppStartTest.shown.isFinishing());
    }

    /**
     * The entry's header opens the channel page: 播放历史 lists the video played, whose tap plays it
     * again; 设置's 退出登录 logs out, and the entry asks for the login again.
     */
    @Test
    public void theChannelPageOpensTheHistoryAndTheSettingsWhichLogOut() throws Exception {
        loggedInEntry();
        android.app.Activity entryScreen = AppStartTest.shown;
        later();
        assertEquals(DouyinDetailActivity.class, AppStartTest.click("Morning run"));
        later();
        assertEquals(DouyinChannelInfoActivity.class, AppStartTest.click("抖音"));
        String channel = AppStartTest.screenText(DouyinChannelInfoActivity.class, AppStartTest.lastIntent, "标记已读");
        assertTrue(channel, channel.contains("https://www.douyin.com") && channel.contains("设置 | 播放历史 | 标记已读") && !channel.contains("登录"));
        android.app.Activity channelScreen = AppStartTest.shown;
        assertEquals(DouyinHistoryActivity.class, AppStartTest.click("播放历史"));
        String history = AppStartTest.screenText(DouyinHistoryActivity.class, AppStartTest.lastIntent, "Morning run");
        assertTrue(history, history.contains("Morning run") && !history.contains("City at night"));
        later();
        assertEquals(DouyinDetailActivity.class, AppStartTest.click("Morning run"));
        assertEquals("7301000000000000001", AppStartTest.lastIntent.getStringExtra("awemeId"));
        assertEquals(api.baseUrl() + "/aweme/v1/play/?video_id=7301000000000000001", AppStartTest.lastIntent.getStringExtra("playUrl"));
        AppStartTest.shown = channelScreen;
        later();
        assertEquals(DouyinSettingsActivity.class, AppStartTest.click("设置"));
        AppStartTest.screenText(DouyinSettingsActivity.class, AppStartTest.lastIntent, "退出登录");
        AppStartTest.click("退出登录");
        AppStartTest.shown = entryScreen;
        assertTrue(AppStartTest.shownText("未登录").contains("抖音 | 未登录 | 登录"));
        assertEquals(null, watch.getSharedPreferences("douyin_auth", Context.MODE_PRIVATE).getString("cookie", null));
    }

    /** 设置's 删除频道 opens its confirmation, whose 确定 deletes the channel: home no longer lists 抖音. */
    @Test
    public void theSettingsPagesDeleteRemovesTheChannelAfterItsConfirmation() throws Exception {
        loggedInEntry();
        later();
        assertEquals(DouyinChannelInfoActivity.class, AppStartTest.click("抖音"));
        AppStartTest.screenText(DouyinChannelInfoActivity.class, AppStartTest.lastIntent, "设置");
        later();
        assertEquals(DouyinSettingsActivity.class, AppStartTest.click("设置"));
        // The switches and the delete follow the channel's row, read after the page opens.
        AppStartTest.screenText(DouyinSettingsActivity.class, AppStartTest.lastIntent, "后台继续播放");
        AppStartTest.click("删除频道");
        AppStartTest.shownText("");
        // The confirmation is a dialog, in a window of its own.
        AppStartTest.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        BiliFeedTest.waitForFinish();
        for (int i = 0; i < AppStartTest.WAIT_STEPS && BiliSwitchesTest.channel(channelId) != null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        String home = AppStartTest.screenText(HomeFeedListActivity.class, new Intent(watch, HomeFeedListActivity.class), "添加 RSS");
        assertTrue(home, home.contains("添加 RSS") && !home.contains("抖音"));
    }

    /** Clicks the first node of the shown screen that is described as label (an icon button) and returns the activity it starts. */
    private static Class<?> clickDescribed(String label) throws Exception {
        for (int i = 0; i < 300 && described(label) == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        SemanticsNode found = described(label);
        if (found == null) throw new AssertionError("nothing described as " + label + " on " + AppStartTest.shownText(label));
        SemanticsNode target = found;
        while (!target.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            target = target.getParent();
        }
        target.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppStartTest.lastIntent = next;
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /** The first node of the shown screen described as label, or null. */
    private static SemanticsNode described(String label) {
        for (SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (described != null && described.contains(label)) return node;
        }
        return null;
    }
}
