/*
 * Serves a generated PNG from a loopback feed server, opens the article that embeds it, and taps
 * the picture to start ImagePreviewActivity. The test then waits for the image to load and
 * double-taps the middle of the screen. It passes once the viewer's maxDragOffset rises from zero,
 * which shows the picture has been zoomed past the screen's width. Screens are driven through
 * AppStartTest, whose shown activity and lastIntent carry each step into the next.
 */
package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync3.LocalFeedServer;

/** An article's image opens in the first commit's zoomable viewer (ImagePreviewActivity, app.reader.ArticleImage). */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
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

    /**
     * Encodes a blank width×height RGB image as PNG bytes with ImageIO, so the server hands out a
     * picture the app can decode; 400×300 is wider than it is tall.
     */
    static byte[] png(int width, int height) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Marking the event as a touchscreen event and idling 10 ms after it lets each event be
     * handled before the next one arrives.
     */
    private static void touch(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        view.dispatchTouchEvent(event);
        event.recycle();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void anArticlesImageOpensInTheViewerAndADoubleTapZoomsIn() throws Exception {
        String media = server.url().replaceAll("/[^/]*$", "/media/");
        server.file("/media/wide.png", png(400, 300), 200);
        // The alt text set here is what the detail screen and the viewer expose as the picture's
        // content description.
        server.feed = server.feed.replace("</channel>", "<item><title>Picture post</title><link>http://example.org/5</link><description><![CDATA[<p>Look.</p>"
            + "<img src=\"" + media + "wide.png\" alt=\"A wide picture\">]]></description></item></channel>");
        long id = server.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        // Moves the clock a second ahead so the feed screen's launch is not dropped as a quick
        // second launch; the same is done before the picture's click.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), "Picture post");
        AppStartTest.click("Picture post");
        AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "A wide picture");
        Intent opened = null;
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            // Content descriptions are a list, so String.valueOf turns one label into "[A wide
            // picture]".
            if ("[A wide picture]".equals(String.valueOf(node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null)))) {
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
                node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                // Takes the started intent here, so it can be checked and then used to build the
                // viewer.
                opened = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
            }
        }
        assertEquals(ImagePreviewActivity.class.getName(), opened.getComponent().getClassName());
        // An empty wanted text lets the viewer come up before its picture has loaded.
        AppStartTest.screenText(ImagePreviewActivity.class, opened, "");
        ImagePreviewActivity viewer = (ImagePreviewActivity) AppStartTest.shown;
        View root = viewer.getWindow().getDecorView();
        // The picture shows (described by its alt text) once it is loaded from the server.
        boolean shown = false;
        // The image loads on other threads in real time, so each of up to 300 rounds both idles
        // the looper and sleeps 10 ms.
        for (int i = 0; i < 300 && !shown; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(root)) {
                shown |= "[A wide picture]".equals(String.valueOf(node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null)));
            }
        }
        assertTrue(shown);
        // Before any zoom the picture fits the screen, so it has nothing to pan.
        assertEquals(0f, viewer.maxDragOffset, 0f);
        // A double tap in the middle zooms in: the picture is then wider than the screen, and the
        // viewer learns how far it can be panned.
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        // Two down-up pairs 40 ms apart make a double tap rather than two single taps.
        for (int tap = 0; tap < 2; tap++) {
            long down = SystemClock.uptimeMillis();
            touch(root, down, MotionEvent.ACTION_DOWN, x, y);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.MILLISECONDS);
            touch(root, down, MotionEvent.ACTION_UP, x, y);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        System.out.println("DEBUG size " + root.getWidth() + "x" + root.getHeight() + " finishing=" + viewer.isFinishing());
        // Allows up to 200 frames of 16 ms for the zoom to settle.
        for (int i = 0; i < 200 && viewer.maxDragOffset <= 0f; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(String.valueOf(viewer.maxDragOffset), viewer.maxDragOffset > 0f);
    }
}
