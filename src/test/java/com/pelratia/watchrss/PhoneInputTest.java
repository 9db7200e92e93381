package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;

import codec.Base32Decoder;

/**
 * Input from the phone without Bluetooth, from the phone connection page (PhoneConnectionActivity):
 * an RSS address the phone plays as sound (AcousticConnectionActivity, the microphone played by
 * Robolectric's audio record) or posts to the watch's input server (ServerActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneInputTest {

    @Before
    public void cleanState() {
        CleanState.reset();
        AppStartTest.crashes.clear();
        // A watch has been up longer than the 600 ms in which a screen drops a second launch.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    @After
    public void screensDown() {
        ShadowChoreographer.setPaused(false);
        ShadowAudioRecord.clearSource();
        new AppStartTest().drainMainLooper();
    }

    /** The activity a screen started, waiting while its coroutines run. */
    private static Intent started() throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        throw new AssertionError("nothing was started");
    }

    /**
     * What the phone plays for payload (codec.Base32Decoder's frame): two start tones, the payload
     * and its CRC in Base32 digits, one tone each, two end tones, at 22050 Hz after a short silence.
     */
    static short[] phonePlays(byte[] payload) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(payload, 0, payload.length);
        int crc = Base32Decoder.crc16(payload);
        frame.write(crc >> 8);
        frame.write(crc & 0xFF);
        byte[] bytes = frame.toByteArray();
        int digits = (bytes.length * 8 + 4) / 5;
        int[] tones = new int[digits + 4];
        tones[0] = tones[1] = Base32Decoder.START_HZ;
        for (int d = 0; d < digits; d++) {
            int digit = 0;
            for (int b = 0; b < 5; b++) {
                int bit = d * 5 + b;
                int value = bit < bytes.length * 8 ? (bytes[bit / 8] >> (7 - bit % 8)) & 1 : 0;
                digit = (digit << 1) | value;
            }
            tones[2 + d] = Base32Decoder.symbolTable[digit];
        }
        tones[digits + 2] = tones[digits + 3] = Base32Decoder.END_HZ;
        int silence = 700;
        short[] samples = new short[silence + tones.length * Base32Decoder.SYMBOL_SAMPLES];
        double phase = 0;
        for (int t = 0; t < tones.length; t++) {
            for (int i = 0; i < Base32Decoder.SYMBOL_SAMPLES; i++) {
                samples[silence + t * Base32Decoder.SYMBOL_SAMPLES + i] = (short) (8000 * Math.sin(phase));
                phase += 2 * Math.PI * tones[t] / Base32Decoder.SAMPLE_RATE;
            }
        }
        return samples;
    }

    @Test
    public void aSoundPayloadFromThePhoneOpensAddRssWithTheAddressItCarries() throws Exception {
        String feed = "https://example.org/feed.xml";
        short[] sound = phonePlays(new JSONObject().put("type", "REMOTE_INPUT").put("content", feed).toString().getBytes(StandardCharsets.UTF_8));
        int[] played = {0};
        // The microphone hears the phone once, then silence.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    buffer[offset + i] = played[0] < sound.length ? sound[played[0]++] : 0;
                }
                return size;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        AppStartTest.screenText(PhoneConnectionActivity.class, "声波连接");
        Class<?> opened = AppStartTest.click("声波连接");
        assertEquals(AcousticConnectionActivity.class, opened);
        // The listen's progress ring turns without end: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        assertTrue(AppStartTest.screenText(AcousticConnectionActivity.class, AppStartTest.lastIntent, "声波连接").contains("声波连接"));
        Intent addRss = started();
        assertEquals(AddRssActivity.class.getName(), addRss.getComponent().getClassName());
        assertEquals(feed, addRss.getStringExtra("extra_url"));
        assertTrue(AppStartTest.shown.isFinishing());
    }

    @Test
    public void anAddressPostedToTheInputServerOpensAddRssWithIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, true);
        AppStartTest.screenText(PhoneConnectionActivity.class, "手动 Wi-Fi连接");
        assertEquals(ServerActivity.class, AppStartTest.click("手动 Wi-Fi连接"));
        String page = AppStartTest.screenText(ServerActivity.class, AppStartTest.lastIntent, "http://");
        Matcher address = Pattern.compile("http://127\\.0\\.0\\.1:\\d+/").matcher(page);
        assertTrue(page, page.contains("从手机输入") && address.find());

        // The phone opens the address: the input page, then it posts what was typed into it.
        HttpURLConnection get = (HttpURLConnection) new URL(address.group()).openConnection();
        try (InputStream in = get.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("name=\"text\""));
        }
        String feed = "https://example.org/feed.xml";
        HttpURLConnection post = (HttpURLConnection) new URL(address.group()).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("text=" + URLEncoder.encode(feed, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        Intent addRss = started();
        assertEquals(AddRssActivity.class.getName(), addRss.getComponent().getClassName());
        assertEquals(feed, addRss.getStringExtra("extra_url"));
    }

    @Test
    public void aWayOfLinkingTheWatchCannotTakeOpensItsUnavailablePage() throws Exception {
        // This watch has no microphone: the sound link names itself unavailable.
        AppStartTest.screenText(PhoneConnectionActivity.class, "声波连接");
        assertEquals(PhoneConnectionUnavailableActivity.class, AppStartTest.click("声波连接"));
        String page = AppStartTest.screenText(PhoneConnectionUnavailableActivity.class, AppStartTest.lastIntent, "暂不可用");
        assertTrue(page, page.contains("声波连接") && page.contains("暂不可用"));
    }
}
