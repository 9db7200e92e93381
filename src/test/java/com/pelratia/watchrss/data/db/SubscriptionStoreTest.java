/*
 * Checks that the channel DAO stores a subscribed channel and reads it back by id and in the full
 * list, and that a feed URL is stored only once. Before each test, shared app state is reset and a
 * fresh in-memory Room database is built, so no rows carry over between tests; it is closed
 * afterwards. The DAO's suspend methods are called from Java through a blocking coroutine helper.
 */
package com.pelratia.watchrss.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import app.rss.sync.RssChannelDao;
import app.rss.sync.RssChannelEntity;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Subscriptions as the app's Room schema and channel DAO store them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubscriptionStoreTest {
    private WatchRssDatabase database;
    private RssChannelDao channels;

    @Before
    public void open() {
        com.pelratia.watchrss.CleanState.reset();
        // allowMainThreadQueries lifts Room's check against queries on the main thread, which is
        // the thread the test runs on.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WatchRssDatabase.class)
            .allowMainThreadQueries().build();
        channels = database.getRssChannelDao();
    }

    @After
    public void close() {
        database.close();
    }

    private static RssChannelEntity channel(String url, String title) {
        return new RssChannelEntity(0L, url, title, null, null, null, 1L, 0L, false, false, false);
    }

    private <T> T run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking's continuation is handed straight to the DAO call, so a suspend method runs
        // to completion and its result is returned here; the raw cast lets that continuation stand
        // for Continuation<? super T>.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation) continuation));
    }

    @Test
    public void aSubscribedChannelIsStoredAndReadBack() throws Exception {
        long id = run(c -> channels.insertChannel(channel("http://127.0.0.1/feed.xml", "Local feed"), c));
        RssChannelEntity stored = run(c -> channels.getChannelById(id, c));
        assertEquals("Local feed", stored.title);
        List<RssChannelEntity> all = run(c -> channels.getAllChannels(c));
        assertEquals(1, all.size());
    }

    @Test
    public void theSameFeedUrlIsSubscribedOnlyOnce() throws Exception {
        run(c -> channels.insertChannel(channel("http://127.0.0.1/feed.xml", "First"), c));
        long again = run(c -> channels.insertChannel(channel("http://127.0.0.1/feed.xml", "Second"), c));
        // The repeated URL gets -1 instead of a new id, and the title stays "First", so the first
        // row was kept and not replaced.
        assertEquals(-1L, again);
        assertEquals("First", ((RssChannelEntity) run(c -> channels.getChannelByUrl("http://127.0.0.1/feed.xml", c))).title);
        // A URL that was never inserted reads back as null.
        assertNull(run(c -> channels.getChannelByUrl("http://127.0.0.1/other.xml", c)));
    }
}
