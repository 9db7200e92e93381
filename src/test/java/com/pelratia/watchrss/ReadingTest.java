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

import app.rss.sync.RssChannelEntity;
import app.sync3.FeedRepository;
import app.sync3.LocalFeedServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Reading a subscription: the feed screen (FeedActivity) lists the channel's items after the home
 * list's refresh, and a tap opens the article (DetailActivity): its title, its body (here the
 * feed's description) and its actions.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    private LocalFeedServer server;

    @Before
    public void serve() throws Exception {
        server = new LocalFeedServer();
    }

    @After
    public void stop() {
        server.close();
        new AppStartTest().drainMainLooper();
    }

    @Test
    public void theFeedScreenListsTheItemsAndATapOpensTheArticle() throws Exception {
        WatchRssApplication app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        long id = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.getContainer().getDatabase().getRssChannelDao()
            .insertChannel(new RssChannelEntity(0L, server.url(), "Until fetched", null, null, null, 1L, 0L, false, false, false), continuation));
        FeedRepository repository = app.getContainer().getSubscriptionRepository();
        RssChannelEntity entity = (RssChannelEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.getContainer().getDatabase().getRssChannelDao().getChannelById(id, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new app.favorite.PageLoadJob(new app.favorite.PageLoader(repository), repository.toFeedEntry(entity, 0), null, 1));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        String feed = AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), "Second post");
        assertTrue(feed, feed.contains("First post") && feed.contains("Second post"));
        assertEquals(DetailActivity.class, AppStartTest.click("First post"));
        String article = AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "One");
        assertTrue(article, article.startsWith("First post | One") && article.contains("朗读"));
    }
}
