package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetwork;

import app.bluetooth.BluetoothFrames;

/**
 * Pairing by sound-guided WiFi from the phone connection page: the phone plays its network and its
 * own address, the watch joins the network and reaches the phone there with the token (the phone
 * is a loopback socket here, Robolectric's audio record its speaker).
 */
@RunWith(RobolectricTestRunner.class)
public class GuidedWifiTest {
    private ServerSocket phone;

    @Before
    public void cleanState() throws Exception {
        CleanState.reset();
        AppStartTest.crashes.clear();
        // A watch has been up longer than the 600 ms in which a screen drops a second launch.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        phone = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    }

    @After
    public void screensDown() throws Exception {
        phone.close();
        ShadowChoreographer.setPaused(false);
        ShadowAudioRecord.clearSource();
        new AppStartTest().drainMainLooper();
    }

    @Test
    public void aGuidedWifiPayloadJoinsThePhonesNetworkAndReachesThePhoneWithItsToken() throws Exception {
        // The phone answers the watch's first frame as the watch answers a ping.
        JSONObject[] heard = new JSONObject[1];
        Thread answering = new Thread(() -> {
            try (Socket watch = phone.accept()) {
                heard[0] = BluetoothFrames.readMessage(watch.getInputStream());
                BluetoothFrames.writeMessage(watch.getOutputStream(), new JSONObject().put("action", "pong").put("ok", true));
            } catch (Exception ignored) {
                // The assertions below report what did not arrive.
            }
        });
        answering.start();
        JSONObject envelope = new JSONObject().put("ssid", "PhoneAP").put("passphrase", "secret123")
            .put("host", "127.0.0.1").put("port", phone.getLocalPort()).put("token", "t0k3n");
        short[] sound = PhoneInputTest.phonePlays(envelope.toString().getBytes(StandardCharsets.UTF_8));
        int[] played = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    buffer[offset + i] = played[0] < sound.length ? sound[played[0]++] : 0;
                }
                return size;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.NEARBY_WIFI_DEVICES);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, true);
        AppStartTest.screenText(PhoneConnectionActivity.class, "声波引导 Wi-Fi连接");
        assertEquals(AcousticConnectionActivity.class, AppStartTest.click("声波引导 Wi-Fi连接"));
        // The listen's progress ring turns without end: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        String joining = AppStartTest.screenText(AcousticConnectionActivity.class, AppStartTest.lastIntent, "PhoneAP");
        assertTrue(joining, joining.contains("正在连接 WiFi…"));
        // The user confirms the network the system offers.
        ConnectivityManager connectivity = AppStartTest.shown.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Only the pairing's request: the app's own network watch keeps its callback too.
            if (callback.getClass().getName().startsWith(AcousticConnectionActivity.class.getName())) {
                callback.onAvailable(ShadowNetwork.newInstance(7));
            }
        }
        String page = AppStartTest.shownText("已连接手机");
        assertTrue(page, page.contains("已连接手机 | 127.0.0.1:" + phone.getLocalPort()));
        answering.join(5000);
        assertEquals("ping", heard[0].getString("action"));
        assertEquals("t0k3n", heard[0].getString("token"));
    }
}
