/*
 * Runs the home list's refresh of a single channel against a loopback feed server. Each test
 * subscribes through the channel DAO, runs LocalFeedServer.refreshFromHome, then reads rows back
 * from the same database. Between refreshes, the tests change the server's feed text or status to
 * see what the next refresh does. Each test starts the server after CleanState.reset and closes it
 * afterwards.
 */
package app.sync3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelratia.watchrss.WatchRssApplication;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.rss.sync.RssChannelEntity;
import app.rss.sync.RssItemEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The home list's channel refresh: FeedRepository fetches the subscribed feed over HTTP from a
 * server on this machine, stores its items and takes the feed's title; a fresh channel is not
 * fetched again, and a failed fetch stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedRefreshTest {
    private LocalFeedServer server;

    @Before
    public void serve() throws Exception {
        com.pelratia.watchrss.CleanState.reset();
        server = new LocalFeedServer();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * runBlocking with an empty context runs the suspending DAO call on the calling thread and
     * returns its result untyped, so callers cast it.
     */
    private static Object blocking(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static List<String> storedTitles(WatchRssApplication app, long id) throws Exception {
        List<String> titles = new ArrayList<>();
        for (Object item : (List<?>) blocking((scope, continuation) -> app.getContainer().getDatabase().getRssItemDao().getByChannel(id, continuation))) {
            titles.add(((RssItemEntity) item).title);
        }
        // Sorting by natural order removes any reliance on the DAO's row order, so results compare
        // against a fixed list such as [First post, Second post].
        titles.sort(null);
        return titles;
    }

    @Test
    public void aRefreshStoresTheFeedsItemsAndTitle() throws Exception {
        WatchRssApplication app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        long id = server.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        assertEquals(List.of("First post", "Second post"), storedTitles(app, id));
        RssChannelEntity channel = (RssChannelEntity) blocking((scope, continuation) -> app.getContainer().getDatabase().getRssChannelDao().getChannelById(id, continuation));
        assertEquals("Server feed", channel.title);
    }

    @Test
    public void aChannelFetchedRecentlyIsNotFetchedAgain() throws Exception {
        WatchRssApplication app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        long id = server.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        // A third item is served before the second refresh; the stored titles staying at two shows
        // that the just-fetched channel was skipped.
        server.feed = server.feed.replace("</channel>", "<item><title>Third post</title><link>http://example.org/3</link></item></channel>");
        LocalFeedServer.refreshFromHome(app, id);
        assertEquals(List.of("First post", "Second post"), storedTitles(app, id));
    }

    @Test
    public void aServerErrorStoresNothingAndLeavesTheChannelStale() throws Exception {
        // Set before subscribing, so the very first fetch gets HTTP 500.
        server.status = 500;
        WatchRssApplication app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        long id = server.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        assertTrue(storedTitles(app, id).isEmpty());
        RssChannelEntity channel = (RssChannelEntity) blocking((scope, continuation) -> app.getContainer().getDatabase().getRssChannelDao().getChannelById(id, continuation));
        // lastFetchedAt stays null after the failure, so the refresh below, at status 200, still
        // fetches and stores both items.
        assertEquals(null, channel.lastFetchedAt);
        server.status = 200;
        LocalFeedServer.refreshFromHome(app, id);
        assertEquals(List.of("First post", "Second post"), storedTitles(app, id));
    }
}
