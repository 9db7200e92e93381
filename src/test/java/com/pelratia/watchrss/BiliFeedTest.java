package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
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
 * its "api_base_url" setting: the entry page's favourites row opens the video feed (signed with the
 * WBI keys the app fetches first), a tap opens a video's page and its title the video's comments,
 * a comment its replies, and loading more appends the next page; a search lists the matching
 * videos; a feed the service can't be reached for shows its message.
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
        api.close();
        new AppStartTest().drainMainLooper();
    }

    @Test
    public void theFeedListsTheVideosAndATapOpensOneWithItsComments() throws Exception {
        api.addVideo(170001L, "BV17x411w7KC", 2001L, "Watch video one", "Uploader A", 95);
        api.addVideo(170002L, "BV17x411w7KD", 2002L, "Watch video two", "Uploader B", 300);
        long comment = api.addComment(170001L, "Viewer X", "Nice one");
        api.addReply(170001L, comment, "Viewer Z", "A reply to it");
        api.addComment(170002L, "Viewer Y", "Under the other video");
        AppStartTest.screenText(BiliChannelInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliChannelInfoActivity.class), "收藏");
        assertEquals(BiliListActivity.class, AppStartTest.click("收藏"));
        String feed = AppStartTest.screenText(BiliListActivity.class, AppStartTest.lastIntent, "Uploader B");
        assertTrue(feed, feed.contains("Watch video one | Uploader A | Watch video two | Uploader B"));
        assertEquals(BiliDetailActivity.class, AppStartTest.click("Watch video one"));
        String video = AppStartTest.screenText(BiliDetailActivity.class, AppStartTest.lastIntent, "点赞");
        assertTrue(video, video.startsWith("Watch video one") && video.contains("P1 Watch video one") && video.contains("收藏"));
        // The title opens the video's comments.
        assertEquals(BiliCommentActivity.class, AppStartTest.click("Watch video one"));
        String comments = AppStartTest.screenText(BiliCommentActivity.class, AppStartTest.lastIntent, "Nice one");
        assertTrue(comments, comments.startsWith("Viewer X | Nice one") && !comments.contains("Viewer Y") && !comments.contains("Viewer Z"));
        // A comment opens its replies.
        assertEquals(BiliReplyDetailActivity.class, AppStartTest.click("Nice one"));
        String replies = AppStartTest.screenText(BiliReplyDetailActivity.class, AppStartTest.lastIntent, "A reply to it");
        assertTrue(replies, replies.startsWith("Viewer Z | A reply to it"));
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        for (int i = 1; i <= 13; i++) api.addVideo(180000L + i, "BV1video" + i, 3000L + i, "Video " + i, "Uploader", 60);
        AppStartTest.screenText(BiliListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliListActivity.class), "Video 1");
        // The load-more row lies below the watch's screen; its action is the view model's loadMore.
        app.favorite.FavoriteViewModel viewModel = (app.favorite.FavoriteViewModel) ((BiliListActivity) AppStartTest.shown).viewModel.getValue();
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
     * search page then lists both words in its history, which 清空 clears.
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
        assertTrue(AppStartTest.screenText(BiliDetailActivity.class, AppStartTest.lastIntent, "点赞").startsWith("Dogs at play"));
        // Back on the search page, the searched words stand in its history until 清空 clears it.
        String again = AppStartTest.screenText(BiliSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliSearchActivity.class), "dogs");
        assertTrue(again, again.contains("搜索历史 | 清空 | dogs | cats"));
        AppStartTest.click("清空");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && AppStartTest.shownText("热门搜索").contains("搜索历史"); i++) {
            Thread.sleep(10);
        }
        assertTrue(!AppStartTest.shownText("热门搜索").contains("搜索历史"));
    }

    @Test
    public void aFeedThatCannotBeReachedShowsItsMessage() throws Exception {
        api.close();
        AppStartTest.screenText(BiliListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BiliListActivity.class), "刷新");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast().endsWith("(-1)"));
    }
}
