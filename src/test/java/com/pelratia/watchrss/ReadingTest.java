package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync3.LocalFeedServer;

/**
 * Reading a subscription: the feed screen (FeedActivity) lists the channel's items after the home
 * list's refresh, and a tap opens the article (DetailActivity): its title, its body (here the
 * feed's description) and its actions.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    private LocalFeedServer server;
    private WatchRssApplication app;
    /** The subscribed channel, refreshed from the server as the home list does. */
    private long id;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        server = new LocalFeedServer();
        app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        id = server.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    @After
    public void stop() {
        server.close();
        new AppStartTest().drainMainLooper();
    }

    @Test
    public void theFeedScreenListsTheItemsAndATapOpensTheArticle() throws Exception {
        String feed = AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), "Second post");
        assertTrue(feed, feed.contains("First post") && feed.contains("Second post"));
        assertEquals(DetailActivity.class, AppStartTest.click("First post"));
        String article = AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "One");
        // The first commit's page: the title, 阅读原文, the AI summary row, the body, then the actions.
        assertTrue(article, article.startsWith("First post | 阅读原文 | AI总结 | One | 收藏 | 分享") && article.contains("朗读"));
    }

    /** The article page's 收藏 (ItemDetailViewModel.toggleFavorite) puts the article into the favourites, and a second tap takes it out. */
    @Test
    public void theArticlesFavouriteButtonPutsItIntoTheFavouritesAndTakesItOut() throws Exception {
        AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), "First post");
        AppStartTest.click("First post");
        Intent article = new Intent(AppStartTest.lastIntent);
        AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "收藏");
        AppStartTest.click("收藏");
        assertTrue(AppStartTest.shownText("取消收藏").contains("取消收藏"));
        Intent favourites = new Intent(app, SavedItemsActivity.class).putExtra("type", "FAVORITE");
        assertTrue(AppStartTest.screenText(SavedItemsActivity.class, favourites, "First post").contains("First post"));
        new AppStartTest().drainMainLooper();
        AppStartTest.screenText(DetailActivity.class, article, "取消收藏");
        AppStartTest.click("取消收藏");
        // The label follows the stored state, so it turns back only once the item is out.
        assertTrue(AppStartTest.shownText("| 收藏 |").contains("| 收藏 |"));
    }

    /** The article page's 阅读原文 shows the page the item links to, fetched from its site, and 取消阅读原文 goes back to the feed's text. */
    @Test
    public void originalShowsTheLinkedPageAndRssTextGoesBack() throws Exception {
        server.feed = server.feed.replace("</channel>", "<item><title>Third post</title><link>/articles/3</link><description>Three</description></item></channel>");
        server.page("/articles/3", "<html><body><nav>Site menu</nav><article><h1>Third post</h1><p>The whole third post as its site shows it, with more words than the feed gives.</p>"
            + "<p>A second paragraph of the page, which goes on for a while so that the page holds an article worth reading.</p></article></body></html>");
        // The feed screen's pull to refresh (the home list's refresh skips a channel fetched a moment ago).
        app.favorite.ChannelState feedScreen = new app.favorite.ChannelState(new androidx.lifecycle.SavedStateHandle(java.util.Map.of("channelId", id)), app.getContainer().getSubscriptionRepository());
        feedScreen.refresh();
        AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), "Third post");
        AppStartTest.click("Third post");
        AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "阅读原文");
        AppStartTest.click("阅读原文");
        String original = AppStartTest.shownText("second paragraph");
        assertTrue(original, original.startsWith("Third post | 取消阅读原文 | AI总结 | Third post | The whole third post") && !original.contains("Site menu"));
        AppStartTest.click("取消阅读原文");
        assertTrue(AppStartTest.shownText("AI总结 | Three").startsWith("Third post | 阅读原文 | AI总结 | Three"));
    }

    /** An article's image opens full screen (ImagePreviewActivity) and its video in the app's player (PlayerLauncher starts RssPlayerActivity). */
    @Test
    // A screen tall enough that the article's image and video blocks are both laid out at once.
    @org.robolectric.annotation.Config(qualifiers = "h1500dp")
    public void anArticlesImageAndVideoOpenTheirScreens() throws Exception {
        String media = server.url().replaceAll("/[^/]*$", "/media/");
        server.feed = server.feed.replace("</channel>", "<item><title>Clip post</title><link>/articles/4</link><description><![CDATA[<p>Watch this.</p>"
            + "<img src=\"" + media + "still.png\" alt=\"A still\"><video src=\"" + media + "clip.mp4\"></video>]]></description></item></channel>");
        new app.favorite.ChannelState(new androidx.lifecycle.SavedStateHandle(java.util.Map.of("channelId", id)), app.getContainer().getSubscriptionRepository()).refresh();
        AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), "Clip post");
        AppStartTest.click("Clip post");
        AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "Watch this.");
        // The image and the video are the clickables without a label, in that order (the page's buttons are labelled).
        java.util.List<Intent> opened = new java.util.ArrayList<>();
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()) && node.getChildren().isEmpty()
                    && !node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
                // Past the 600 ms in which SwipeBackActivity drops a second launch.
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
                node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                opened.add(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
            }
        }
        assertEquals(2, opened.size());
        assertEquals(ImagePreviewActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals(media + "still.png", opened.get(0).getStringExtra("extra_url"));
        assertEquals("A still", opened.get(0).getStringExtra("extra_alt"));
        Intent player = opened.get(1);
        assertEquals(RssPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(media + "clip.mp4", player.getStringExtra("url"));
        // The first commit's block list names the video after the article's page (its link).
        assertEquals("/articles/4", player.getStringExtra("title"));
        assertEquals(id, player.getLongExtra("channelId", 0));
        assertTrue(AppStartTest.screenText(RssPlayerActivity.class, player, "/articles/4").startsWith("/articles/4"));
    }

    /**
     * The channel page shows the channel's unread count, and its 标记已读 (ChannelDetailViewModel.markRead)
     * marks every item of the channel read; its 设置 and 搜索 open the channel's settings and search.
     */
    @Test
    public void theChannelPageMarksItsItemsReadAndOpensItsSettingsAndSearch() throws Exception {
        assertEquals("[false, false]", readFlags());
        Intent channelPage = new Intent(app, ChannelDetailActivity.class).putExtra("channelId", id);
        String page = AppStartTest.screenText(ChannelDetailActivity.class, channelPage, "未读 2");
        assertTrue(page, page.startsWith("Server feed") && page.contains("未读 2 | 设置 | 搜索 | 分享 | 标记已读"));
        AppStartTest.click("标记已读");
        assertTrue(AppStartTest.shownText("未读 0").contains("未读 0"));
        assertEquals("[true, true]", readFlags());
        assertEquals(ChannelSettingsActivity.class, AppStartTest.click("设置"));
        assertEquals(id, AppStartTest.lastIntent.getLongExtra("channelId", 0));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertEquals(RssSearchActivity.class, AppStartTest.click("搜索"));
        assertEquals(id, AppStartTest.lastIntent.getLongExtra("channelId", 0));
    }

    /** The channel's settings (ChannelSettingsActivity) turn on its original-content mode, and delete the channel after a confirmation. */
    @Test
    public void theChannelSettingsSetTheOriginalContentModeAndDeleteTheChannel() throws Exception {
        Intent settings = new Intent(app, ChannelSettingsActivity.class).putExtra("channelId", id);
        AppStartTest.screenText(ChannelSettingsActivity.class, settings, "原文阅读模式");
        // The row's switch, the one toggleable on the page.
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState())) {
                node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            }
        }
        for (int i = 0; i < 100 && !channel().useOriginalContent; i++) AppStartTest.shownText("");
        assertTrue(channel().useOriginalContent);
        AppStartTest.click("删除频道");
        AppStartTest.shownText("");
        // Deleting shows a spinner while it goes home; frames then follow the clock so that it ends.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        // The confirmation is a dialog, in a window of its own.
        // Confirming goes home while the channel is deleted.
        assertEquals(HomeFeedListActivity.class, AppStartTest.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        for (int i = 0; i < 100 && channel() != null; i++) AppStartTest.shownText("");
        assertEquals(null, channel());
    }

    private app.rss.sync.RssChannelEntity channel() throws Exception {
        return (app.rss.sync.RssChannelEntity) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                app.getContainer().getDatabase().getRssChannelDao().getChannelById(id, continuation));
    }

    /** The channel's search (RssSearchActivity, from the channel page) lists the items whose title holds the keyword; a result opens. */
    @Test
    public void theChannelSearchListsTheMatchingItemsAndOneOpens() throws Exception {
        AppStartTest.screenText(RssSearchActivity.class, new Intent(app, RssSearchActivity.class).putExtra("channelId", id), "");
        AppStartTest.type("second");
        String results = AppStartTest.shownText("Second post");
        assertTrue(results, results.contains("Second post") && !results.contains("First post"));
        assertEquals(DetailActivity.class, AppStartTest.click("Second post"));
    }

    /** The feed's item sheet (更多操作, ItemActionsActivity) puts an item on the watch-later list, and takes it off again. */
    @Test
    public void theItemSheetPutsAnItemOnTheWatchLaterListAndTakesItOff() throws Exception {
        long second = 0;
        for (app.rss.sync.RssItemEntity item : items()) {
            if (item.title.equals("Second post")) second = item.id;
        }
        Intent sheet = new Intent(app, ItemActionsActivity.class).putExtra("itemId", second).putExtra("itemTitle", "Second post");
        Intent watchLater = new Intent(app, SavedItemsActivity.class).putExtra("type", "WATCH_LATER");
        AppStartTest.screenText(ItemActionsActivity.class, sheet, "稍后再看");
        AppStartTest.click("稍后再看");
        assertTrue(AppStartTest.screenText(SavedItemsActivity.class, watchLater, "Second post").contains("Second post"));
        new AppStartTest().drainMainLooper();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(ItemActionsActivity.class, new Intent(sheet), "取消稍后再看");
        AppStartTest.click("取消稍后再看");
        for (int i = 0; i < 100 && onWatchLater(second); i++) {
            AppStartTest.shownText("");
        }
        assertFalse(onWatchLater(second));
    }

    /** Whether the item is on the watch-later list, as the sheet reads it (FeedRepository.observeSaveStatus). */
    private boolean onWatchLater(long itemId) throws Exception {
        return ((app.sync3.FavoriteState) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                kotlinx.coroutines.flow.FlowKt.first(app.getContainer().getSubscriptionRepository().observeSaveStatus(itemId), continuation))).readLater;
    }

    private java.util.List<app.rss.sync.RssItemEntity> items() throws Exception {
        @SuppressWarnings("unchecked")
        java.util.List<app.rss.sync.RssItemEntity> items = (java.util.List<app.rss.sync.RssItemEntity>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                app.getContainer().getDatabase().getRssItemDao().getByChannel(id, continuation));
        return items;
    }

    private String readFlags() throws Exception {
        java.util.List<Boolean> flags = new java.util.ArrayList<>();
        for (app.rss.sync.RssItemEntity item : items()) {
            flags.add(item.isRead);
        }
        return flags.toString();
    }
}
