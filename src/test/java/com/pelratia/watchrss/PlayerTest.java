package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.sync3.LocalFeedServer;

/**
 * The first commit's player (ComposeUiKt.PlayerScreen over VideoPlayerContent and app/player) on
 * an article's media, served from loopback: the test makes a WAV tone and a WebM clip, which an
 * article shows as its videos or carries as its enclosure; a tap opens RssPlayerActivity, whose
 * player prepares the file and plays it, pauses and resumes, seeks, and turns the media volume
 * with the crown.
 */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough that the article's video block is laid out with its text.
@org.robolectric.annotation.Config(qualifiers = "h1500dp")
public class PlayerTest {
    private LocalFeedServer feeds;
    private HttpServer media;
    private WatchRssApplication app;
    private long id;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        media = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serveFile("/media/tone.wav", "audio/wav", wav(20));
        serveFile("/media/clip.webm", "video/webm", webm(20));
        media.start();
        String base = "http://127.0.0.1:" + media.getAddress().getPort() + "/media/";
        feeds = new LocalFeedServer();
        feeds.feed = feeds.feed.replace("</channel>",
            "<item><title>Tone post</title><link>http://example.org/3</link><description><![CDATA[<p>Listen.</p><video src=\"" + base + "tone.wav\"></video>]]></description></item>"
            + "<item><title>Clip post</title><link>http://example.org/4</link><description><![CDATA[<p>Watch.</p><video src=\"" + base + "clip.webm\"></video>]]></description></item>"
            + "<item><title>Show post</title><link>http://example.org/5</link><description>Hear.</description><enclosure url=\"" + base + "tone.wav\" length=\"160044\" type=\"audio/wav\"/></item>"
            // A site's own feed may give its links and enclosures as paths on its host.
            + "<item><title>Site post</title><link>/posts/7</link><description>Read.</description><enclosure url=\"/media/tone.wav\" length=\"160044\" type=\"audio/wav\"/></item></channel>");
        app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        id = feeds.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    @After
    public void stop() {
        feeds.close();
        media.stop(0);
        new AppStartTest().drainMainLooper();
    }

    private void serveFile(String path, String type, byte[] body) {
        media.createContext(path, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /**
     * A mono 8 kHz G.711 A-law WAV of silence, seconds long. Robolectric's AudioTrack counts PCM as
     * played the moment it is written, so a PCM file would end at once; this one it cannot decode,
     * so the player plays it by its own clock, which moves with Robolectric's.
     */
    static byte[] wav(int seconds) {
        int length = 8000 * seconds;
        ByteBuffer out = ByteBuffer.allocate(44 + length).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
            .putInt(16).putShort((short) 6).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
            .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(length);
        for (int i = 0; i < length; i++) {
            out.put((byte) 0xD5);
        }
        return out.array();
    }

    /** A WebM file with one 64x48 VP8 track, seconds long: a key frame a second (Robolectric has no VP8 decoder). */
    static byte[] webm(int seconds) {
        byte[] header = element(0x1A45DFA3, concat(uint(0x4286, 1), uint(0x42F7, 1), uint(0x42F2, 4), uint(0x42F3, 8),
            element(0x4282, "webm".getBytes(StandardCharsets.US_ASCII)), uint(0x4287, 2), uint(0x4285, 2)));
        byte[] info = element(0x1549A966, concat(uint(0x2AD7B1, 1000000),
            element(0x4489, ByteBuffer.allocate(8).putDouble(seconds * 1000.0).array())));
        byte[] tracks = element(0x1654AE6B, element(0xAE, concat(uint(0xD7, 1), uint(0x73C5, 1), uint(0x83, 1),
            element(0x86, "V_VP8".getBytes(StandardCharsets.US_ASCII)), element(0xE0, concat(uint(0xB0, 64), uint(0xBA, 48))))));
        ByteArrayOutputStream clusters = new ByteArrayOutputStream();
        for (int s = 0; s < seconds; s++) {
            // SimpleBlock: track 1, time 0 within the cluster, a key frame; the frame's bytes are never decoded.
            byte[] block = element(0xA3, new byte[] {(byte) 0x81, 0, 0, (byte) 0x80, 0x10, 0x02, 0, (byte) 0x9d, 0x01, 0x2a, 64, 0, 48, 0});
            clusters.writeBytes(element(0x1F43B675, concat(uint(0xE7, s * 1000), block)));
        }
        return concat(header, element(0x18538067, concat(info, tracks, clusters.toByteArray())));
    }

    private static byte[] element(int id, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int shift = 24; shift >= 0; shift -= 8) {
            if ((id >>> shift) != 0) {
                out.write(id >>> shift);
            }
        }
        // The size as an 8-byte EBML number.
        out.write(0x01);
        for (int shift = 48; shift >= 0; shift -= 8) {
            out.write((int) ((long) body.length >>> shift));
        }
        out.writeBytes(body);
        return out.toByteArray();
    }

    private static byte[] uint(int id, long value) {
        return element(id, ByteBuffer.allocate(8).putLong(value).array());
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    /** Opens the article titled title from its feed and taps its video, which starts the player; returns the player's screen text once it is ready. */
    private Intent openPlayer(String title, String body) throws Exception {
        AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), title);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertEquals(DetailActivity.class, AppStartTest.click(title));
        AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, body);
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            // The video is the clickable without a label (the page's buttons are labelled).
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()) && node.getChildren().isEmpty()
                    && !node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
                node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                Intent player = shadowOf(app).getNextStartedActivity();
                assertEquals(RssPlayerActivity.class.getName(), player.getComponent().getClassName());
                return player;
            }
        }
        throw new AssertionError("no video on the article");
    }

    /** The shown time "m:ss / m:ss" as the position in seconds. */
    private static int shownSeconds(String screen) {
        Matcher m = Pattern.compile("(\\d+):(\\d\\d) / (\\d+):(\\d\\d)").matcher(screen);
        assertTrue(screen, m.find());
        return Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
    }

    /** The screen's text once it holds expected and the shown position passes from seconds (-1: any). */
    private static String waitFor(String expected, int fromSecond) throws Exception {
        String text = "";
        for (int i = 0; i < 40; i++) {
            // A quarter of a second of the clock, by which the player moves on.
            for (int step = 0; step < 25; step++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                Thread.sleep(2);
            }
            text = AppStartTest.shownText(expected);
            if (text.contains(expected) && (fromSecond < 0 || shownSeconds(text) > fromSecond)) {
                return text;
            }
        }
        throw new AssertionError("waited for " + expected + " past " + fromSecond + "s: " + text);
    }

    @Test
    public void anArticlesAudioPlaysPausesResumesAndSeeks() throws Exception {
            Intent player = openPlayer("Tone post", "Listen.");
            // Prepared: the WAV's length is known before it plays.
            assertTrue(AppStartTest.screenText(RssPlayerActivity.class, player, "0:20").contains("后退 | 播放 | 快进 | 0:00 / 0:20"));
            AppStartTest.click("播放");
            int playing = shownSeconds(waitFor("暂停", 0));
            AppStartTest.click("暂停");
            int paused = shownSeconds(waitFor("播放", -1));
            assertTrue(paused >= playing);
            assertEquals(paused, shownSeconds(waitFor("播放", -1)));
            assertEquals(paused, shownSeconds(waitFor("播放", -1)));
            AppStartTest.click("播放");
            int resumed = shownSeconds(waitFor("暂停", paused));
            AppStartTest.click("快进");
            int forward = shownSeconds(waitFor("暂停", resumed + 9));
            AppStartTest.click("后退");
            assertTrue(shownSeconds(AppStartTest.shownText("暂停")) < forward);
    }

    /** An item whose audio comes only as its RSS enclosure shows the player card on its article, and the card plays it. */
    @Test
    public void anArticlesEnclosurePlays() throws Exception {
        Intent player = openPlayer("Show post", "Hear.");
        assertTrue(AppStartTest.screenText(RssPlayerActivity.class, player, "0:20").contains("播放 | 快进 | 0:00 / 0:20"));
        AppStartTest.click("播放");
        waitFor("暂停", 0);
        // An enclosure given as a path on the feed's host reaches the player as that path; handing it to another app leaves the player up.
        player = openPlayer("Site post", "Read.");
        AppStartTest.screenText(RssPlayerActivity.class, player, "在其他应用中打开");
        AppStartTest.click("在其他应用中打开");
        assertTrue(AppStartTest.shownText("在其他应用中打开").contains("在其他应用中打开") && !AppStartTest.shown.isFinishing());
    }

    @Test
    public void anArticlesVideoThatRobolectricCannotDecodePlaysByItsClock() throws Exception {
        Intent player = openPlayer("Clip post", "Watch.");
        assertTrue(AppStartTest.screenText(RssPlayerActivity.class, player, "0:20").contains("后退 | 播放 | 快进 | 0:00 / 0:20"));
        AppStartTest.click("播放");
        // Shown controls hide a few seconds into a video; its position has moved by then.
        waitFor("暂停", 0);
    }

    /** One turn of the crown, as the watch reports it: a scroll from a pointer source on the vertical axis. */
    private static void turnCrown(float amount) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = 0;
        properties.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_VSCROLL, amount);
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[] {properties},
            new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0);
        AppStartTest.shown.dispatchGenericMotionEvent(event);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /**
     * The crown turns the media volume while the player is up: playing starts at most at the
     * start limit (10% until set), a continuous turn up stops at the guard's 21% once the settings
     * turn the guard on, and a turn after a pause goes past it.
     */
    @Test
    public void theCrownTurnsTheVolumeWithinTheGuardAndTheStartLimit() throws Exception {
        AudioManager audio = (AudioManager) app.getSystemService(android.content.Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        AppStartTest.screenText(SettingsActivity.class, "音量保护");
        AppStartTest.click("settings/media_volume_guard_switch");
        AppStartTest.shownText("已开启");
        Intent player = openPlayer("Tone post", "Listen.");
        AppStartTest.screenText(RssPlayerActivity.class, player, "0:20");
        AppStartTest.click("播放");
        waitFor("暂停", -1);
        assertEquals(Math.round(0.10f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        for (int i = 0; i < 6; i++) {
            turnCrown(5f);
        }
        assertEquals(Math.round(0.21f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(AppStartTest.shownText("音量 21%").contains("音量 21%"));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        for (int i = 0; i < 4; i++) {
            turnCrown(5f);
        }
        assertEquals(Math.round(0.41f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        turnCrown(-10f);
        assertEquals(Math.round(0.31f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Down below the guard and at once back up: the upward turn is a new one, held at 21% again.
        turnCrown(-20f);
        for (int i = 0; i < 4; i++) {
            turnCrown(5f);
        }
        assertEquals(Math.round(0.21f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
