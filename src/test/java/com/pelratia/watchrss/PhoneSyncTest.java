package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothServerSocket;

import java.io.IOException;
import java.io.PipedInputStream;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothSocket;

import app.bluetooth.BluetoothFrames;
import app.rss.sync.ArticleDraft;
import app.rss.sync.SyncPeerStateEntity;
import app.sync3.FeedRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The phone link: while a screen is up and Bluetooth is on, the application's sync service listens
 * for the phone (BluetoothSyncService, BluetoothSyncClient). The test plays the phone on the socket
 * Robolectric hands the listener, in the service's framing (BluetoothFrames).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneSyncTest.ListeningAdapter.class)
public class PhoneSyncTest {

    /** Robolectric's adapter, which also hands the test each socket the watch listens on. */
    @Implements(BluetoothAdapter.class)
    public static class ListeningAdapter extends ShadowBluetoothAdapter {
        static final BlockingQueue<BluetoothServerSocket> listening = new LinkedBlockingQueue<>();

        @Implementation
        @Override
        protected BluetoothServerSocket listenUsingRfcommWithServiceRecord(String name, UUID uuid) throws IOException {
            BluetoothServerSocket server = super.listenUsingRfcommWithServiceRecord(name, uuid);
            listening.add(server);
            return server;
        }
    }

    private FeedRepository repository;

    @Before
    public void screenUpWithBluetooth() {
        CleanState.reset();
        ListeningAdapter.listening.clear();
        WatchRssApplication app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        repository = app.getContainer().getReadingProgressManager();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        AppStartTest.controllers.add(Robolectric.buildActivity(ProfileActivity.class).setup());
    }

    @After
    public void screenDown() throws Exception {
        new AppStartTest().drainMainLooper();
        // With no screen up the service stops listening; waiting for its job keeps a late listen
        // of this application out of the next test.
        WatchRssApplication app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        kotlinx.coroutines.Job job = ((app.bluetooth.BluetoothSyncService) app.lifecycleTracker.getValue()).getSyncJob();
        if (job != null) await((scope, c) -> kotlinx.coroutines.TimeoutKt.withTimeout(5000L, (s, c2) -> job.join(c2), c));
    }

    /** The phone connects to the listening watch; returns the connected socket's shadow. */
    private ShadowBluetoothSocket connect() throws Exception {
        BluetoothServerSocket server = ListeningAdapter.listening.poll(10, TimeUnit.SECONDS);
        assertNotNull("the watch listens for the phone", server);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return shadowOf(shadowOf(server).deviceConnected(adapter.getRemoteDevice("00:11:22:33:44:55")));
    }

    /** Sends one request frame and reads the watch's answer. */
    private static JSONObject exchange(ShadowBluetoothSocket phone, JSONObject request) throws Exception {
        BluetoothFrames.writeMessage(phone.getInputStreamFeeder(), request);
        PipedInputStream answer = phone.getOutputStreamSink();
        for (int i = 0; i < 1000 && answer.available() < 4; i++) {
            Thread.sleep(10);
        }
        assertTrue("the watch answers", answer.available() >= 4);
        return BluetoothFrames.readMessage(answer);
    }

    private static JSONObject libraryRequest(long seq, JSONObject... states) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject state : states) list.put(state);
        return new JSONObject().put("action", "syncLibrary").put("deviceId", "phone-1").put("protocolVersion", 8)
            .put("seqToInclusive", seq).put("articleStates", list);
    }

    private static JSONObject favorite(String articleId, long changedAt, boolean saved) throws Exception {
        return new JSONObject().put("articleId", articleId).put("saveType", "FAVORITE").put("url", "https://example.org/" + articleId)
            .put("saved", saved).put("changedAt", changedAt);
    }

    private static JSONObject ack(boolean applied) throws Exception {
        return new JSONObject().put("success", true).put("phase", "applied").put("applied", applied);
    }

    private Object await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private SyncPeerStateEntity peer() throws Exception {
        for (int i = 0; i < 500; i++) {
            SyncPeerStateEntity state = (SyncPeerStateEntity) await((scope, c) -> repository.peerStateDao.getByPeer("phone-1", c));
            if (state != null) return state;
            Thread.sleep(10);
        }
        return null;
    }

    /** A change on the watch that the phone is to learn of: its state and its change-log entry. */
    private void watchChange(String articleId, long changedAt) throws Exception {
        ArticleDraft draft = new ArticleDraft(articleId, "FAVORITE", null, "https://example.org/" + articleId, false, changedAt, 0L, repository.accountId);
        await((scope, c) -> repository.savedSyncStateDao.insertSyncState(draft, c));
        await((scope, c) -> repository.recordArticleChange(articleId, "delete", changedAt, c));
    }

    @Test
    public void phoneAndWatchSwapSavedStates() throws Exception {
        watchChange("w1", 2000L);
        ShadowBluetoothSocket phone = connect();
        JSONObject answer = exchange(phone, libraryRequest(5, favorite("p1", 1000L, true)));

        assertTrue(answer.toString(), answer.getBoolean("ok"));
        assertEquals(1, answer.getInt("appliedRemoteStates"));
        assertTrue(answer.getBoolean("fullSnapshot"));
        assertEquals("newPeer", answer.getString("fallbackReason"));
        JSONArray states = answer.getJSONArray("articleStates");
        assertEquals(1, states.length());
        assertEquals("w1", states.getJSONObject(0).getString("articleId"));
        ArticleDraft stored = (ArticleDraft) await((scope, c) -> repository.savedSyncStateDao.getSyncState("p1", "FAVORITE", c));
        assertTrue(stored.saved);

        BluetoothFrames.writeMessage(phone.getInputStreamFeeder(), ack(true));
        SyncPeerStateEntity peer = peer();
        assertNotNull("the acknowledged exchange is recorded", peer);
        assertEquals(5L, peer.lastRemoteSeqApplied);
        assertEquals(answer.getLong("seqToInclusive"), peer.lastLocalSeqAckedByPeer);
    }

    @Test
    public void afterAnAcknowledgedExchangeOnlyNewerChangesCross() throws Exception {
        watchChange("w1", 2000L);
        ShadowBluetoothSocket phone = connect();
        assertTrue(exchange(phone, libraryRequest(5)).getBoolean("fullSnapshot"));
        // Not applied by the phone: nothing is recorded, so the next answer is a full one again.
        BluetoothFrames.writeMessage(phone.getInputStreamFeeder(), ack(false));
        phone = connect();
        assertTrue(exchange(phone, libraryRequest(5)).getBoolean("fullSnapshot"));
        BluetoothFrames.writeMessage(phone.getInputStreamFeeder(), ack(true));
        assertNotNull(peer());

        watchChange("w2", 3000L);
        ShadowBluetoothSocket next = connect();
        // The phone's older state of w2 loses to the watch's later change.
        JSONObject delta = exchange(next, libraryRequest(6, favorite("w2", 2500L, true)));
        assertFalse(delta.getBoolean("fullSnapshot"));
        assertEquals(0, delta.getInt("appliedRemoteStates"));
        JSONArray states = delta.getJSONArray("articleStates");
        assertEquals(1, states.length());
        assertEquals("w2", states.getJSONObject(0).getString("articleId"));
        assertFalse(states.getJSONObject(0).getBoolean("saved"));
        BluetoothFrames.writeMessage(next.getInputStreamFeeder(), ack(true));
    }

    @Test
    public void pingIsAnsweredAndUnknownActionsRefused() throws Exception {
        JSONObject pong = exchange(connect(), new JSONObject().put("action", "ping"));
        assertEquals("pong", pong.getString("action"));
        assertTrue(pong.getBoolean("ok"));

        JSONObject refusal = exchange(connect(), new JSONObject().put("action", "syncEverything"));
        assertFalse(refusal.getBoolean("ok"));
        assertEquals("unsupported action", refusal.getString("message"));
    }
}
