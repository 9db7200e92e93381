package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import app.sync3.LocalFeedServer;

/**
 * The item lists: a channel's feed (FeedActivity) with the first commit's rows and their actions,
 * its empty text, and the favourites (SavedItemsActivity) with the first commit's rows, where a
 * long press drags an item to another place.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemListsTest {
    private LocalFeedServer server;
    private WatchRssApplication app;
    private long id;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        server = new LocalFeedServer();
        app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        id = server.subscribe(app);
    }

    @After
    public void stop() {
        server.close();
        new AppStartTest().drainMainLooper();
    }

    private Intent feed() {
        return new Intent(app, FeedActivity.class).putExtra("channelId", id);
    }

    private Intent favourites() {
        return new Intent(app, SavedItemsActivity.class).putExtra("type", "FAVORITE");
    }

    /** The node showing exactly text on the shown screen. */
    private static SemanticsNode node(String text) {
        for (SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            List<androidx.compose.ui.text.AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (shown != null && shown.size() == 1 && shown.get(0).getText().equals(text)) return node;
        }
        throw new AssertionError("no " + text);
    }

    /** Taps the action labelled description (an icon behind the row) of the feed row that shows title. */
    static void tapRowAction(String title, String description) throws Exception {
        for (int i = 0; i < AppStartTest.WAIT_STEPS; i++) {
            // The row's card: the clickable that holds the title.
            SemanticsNode card = node(title);
            while (!card.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) card = card.getParent();
            androidx.compose.ui.geometry.Rect row = card.getBoundsInWindow();
            for (SemanticsNode action : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
                List<String> label = action.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                float middle = (action.getBoundsInWindow().getTop() + action.getBoundsInWindow().getBottom()) / 2;
                if (label != null && label.contains(description) && middle > row.getTop() && middle < row.getBottom()) {
                    SemanticsNode target = action;
                    while (!target.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) target = target.getParent();
                    target.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return;
                }
            }
            // The actions come once the row has been measured.
            pass(20);
        }
        throw new AssertionError("no " + description + " on " + title);
    }

    /** The title of the first item the favourites list stores (its largest sort order). */
    private String firstSaved() {
        try (android.database.Cursor cursor = app.getContainer().getDatabase().getOpenHelper().getReadableDatabase().query(
                "SELECT rss_items.title FROM saved_entries INNER JOIN rss_items ON rss_items.id = saved_entries.itemId "
                        + "WHERE saved_entries.saveType = 'FAVORITE' ORDER BY saved_entries.sortOrder DESC, saved_entries.createdAt DESC LIMIT 1")) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The texts the shown screen holds now. */
    private static String texts() {
        List<String> out = new java.util.ArrayList<>();
        for (SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) for (androidx.compose.ui.text.AnnotatedString part : text) out.add(part.getText());
        }
        return String.join(" | ", out);
    }

    /** Lets time pass on the main looper (and on the clock the gestures read). */
    private static void pass(long millis) throws Exception {
        for (long spent = 0; spent < millis; spent += 20) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** A finger's tap on the middle of the node showing text (the add form's buttons say nothing a screen reader could press). */
    private static void tap(String text) throws Exception {
        AppStartTest.shownText(text);
        View screen = AppStartTest.shown.getWindow().getDecorView();
        // The button around the label (its own node) takes the tap.
        androidx.compose.ui.geometry.Rect bounds = node(text).getParent().getBoundsInWindow();
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        long down = SystemClock.uptimeMillis();
        touch(screen, down, MotionEvent.ACTION_DOWN, x, y);
        pass(40);
        touch(screen, down, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theFeedListsItsItemsInTheFirstCommitsRowsAndARowsSaveFavouritesIt() throws Exception {
        LocalFeedServer.refreshFromHome(app, id);
        // From its first frame on, the feed shows no empty text (the items are still being read).
        AppStartTest.controllers.add(org.robolectric.Robolectric.buildActivity(FeedActivity.class, feed()).setup());
        AppStartTest.shown = AppStartTest.controllers.get(AppStartTest.controllers.size() - 1).get();
        String feed = texts();
        boolean emptyShown = feed.contains("暂无内容");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && (i < 50 || !feed.contains("First post")); i++) {
            pass(20);
            feed = texts();
            emptyShown |= feed.contains("暂无内容");
        }
        assertFalse(feed, emptyShown);
        // The channel's title, then each item's card: its title and its text.
        assertTrue(feed, feed.startsWith("Server feed | Second post | Two | First post | One"));
        tapRowAction("First post", "保存");
        pass(100);
        tapRowAction("Second post", "保存");
        // Each save's toggle lands on its own: the list is read once it holds both.
        String saved = AppStartTest.screenText(SavedItemsActivity.class, favourites(), "Two | First post");
        // The newest saved first; each row: the title, then the channel and when it was saved over the summary.
        assertTrue(saved.replace("\n", "\\n"), saved.matches("我的收藏 \\| Second post \\| Server feed · \\d\\d-\\d\\d \\d\\d:\\d\\d\nTwo \\| First post \\| Server feed · \\d\\d-\\d\\d \\d\\d:\\d\\d\nOne"));
    }

    @Test
    public void aLongPressDragsASavedItemAboveTheOneBeforeIt() throws Exception {
        LocalFeedServer.refreshFromHome(app, id);
        AppStartTest.screenText(FeedActivity.class, feed(), "First post");
        tapRowAction("First post", "保存");
        pass(100);
        tapRowAction("Second post", "保存");
        AppStartTest.screenText(SavedItemsActivity.class, favourites(), "Two | First post");
        // The list settles (its rows' later emissions land) before the press: a new emission mid-press restarts the row's gesture.
        // The rows' previews (summary, image) are built in the background and land as such emissions.
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !app.getContainer().getSubscriptionRepository().previewsInFlight.isEmpty(); i++) pass(20);
        // Those land from other threads in real time, late on a busy machine: the list is taken as
        // settled once its text has not changed for a second.
        String shownNow = AppStartTest.shownText("");
        long stableSince = System.currentTimeMillis();
        for (int i = 0; i < AppStartTest.WAIT_STEPS && System.currentTimeMillis() - stableSince < 1000; i++) {
            pass(20);
            String next = AppStartTest.shownText("");
            if (!next.equals(shownNow) || !app.getContainer().getSubscriptionRepository().previewsInFlight.isEmpty()) {
                shownNow = next;
                stableSince = System.currentTimeMillis();
            }
        }
        View screen = AppStartTest.shown.getWindow().getDecorView();
        androidx.compose.ui.geometry.Rect first = node("First post").getBoundsInWindow();
        androidx.compose.ui.geometry.Rect second = node("Second post").getBoundsInWindow();
        assertTrue(first.getTop() > second.getTop());
        // Press on First post, hold, then move it up past Second post and let go.
        long down = SystemClock.uptimeMillis();
        float x = (first.getLeft() + first.getRight()) / 2;
        float y = first.getTop() + 4;
        touch(screen, down, MotionEvent.ACTION_DOWN, x, y);
        pass(700);
        float distance = first.getTop() - second.getTop() + 10;
        for (float moved = 0; moved < distance; moved += 8) {
            touch(screen, down, MotionEvent.ACTION_MOVE, x, y - moved);
            pass(20);
        }
        touch(screen, down, MotionEvent.ACTION_UP, x, y - distance);
        String moved = AppStartTest.shownText("");
        assertTrue(moved, moved.indexOf("First post") < moved.indexOf("Second post"));
        // The new order is the stored one: the list opened again keeps it (once the store's
        // write, which runs off the main thread, has landed).
        new AppStartTest().drainMainLooper();
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !"First post".equals(firstSaved()); i++) pass(20);
        String again = AppStartTest.screenText(SavedItemsActivity.class, favourites(), "Second post");
        assertTrue(again, again.startsWith("我的收藏 | First post"));
    }

    @Test
    public void aChannelWithoutItemsShowsTheEmptyTextUnderItsTitle() throws Exception {
        server.feed = server.feed.replaceAll("<item>.*</item>", "");
        LocalFeedServer.refreshFromHome(app, id);
        // The title comes from its own read of the channel, which may follow the empty text.
        String empty = AppStartTest.screenText(FeedActivity.class, feed(), "Server feed | 暂无内容");
        assertEquals("Server feed | 暂无内容", empty);
    }

    /**
     * 添加 RSS subscribes the previewed feed; the refresh that follows a change of the subscriptions
     * fetches the channel never fetched too (fetchExcluding: ChannelRefreshJob kind 0 through
     * refreshItem's frame and the first commit's refreshChannel), whose home row then shows its items.
     */
    @Test
    public void addingAFeedAlsoFetchesTheChannelNeverFetched() throws Exception {
        LocalFeedServer other = new LocalFeedServer();
        other.feed = other.feed.replace("Server feed", "Other feed");
        try {
            assertEquals(HomeFeedListActivity.class, AppStartTest.startMain());
            AppStartTest.screenText(HomeFeedListActivity.class, "Until fetched");
            android.app.Activity home = AppStartTest.shown;
            // The address comes as the phone's input hands it to 添加 RSS (its field takes no typing here).
            assertEquals(AddRssActivity.class, AppStartTest.click("添加 RSS"));
            AppStartTest.screenText(AddRssActivity.class, AppStartTest.lastIntent.putExtra("extra_url", other.url()), "添加 RSS");
            tap("+");
            tap("确认添加");
            AppStartTest.shown = home;
            AppStartTest.shownText("Other feed | 未读 2");
            String list = AppStartTest.shownText("Server feed | 未读 2");
            assertTrue(list, list.contains("Other feed | 未读 2") && list.contains("Server feed | 未读 2") && !list.contains("Until fetched"));
        } finally {
            other.close();
        }
    }
}
