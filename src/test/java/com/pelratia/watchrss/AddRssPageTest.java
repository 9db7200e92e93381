package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync3.LocalFeedServer;

/**
 * The add-RSS page (AddChannelScreen over the first commit's form): an address handed to the page,
 * as the phone's input does, is looked up, previewed, subscribed, and its feed opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRssPageTest {
    private LocalFeedServer server;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        server = new LocalFeedServer();
    }

    @After
    public void stop() {
        server.close();
        new AppStartTest().drainMainLooper();
    }

    /** Taps the middle of the element tagged tag with a finger (the form's buttons keep only their description for a reader). */
    private static void tap(String tag) {
        View screen = AppStartTest.shown.getWindow().getDecorView();
        for (SemanticsNode node : AppStartTest.nodes(screen)) {
            if (tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
                androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
                long down = SystemClock.uptimeMillis();
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, (bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2, 0);
                    screen.dispatchTouchEvent(event);
                    event.recycle();
                }
                return;
            }
        }
        throw new AssertionError("no " + tag);
    }

    @Test
    public void anAddressIsPreviewedThenSubscribedAndItsFeedOpens() throws Exception {
        addAndOpen("About things", "Server feed", "First post");
    }

    @Test
    public void anAtomFeedIsPreviewedThenSubscribedAndItsEntriesListed() throws Exception {
        server.feed = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><feed xmlns=\"http://www.w3.org/2005/Atom\"><title>Atom things</title>"
                + "<entry><id>1</id><title>Atom post</title><link href=\"http://example.org/1\"/><summary>Sum</summary></entry></feed>";
        addAndOpen("暂无简介", "Atom things", "Atom post");
    }

    /** Previews the served feed (its preview shows previewed), subscribes, and waits for the feed page's title and first item. */
    private void addAndOpen(String previewed, String title, String item) throws Exception {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddRssActivity.class).putExtra("extra_url", server.url());
        AppStartTest.screenText(AddRssActivity.class, add, "");
        tap("add_rss/submit_button");
        String preview = AppStartTest.shownText("确认添加");
        assertTrue(preview, preview.contains(previewed + " | 确认添加"));
        // The preview slides in: the button is tapped where it rests.
        for (int i = 0; i < 100; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        tap("add_rss/confirm_button");
        Class<?> opened = null;
        for (int i = 0; i < AppStartTest.WAIT_STEPS && opened == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
            AppStartTest.lastIntent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            opened = AppStartTest.lastIntent == null ? null : Class.forName(AppStartTest.lastIntent.getComponent().getClassName());
        }
        assertEquals(FeedActivity.class, opened);
        // The items and the channel's title are read apart: wait for the title, then the items.
        String feed = AppStartTest.screenText(FeedActivity.class, AppStartTest.lastIntent, title);
        assertTrue(feed, feed.startsWith(title));
        assertTrue(AppStartTest.shownText(item).contains(item));
    }
}
