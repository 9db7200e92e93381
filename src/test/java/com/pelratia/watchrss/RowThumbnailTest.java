package com.pelratia.watchrss;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

/** A feed row shows its item's picture (its RSS enclosure), loaded by the first commit's app.reader.loadThumbnailBitmap. */
@RunWith(RobolectricTestRunner.class)
public class RowThumbnailTest {
    private LocalFeedServer server;
    private WatchRssApplication app;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        server = new LocalFeedServer();
        app = (WatchRssApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        server.close();
        new AppStartTest().drainMainLooper();
    }

    /** How far below the top of its card the title showing text stands (pixels). */
    private static float titleDrop(String text) {
        for (SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            List<androidx.compose.ui.text.AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (shown == null || shown.size() != 1 || !shown.get(0).getText().equals(text)) continue;
            SemanticsNode card = node;
            while (!card.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) card = card.getParent();
            return node.getBoundsInWindow().getTop() - card.getBoundsInWindow().getTop();
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void aFeedRowShowsItsItemsPictureAboveItsTitle() throws Exception {
        server.file("/media/pic.png", ImageViewerTest.png(320, 180), 200);
        String picture = server.url().replaceAll("/[^/]*$", "/media/pic.png");
        // The picture comes as the item's RSS enclosure.
        server.feed = server.feed.replace("</channel>", "<item><title>Picture post</title><link>http://example.org/3</link><description>Three</description>"
            + "<enclosure url=\"" + picture + "\" length=\"1\" type=\"image/png\"/></item></channel>");
        long id = server.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), "Picture post");
        // A row without a picture has its title at the card's top (its padding only).
        float bare = titleDrop("First post");
        float drop = titleDrop("Picture post");
        // The load waits 600 ms, then decodes the picture served on loopback.
        for (int i = 0; i < AppStartTest.WAIT_STEPS && drop <= bare; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            drop = titleDrop("Picture post");
        }
        // The picture stands above the title.
        assertTrue(bare + " -> " + drop, drop > bare + 50);
    }
}
