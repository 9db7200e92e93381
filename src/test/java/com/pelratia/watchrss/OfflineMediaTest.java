/*
 * Serves a feed item whose linked page holds two pictures, one served normally and one answering
 * 404, then opens the item and its original page so the app downloads the page's media. It reads
 * the offline_media table directly to check that one picture has a local file and the other has
 * none. It then serves the missing picture, taps the retry row and polls until both rows have
 * files and the retry text is gone. Each test starts from CleanState.reset with a fresh
 * LocalFeedServer, which is closed afterwards along with a drain of the main looper.
 */
package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync3.LocalFeedServer;

/**
 * An article's media is kept for offline reading (OfflineMediaManager.cacheItemMedia) once its
 * original page is fetched; a download that failed shows the article page's retry row, whose tap
 * (ContinuationSwitchTask 17, RefreshCoroutine 2) downloads it again.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineMediaTest {
    private LocalFeedServer server;
    private WatchRssApplication watch;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        server = new LocalFeedServer();
        watch = (WatchRssApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        server.close();
        new AppStartTest().drainMainLooper();
    }

    /**
     * Encodes a blank 40x30 RGB image as PNG bytes with ImageIO, so each served picture file holds
     * a valid PNG rather than arbitrary bytes.
     */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** The item's offline_media rows, as "url=file" with file null while the download failed. */
    private List<app.rss.sync.OfflineMediaEntity> rows(long itemId) throws Exception {
        java.util.ArrayList<app.rss.sync.OfflineMediaEntity> rows = new java.util.ArrayList<>();
        // Queries through the Room open helper. Ordering by originUrl puts a.png before b.png,
        // which the indexes 0 and 1 used below rely on.
        try (android.database.Cursor cursor = watch.getContainer().getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM offline_media WHERE itemId = ? ORDER BY originUrl", new Object[] {itemId})) {
            while (cursor.moveToNext()) rows.add(app.rss.sync.OfflineMediaManager.fromCursor(watch.getContainer().getDatabase().getOfflineMediaDao(), cursor));
        }
        return rows;
    }

    @Test
    public void theOriginalPagesPicturesAreKeptAndAFailedOneIsRetriedFromItsRow() throws Exception {
        // Drops everything after the last slash of the feed address and appends media/, so the
        // picture URLs point at the same local server.
        String media = server.url().replaceAll("/[^/]*$", "/media/");
        server.file("/media/a.png", png(), 200);
        // The empty 404 body makes the second picture's download fail, leaving its row with a null
        // local path.
        server.file("/media/b.png", new byte[0], 404);
        server.page("/articles/6", "<html><body><article><h1>Offline post</h1><p>The page of the post, with enough words to be read as an article by the extractor.</p>"
            + "<img src=\"" + media + "a.png\" alt=\"First picture\"><p>More of the text between the two pictures, so that the page reads as one article.</p>"
            + "<img src=\"" + media + "b.png\" alt=\"Second picture\"></article></body></html>");
        // Appends one more item, whose relative link points at the served article page; the feed's
        // existing items stay.
        server.feed = server.feed.replace("</channel>", "<item><title>Offline post</title><link>/articles/6</link><description>Six</description></item></channel>");
        long id = server.subscribe(watch);
        LocalFeedServer.refreshFromHome(watch, id);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(FeedActivity.class, new Intent(watch, FeedActivity.class).putExtra("channelId", id), "Offline post");
        AppStartTest.click("Offline post");
        // The item id from the detail intent keys the offline_media rows read below; it is 0 if
        // the extra is absent.
        long itemId = AppStartTest.lastIntent.getLongExtra("itemId", 0);
        AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "阅读原文");
        AppStartTest.click("阅读原文");
        // Opening the original page fetches it and caches its media. Waiting for the retry text
        // waits until the failed download has been recorded.
        String page = AppStartTest.shownText("离线媒体下载失败，点此重试");
        assertTrue(page, page.contains("First picture") && page.contains("离线媒体下载失败，点此重试"));
        List<app.rss.sync.OfflineMediaEntity> rows = rows(itemId);
        assertEquals(2, rows.size());
        assertTrue(new File(rows.get(0).localPath).exists());
        assertEquals(null, rows.get(1).localPath);
        // Serving b.png with a real PNG lets the retry succeed.
        server.file("/media/b.png", png(), 200);
        AppStartTest.click("离线媒体下载失败，点此重试");
        // Polls up to 300 times, each shownText call letting the screen run, and stops early once
        // row 1 has a local path.
        for (int i = 0; i < 300 && rows(itemId).get(1).localPath == null; i++) {
            AppStartTest.shownText("");
        }
        rows = rows(itemId);
        assertTrue(new File(rows.get(1).localPath).exists());
        // The page hears of the kept copy a few frames after it is stored.
        for (int i = 0; i < 300 && AppStartTest.shownText("").contains("离线媒体下载失败"); i++) {
            Thread.sleep(10);
        }
        page = AppStartTest.shownText("First picture");
        assertTrue(page, !page.contains("离线媒体下载失败"));
        // The page reads the kept copy: the picture opens from its file.
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            // The content description is a list, so its String form for the first picture is
            // "[First picture]".
            if ("[First picture]".equals(String.valueOf(node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null)))) {
                // Moves the clock past the 600 ms in which a screen drops a page launch that comes
                // too soon after the last.
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
                node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            }
        }
        Intent viewer = org.robolectric.Shadows.shadowOf(watch).getNextStartedActivity();
        // The viewer is started with a file URL to the first picture's kept copy, not with its web
        // address.
        assertEquals("file://" + rows.get(0).localPath, viewer.getStringExtra("extra_url"));
    }
}
