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

import app.sync3.LocalFeedServer;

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
        long id = server.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        String feed = AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), "Second post");
        assertTrue(feed, feed.contains("First post") && feed.contains("Second post"));
        assertEquals(DetailActivity.class, AppStartTest.click("First post"));
        String article = AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "One");
        assertTrue(article, article.startsWith("First post | One") && article.contains("朗读"));
    }
}
