package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bilibili.WebApiStandIn;

/**
 * Browsing Bilibili against the stand-in web API on loopback (stubs/), which the app reaches through
 * its "api_base_url" setting: the entry is the recommendation feed (signed with the WBI keys the
 * app fetches first), which asks for a login until a QR code is confirmed; a tap opens a video's
 * page and its title the video's comments, a comment its replies, and loading more appends the next
 * page; the channel page's lists show the account's own videos; a search lists the matching videos;
 * a feed the service can't be reached for shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class BiliFeedTest {
    private WebApiStandIn api;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        api = new WebApiStandIn();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("bili_account", Context.MODE_PRIVATE).edit().putString("api_base_url", api.baseUrl()).commit();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    @After
    public void stop() {
        // The screens go first: a fetch still on its way when the stand-in closes fails on the main thread.
        try {
            new AppStartTest().drainMainLooper();
        } finally {
            api.close();
        }
    }

    /** The account the tests sign in as. */
    static final long MID = 4242L;

    /**
     * Signs in from the entry's 登录: the login page shows the stand-in's code, which the phone
     * scans and then confirms; the page closes once the session is stored.
     */
    static void logInFromTheEntry(WebApiStandIn api) throws Exception {
        api.addAccount(MID, "Watch tester");
        String entry = AppStartTest.screenText(BiliEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class), "登录后获取推荐内容");
        assertTrue(entry, entry.contains("需要登录"));
        assertEquals(BiliLoginActivity.class, tapShown("登录"));
        assertTrue(AppStartTest.screenText(BiliLoginActivity.class, AppStartTest.lastIntent, "等待扫码").contains("扫码登录"));
        api.scanLogin();
        AppStartTest.shownText("已扫码，请在手机确认");
        api.confirmLogin(MID);
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !AppStartTest.shown.isFinishing(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("the login page closes once the code is confirmed", AppStartTest.shown.isFinishing());
    }

    @Test
    public void theEntryFeedListsTheVideosAfterALoginAndATapOpensOneWithItsComments() throws Exception {
        api.addVideo(170001L, "BV17x411w7KC", 2001L, "Watch video one", "Uploader A", 95);
        api.addVideo(170002L, "BV17x411w7KD", 2002L, "Watch video two", "Uploader B", 300);
        long comment = api.addComment(170001L, "Viewer X", "Nice one");
        api.addReply(170001L, comment, "Viewer Z", "A reply to it");
        api.addComment(170002L, "Viewer Y", "Under the other video");
        logInFromTheEntry(api);
        String feed = AppStartTest.screenText(BiliEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class), "Uploader B");
        assertTrue(feed, feed.contains("哔哩哔哩 | 频道 | Watch video one | ⋯ | Uploader A · 播放 0 | Watch video two | ⋯ | Uploader B · 播放 0") && !feed.contains("登录"));
        assertEquals(BiliDetailActivity.class, AppStartTest.click("Watch video one"));
        String video = AppStartTest.screenText(BiliDetailActivity.class, AppStartTest.lastIntent, "Uploader A");
        assertTrue(video, video.startsWith("播放 | Watch video one | Uploader A · 播放 0 · 点赞 0 · 弹幕 0 | 点赞 | 投币 | 收藏 | 分享"));
        // Further down the page: its parts, then 评论, which opens the video's comments.
        scrollToEnd();
        video = AppStartTest.shownText("评论");
        assertTrue(video, video.contains("分P | 1 个 | P1 Watch video one") && video.endsWith("评论"));
        assertEquals(BiliCommentActivity.class, AppStartTest.click("评论"));
        String comments = AppStartTest.screenText(BiliCommentActivity.class, AppStartTest.lastIntent, "Nice one");
        assertTrue(comments, comments.startsWith("Viewer X | Nice one") && !comments.contains("Viewer Y") && !comments.contains("Viewer Z"));
        // A comment opens its replies.
        assertEquals(BiliReplyDetailActivity.class, AppStartTest.click("Nice one"));
        String replies = AppStartTest.screenText(BiliReplyDetailActivity.class, AppStartTest.lastIntent, "A reply to it");
        assertTrue(replies, replies.startsWith("Viewer Z | A reply to it"));
    }

    /**
     * The channel page's 稍后再看, 历史记录 and 收藏夹 open the signed-in account's own watch-later
     * list, history and favourites (another account's videos stay out), and a row opens its video;
     * a short first page whose end stays in view goes on to the next page.
     */
    @Test
    public void theThreeListsShowTheAccountsOwnVideosAfterALogin() throws Exception {
        api.addVideo(190101L, "BV1later", 5001L, "Saved for later", "Uploader L", 61);
        api.addVideo(190102L, "BV1watched", 5002L, "Watched before", "Uploader H", 62);
        api.addVideo(190103L, "BV1faved", 5003L, "A favourite", "Uploader F", 63);
        api.addVideo(190104L, "BV1other", 5004L, "Another account's", "Uploader O", 64);
        api.addAccount(777L, "Someone else");
        api.addToWatchLater(MID, 190101L);
        // The history's first page (20 entries) shows one row: the stand-in leaves out the 19 videos
        // it no longer serves, so the list's end stays in view; the older video is on page 2.
        api.addVideo(190105L, "BV1longago", 5005L, "Watched long ago", "Uploader W", 65);
        api.addToHistory(MID, 190105L, 10);
        for (long aid = 190201L; aid <= 190219L; aid++) api.addToHistory(MID, aid, 10);
        api.addToHistory(MID, 190102L, 30);
        api.addToFavorites(MID, 190103L);
        api.addToWatchLater(777L, 190104L);
        api.addToHistory(777L, 190104L, 10);
        api.addToFavorites(777L, 190104L);
        logInFromTheEntry(api);
        AppStartTest.screenText(BiliEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class), "频道");
        assertEquals(BiliChannelInfoActivity.class, tapShown("频道"));
        String channelPage = AppStartTest.screenText(BiliChannelInfoActivity.class, AppStartTest.lastIntent, "上次刷新");
        assertTrue(channelPage, channelPage.startsWith("哔哩哔哩 | 已登录 | https://www.bilibili.com | 上次刷新"));
        android.view.View channel = AppStartTest.shown.getWindow().getDecorView();
        String[][] lists = {{"稍后再看", "Saved for later", "Uploader L · 01:01"}, {"历史记录", "Watched before | Uploader H · 01:02 | Watched long ago", "Uploader W · 01:05"}, {"收藏夹", "A favourite", "Uploader F · 01:03"}};
        for (String[] list : lists) {
            // Back on the channel page a while after the last launch (SwipeBackActivity drops one within 600 ms).
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(700));
            assertEquals(BiliListActivity.class, AppStartTest.click(channel, list[0]));
            String shown = AppStartTest.screenText(BiliListActivity.class, AppStartTest.lastIntent, list[2]);
            assertTrue(shown + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), shown.contains(list[1] + " | " + list[2]) && !shown.contains("Another account's"));
        }
        // The favourites list is shown last; its row opens the video's page.
        assertEquals(BiliDetailActivity.class, AppStartTest.click("A favourite"));
        assertTrue(AppStartTest.screenText(BiliDetailActivity.class, AppStartTest.lastIntent, "Uploader F").contains("A favourite | Uploader F"));
    }

    /** Long-presses the row of the shown screen that holds label, as a finger does; returns the activity it starts. */
    static Class<?> longClick(String label) throws Exception {
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            java.util.List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text == null || text.size() != 1 || !text.get(0).getText().equals(label)) continue;
            androidx.compose.ui.semantics.SemanticsNode target = node;
            while (!target.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnLongClick())) target = target.getParent();
            target.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnLongClick()).getAction().invoke();
            AppStartTest.lastIntent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return AppStartTest.lastIntent == null ? null : Class.forName(AppStartTest.lastIntent.getComponent().getClassName());
        }
        throw new AssertionError("no " + label);
    }

    /**
     * Taps the one control labelled label that the shown screen has on the watch's face (the feed's
     * side menu lies beside it until a swipe brings it in); returns the activity it starts.
     */
    static Class<?> tapShown(String label) throws Exception {
        java.util.List<androidx.compose.ui.semantics.SemanticsNode> found = new java.util.ArrayList<>();
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            java.util.List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text == null || text.size() != 1 || !text.get(0).getText().equals(label) || node.getBoundsInWindow().getWidth() <= 0) continue;
            androidx.compose.ui.semantics.SemanticsNode target = node;
            while (!target.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) target = target.getParent();
            found.add(target);
        }
        assertEquals(label, 1, found.size());
        found.get(0).getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStartTest.lastIntent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return AppStartTest.lastIntent == null ? null : Class.forName(AppStartTest.lastIntent.getComponent().getClassName());
    }

    /** Whether the shown screen has label on the watch's face. */
    static boolean onFace(String label) {
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            java.util.List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null && text.size() == 1 && text.get(0).getText().equals(label) && node.getBoundsInWindow().getWidth() > 0) return true;
        }
        return false;
    }

    /**
     * The feed's side menu: a finger swiping in from the watch's right edge brings it in; its
     * 稍后再看 opens the account's watch-later list and closes the menu again.
     */
    @Test
    public void aSwipeInFromTheEdgeOpensTheFeedsMenuAndItsWatchLaterOpensTheList() throws Exception {
        api.addVideo(230001L, "BV1menu", 9001L, "Menu video", "Uploader M", 45);
        api.addToWatchLater(MID, 230001L);
        logInFromTheEntry(api);
        AppStartTest.screenText(BiliEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class), "Menu video");
        assertFalse(onFace("历史记录"));
        android.view.View root = AppStartTest.shown.getWindow().getDecorView();
        float x = root.getWidth() - 4f, y = root.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x - root.getWidth() * 0.05f * step, y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x - root.getWidth() * 0.5f, y, 0));
        // The menu slides in (an animation of the feed's clock).
        for (int i = 0; i < 100 && !onFace("历史记录"); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        assertTrue(AppStartTest.shownText("收藏夹"), onFace("稍后再看") && onFace("历史记录"));
        assertEquals(BiliListActivity.class, tapShown("稍后再看"));
        for (int i = 0; i < 100 && onFace("历史记录"); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        assertFalse("the menu closes", onFace("历史记录"));
        assertTrue(AppStartTest.screenText(BiliListActivity.class, AppStartTest.lastIntent, "Uploader M").contains("Menu video | Uploader M"));
    }

    /** Scrolls the shown screen's list to its end, as swipes up do. */
    static void scrollToEnd() {
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy())) {
                for (int i = 0; i < 10; i++) {
                    node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 2000f);
                    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                }
                return;
            }
        }
        throw new AssertionError("nothing scrolls on " + AppStartTest.shown.getClass().getSimpleName());
    }

    /** Waits until the shown screen closes itself. */
    static void waitForFinish() throws Exception {
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !AppStartTest.shown.isFinishing(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(AppStartTest.shown.getClass().getSimpleName() + " closes (" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")", AppStartTest.shown.isFinishing());
    }

    /** Stores the built-in Bilibili channel as 添加 RSS's confirmation does (ChannelSyncAction's pinned row under the platform's URL). */
    static void addTheBilibiliChannel() throws Exception {
        app.rss.sync.RssChannelDao channels = ((WatchRssApplication) RuntimeEnvironment.getApplication()).getContainer().getDatabase().getRssChannelDao();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
            channels.insertChannel(new app.rss.sync.RssChannelEntity(0L, app.sync3.ChannelStore.BILI.url, "哔哩哔哩", "进入后登录获取推荐内容", null, null, 1L, 1L, true, false, false), continuation));
    }

    /**
     * A feed row's menu puts its video on the app's watch-later list; a long press opens the video's
     * action sheet: 收藏 and 稍后再看 put the video into the app's saved lists (the sheet closes after
     * saying so), 分享 shows its link as a QR code, 取消 closes the sheet.
     */
    @Test
    public void aLongPressOpensTheVideosActionSheetAndEachActionWorks() throws Exception {
        api.addVideo(200001L, "BV1sheet", 6001L, "Sheet video", "Uploader S", 90);
        // The sheet saves into the built-in channel's lists, so the channel is added first.
        addTheBilibiliChannel();
        logInFromTheEntry(api);
        AppStartTest.screenText(BiliEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class), "Sheet video");
        android.app.Activity entry = AppStartTest.shown;
        // The row's own menu (⋯) puts it on the watch-later list too.
        AppStartTest.click("⋯");
        assertTrue(AppStartTest.shownText("取消").contains("Sheet video | ⋯ | Uploader S · 播放 0 | 收藏 | 稍后再看 | 取消"));
        tapShown("稍后再看");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !"已加入稍后再看".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals("已加入稍后再看", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        String[][] actions = {{"收藏", "已收藏"}, {"稍后再看", "已加入稍后再看"}, {"分享", null}, {"取消", null}};
        for (String[] action : actions) {
            AppStartTest.shown = entry;
            // A while after the last launch (the row's press drops one within 600 ms).
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(700));
            assertEquals(BiliVideoActionsActivity.class, longClick("Sheet video"));
            String sheet = AppStartTest.screenText(BiliVideoActionsActivity.class, AppStartTest.lastIntent, "取消");
            assertTrue(sheet, sheet.contains("收藏 | 稍后再看 | 分享 | 取消"));
            Class<?> started = AppStartTest.click(action[0]);
            if (action[0].equals("分享")) {
                assertEquals(ShareQrActivity.class, started);
                assertTrue(AppStartTest.lastIntent.getExtras().toString(), AppStartTest.lastIntent.getExtras().toString().contains("https://www.bilibili.com/video/BV1sheet"));
            }
            waitForFinish();
            if (action[1] != null) assertEquals(action[1], org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        android.content.Context app = RuntimeEnvironment.getApplication();
        assertTrue(AppStartTest.screenText(SavedItemsActivity.class, new Intent(app, SavedItemsActivity.class).putExtra("type", "FAVORITE"), "Sheet video").contains("Sheet video"));
        assertTrue(AppStartTest.screenText(SavedItemsActivity.class, new Intent(app, SavedItemsActivity.class).putExtra("type", "WATCH_LATER"), "Sheet video").contains("Sheet video"));
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        for (int i = 1; i <= 13; i++) api.addVideo(180000L + i, "BV1video" + i, 3000L + i, "Video " + i, "Uploader", 60);
        logInFromTheEntry(api);
        AppStartTest.screenText(BiliEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class), "Video 1");
        // The last rows lie below the watch's screen; the feed's load-more calls the view model's loadMore.
        app.favorite.FavoriteViewModel viewModel = new androidx.lifecycle.ViewModelProvider((BiliEntryActivity) AppStartTest.shown).get(app.favorite.FavoriteViewModel.class);
        assertEquals(12, viewModel.getUiState().getValue().items.size());
        viewModel.loadMore();
        for (int i = 0; i < AppStartTest.WAIT_STEPS && viewModel.getUiState().getValue().items.size() < 13; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        java.util.List<?> items = viewModel.getUiState().getValue().items;
        assertEquals("Video 13", ((app.feed.model.BiliItem) items.get(12)).title);
        assertTrue(viewModel.getUiState().getValue().message == null);
    }

    /**
     * The search page shows the trending words; one lists its videos on the result page
     * (search_result), a keyword typed there searches again, and a result opens its video; the
     * search page then lists both words in its history, which 清空 clears; a typed video id opens
     * that video, whatever the case of its prefix.
     */
    @Test
    public void aTrendingWordAndATypedKeywordListTheirVideosAndOneOpens() throws Exception {
        api.addVideo(190001L, "BV1search1", 4001L, "Cats on a watch", "Uploader C", 60);
        api.addVideo(190002L, "BV1search2", 4002L, "Dogs at play", "Uploader D", 60);
        api.addTrending("cats");
        String page = AppStartTest.screenText(BiliSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliSearchActivity.class), "cats");
        assertTrue(page, page.contains("热门搜索 | cats"));
        AppStartTest.click("cats");
        String results = AppStartTest.shownText("Uploader C");
        assertTrue(results, results.contains("Cats on a watch") && !results.contains("Dogs at play"));
        // The result page's field: a typed keyword and the keyboard's search action.
        androidx.compose.ui.semantics.SemanticsNode field = AppStartTest.type("dogs");
        // The field submits the text it shows, so the typed text is composed first.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        field.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        results = AppStartTest.shownText("Uploader D");
        assertTrue(results, results.contains("Dogs at play") && !results.contains("Cats on a watch"));
        assertEquals(BiliDetailActivity.class, AppStartTest.click("Dogs at play"));
        assertTrue(AppStartTest.screenText(BiliDetailActivity.class, AppStartTest.lastIntent, "Uploader D").contains("Dogs at play | Uploader D"));
        // Back on the search page, the searched words stand in its history until 清空 clears it.
        String again = AppStartTest.screenText(BiliSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliSearchActivity.class), "dogs");
        assertTrue(again, again.contains("搜索历史 | 清空 | dogs | cats"));
        AppStartTest.click("清空");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && AppStartTest.shownText("热门搜索").contains("搜索历史"); i++) {
            Thread.sleep(10);
        }
        assertTrue(!AppStartTest.shownText("热门搜索").contains("搜索历史"));
        // A video's id typed with a mixed-case prefix opens that video, as av190001 does.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(700));
        field = AppStartTest.type("Av190001");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        field.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        Intent opened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Av190001 opens a video", BiliDetailActivity.class.getName(), opened == null ? AppStartTest.shownText("Cats on a watch") : opened.getComponent().getClassName());
        assertTrue(AppStartTest.screenText(BiliDetailActivity.class, opened, "Uploader C").contains("Cats on a watch | Uploader C"));
    }

    /** The player's shown time "m:ss / m:ss" as the position in seconds. */
    static int shownSeconds(String screen) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+):(\\d\\d) / (\\d+):(\\d\\d)").matcher(screen);
        assertTrue(screen, m.find());
        return Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
    }

    /** The player's text once it holds expected and its shown position is past fromSecond (-1: any), the clock moving on meanwhile. */
    static String playerText(String expected, int fromSecond) throws Exception {
        String text = "";
        for (int i = 0; i < 80; i++) {
            for (int step = 0; step < 25; step++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                Thread.sleep(2);
            }
            text = AppStartTest.shownText(expected);
            if (text.contains(expected) && (fromSecond < 0 || shownSeconds(text) > fromSecond)) return text;
        }
        throw new AssertionError("waited for " + expected + " past " + fromSecond + "s: " + text);
    }

    /**
     * A video's page plays it: 播放 opens the player on the stand-in's play address, which plays
     * and moves on; leaving the player keeps its place, locally and in the account's history, and
     * the video opened again starts there.
     */
    @Test
    public void aVideoPlaysFromItsPageAndItsPlaceIsKept() throws Exception {
        api.addVideo(210001L, "BV1play", 7001L, "Play video", "Uploader P", 20);
        logInFromTheEntry(api);
        AppStartTest.screenText(BiliEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class), "Play video");
        assertEquals(BiliDetailActivity.class, AppStartTest.click("Play video"));
        AppStartTest.screenText(BiliDetailActivity.class, AppStartTest.lastIntent, "Uploader P");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertEquals(BiliPlayerActivity.class, AppStartTest.click("播放"));
        Intent player = AppStartTest.lastIntent;
        String prepared = AppStartTest.screenText(BiliPlayerActivity.class, player, "0:20");
        assertTrue(prepared, prepared.contains("Play video | Uploader P | 后退 | 播放 | 快进 | 0:00 / 0:20"));
        AppStartTest.click("播放");
        int played = shownSeconds(playerText("暂停", 6));
        // Leaving the player (its pause comes first) keeps its place.
        org.robolectric.android.controller.ActivityController<?> shownPlayer = AppStartTest.controllers.get(AppStartTest.controllers.size() - 1);
        shownPlayer.pause();
        for (int i = 0; i < AppStartTest.WAIT_STEPS && api.progressOf(MID, 210001L) < played; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("the account's history holds " + api.progressOf(MID, 210001L) + " s", api.progressOf(MID, 210001L) >= played);
        shownPlayer.stop().destroy();
        String again = AppStartTest.screenText(BiliPlayerActivity.class, player, "/ 0:20");
        assertTrue(again, shownSeconds(playerText("播放", played - 1)) >= played);
    }

    /** 点赞 on a video's page likes it for the account and turns into 已点赞; a second tap takes the like back. */
    @Test
    public void theVideoPagesLikeLikesTheVideoForTheAccount() throws Exception {
        api.addVideo(220001L, "BV1like", 8001L, "Like video", "Uploader L", 20);
        logInFromTheEntry(api);
        AppStartTest.screenText(BiliEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class), "Like video");
        assertEquals(BiliDetailActivity.class, AppStartTest.click("Like video"));
        AppStartTest.screenText(BiliDetailActivity.class, AppStartTest.lastIntent, "Uploader L");
        AppStartTest.click("点赞");
        assertTrue(AppStartTest.shownText("已点赞").contains("已点赞"));
        assertTrue(api.likes(MID, 220001L));
        AppStartTest.click("已点赞");
        assertTrue(AppStartTest.shownText("| 点赞").contains("| 点赞"));
        assertFalse(api.likes(MID, 220001L));
    }

    /** A video page opened without a video says so (it loaded without end before). */
    @Test
    public void aVideoPageWithoutAVideoShowsItsMessage() throws Exception {
        AppStartTest.screenText(BiliDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliDetailActivity.class), "播放");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        assertEquals("missing_id (-1)", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFeedThatCannotBeReachedShowsItsMessage() throws Exception {
        api.close();
        AppStartTest.screenText(BiliEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class), "频道");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast().endsWith("(-1)"));
    }

    /** The feed cached by the last good refresh stands in while the feed cannot be reached. */
    @Test
    public void aFeedThatCannotBeReachedShowsTheVideosOfTheLastRefresh() throws Exception {
        api.addVideo(210001L, "BV1cached", 7001L, "Cached video", "Uploader C", 60);
        logInFromTheEntry(api);
        Intent entry = new Intent(RuntimeEnvironment.getApplication(), BiliEntryActivity.class);
        AppStartTest.screenText(BiliEntryActivity.class, entry, "Cached video");
        api.close();
        String again = AppStartTest.screenText(BiliEntryActivity.class, entry, "Cached video");
        assertTrue(again, again.contains("Cached video | ⋯ | Uploader C"));
    }
}
