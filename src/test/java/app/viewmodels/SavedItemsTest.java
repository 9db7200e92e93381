/*
 * Drives the feed screen's ChannelState and the saved-items view model against a local feed
 * server, with the channel subscribed afresh before each test. A test refreshes the channel
 * through refresh(), which waits on isRefreshing, and finds stored items by title through the item
 * DAO. It runs RefreshChannelJob or reorder to completion with runBlocking, then reads the view
 * model's rows through titles(), which idles first. The server's status field turns a refresh into
 * a failure.
 */
package app.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.pelratia.watchrss.WatchRssApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.favorite.ChannelState;
import app.favorite.RefreshChannelJob;
import app.rss.sync.RssItemEntity;
import app.sync3.FeedRepository;
import app.sync3.LocalFeedServer;
import app.sync3.SavedItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The feed screen's jobs (ChannelState with RefreshChannelJob, as FeedActivity and FeedItemCallback
 * run them) and the favourites list that SavedItemsActivity shows (SavedItemsViewModel).
 */
@RunWith(RobolectricTestRunner.class)
public class SavedItemsTest {
    private LocalFeedServer server;
    private WatchRssApplication app;
    private FeedRepository repository;
    private ChannelState feedScreen;

    @Before
    public void subscribe() throws Exception {
        com.pelratia.watchrss.CleanState.reset();
        server = new LocalFeedServer();
        app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        repository = app.getContainer().getSubscriptionRepository();
        long id = server.subscribe(app);
        feedScreen = new ChannelState(new SavedStateHandle(Map.of("channelId", id)), repository);
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Each of the 30 rounds moves the main looper's clock by 10 ms and also sleeps 10 ms of real
     * time, so main-thread work runs and work on other threads gets time to finish.
     */
    private static void idle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** The feed screen's pull to refresh, run until it has ended. */
    private void refresh() throws Exception {
        feedScreen.refresh();
        // The i == 0 term makes the first round idle even if isRefreshing has not turned true yet;
        // after that the loop stops once it reads false, or after 500 rounds.
        for (int i = 0; i < 500 && (i == 0 || feedScreen.isRefreshing.getValue()); i++) {
            idle();
        }
    }

    /** The stored item with the title, by the feed screen's channel. */
    private long itemId(String title) throws Exception {
        // getByChannel suspends, so runBlocking supplies its continuation and returns the list;
        // the first item whose title matches wins.
        for (Object item : (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                app.getContainer().getDatabase().getRssItemDao().getByChannel(feedScreen.channelId, continuation))) {
            if (((RssItemEntity) item).title.equals(title)) {
                return ((RssItemEntity) item).id;
            }
        }
        throw new AssertionError("no item " + title);
    }

    private static List<String> titles(SavedItemsViewModel list) throws Exception {
        // Idling first lets the list reflect a removal or reorder made just before, instead of the
        // previous value.
        idle();
        List<String> titles = new ArrayList<>();
        for (SavedItem row : list.getItems().getValue()) {
            titles.add(row.item.title + " @ " + row.channelTitle);
        }
        return titles;
    }

    @Test
    public void anItemSavedFromTheFeedIsListedInTheFavouritesUntilDeleted() throws Exception {
        refresh();
        long first = itemId("First post");
        // The job runs as the coroutine body, so runBlocking returns only after it has ended and
        // the favourites query below can see its result.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshChannelJob(feedScreen, first, null, 1));
        SavedItemsViewModel favourites = new SavedItemsViewModel(new SavedStateHandle(), repository);
        assertEquals(List.of("First post @ Server feed"), titles(favourites));
        favourites.removeItem(first);
        assertTrue(titles(favourites).isEmpty());
        // removeItem only emptied this view model's list; a fresh view model after deleteItem
        // checks the stored row too.
        favourites.deleteItem(first);
        assertTrue(titles(new SavedItemsViewModel(new SavedStateHandle(), repository)).isEmpty());
    }

    @Test
    public void theWatchLaterListHoldsNoFavouriteAndAReorderPutsTheFirstIdOnTop() throws Exception {
        refresh();
        long first = itemId("First post");
        long second = itemId("Second post");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshChannelJob(feedScreen, first, null, 1));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshChannelJob(feedScreen, second, null, 1));
        // A handle with type WATCH_LATER selects the watch-later list, while an empty handle gives
        // the favourites, which alone hold the two items.
        assertTrue(titles(new SavedItemsViewModel(new SavedStateHandle(Map.of("type", "WATCH_LATER")), repository)).isEmpty());
        SavedItemsViewModel favourites = new SavedItemsViewModel(new SavedStateHandle(), repository);
        // The argument's id order becomes the shown order; the second reorder restores the first
        // order.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> favourites.reorder(List.of(second, first), continuation));
        assertEquals(List.of("Second post @ Server feed", "First post @ Server feed"), titles(favourites));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> favourites.reorder(List.of(first, second), continuation));
        assertEquals(List.of("First post @ Server feed", "Second post @ Server feed"), titles(favourites));
    }

    @Test
    public void aFailedRefreshOnTheFeedScreenShowsItsMessageAndEnds() throws Exception {
        // The refresh fails on the 503, its message is HTTP with the code, and isRefreshing must
        // drop back to false.
        server.status = 503;
        refresh();
        assertEquals("HTTP 503", feedScreen.errorMessage.getValue());
        assertEquals(Boolean.FALSE, feedScreen.isRefreshing.getValue());
    }
}
