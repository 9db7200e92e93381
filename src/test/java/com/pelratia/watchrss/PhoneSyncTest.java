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
import android.bluetooth.BluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;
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
import org.robolectric.shadows.ShadowBluetoothServerSocket;
import org.robolectric.shadows.ShadowBluetoothSocket;

import app.bluetooth.BluetoothFrames;
import app.rss.sync.SyncPeerStateEntity;
import app.sync3.FeedRepository;
import app.sync3.FeedUtils;
import app.sync3.LocalFeedServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The phone link: while a screen is up and Bluetooth is on, the application's sync service listens
 * for the phone (BluetoothSyncService, BluetoothSyncClient). The test plays the phone on the socket
 * Robolectric hands the listener, in the service's framing (BluetoothFrames).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PhoneSyncTest.ListeningAdapter.class, PhoneSyncTest.ClosingServerSocket.class, PhoneSyncTest.PairedPhone.class})
public class PhoneSyncTest {

    /**
     * Android's accept ends with an IOException once its listening socket is closed (how the
     * watch stops listening); Robolectric's would wait on for a device.
     */
    @Implements(BluetoothServerSocket.class)
    public static class ClosingServerSocket extends ShadowBluetoothServerSocket {
        private volatile boolean shut;

        @Implementation
        @Override
        protected BluetoothSocket accept(int timeout) throws IOException {
            if (timeout != -1) return super.accept(timeout);
            while (!shut) {
                try {
                    return super.accept(100);
                } catch (IOException waiting) {
                    if (!"Timeout occurred".equals(waiting.getMessage())) throw waiting;
                }
            }
            throw new IOException("Socket closed");
        }

        @Implementation
        @Override
        protected void close() throws IOException {
            shut = true;
            super.close();
        }
    }

    @Test
    public void anArticleOfASourceTheWatchLacksIsImportedAndGoesWhenThePhoneLetsItGo() throws Exception {
        ShadowBluetoothSocket phone = connect();
        JSONObject saved = savedArticle("https://example.org/i1", "Imported one", null, "<p>Imported body</p>", true, false, 1000L);
        JSONObject answer = exchange(phone, libraryRequest(3).put("savedArticles", new JSONArray().put(saved)));
        assertTrue(answer.toString(), answer.getBoolean("ok"));
        assertEquals(1, answer.getInt("appliedSavedArticles"));
        send(phone, ack(true));
        // The watch subscribes to no source of it: it is kept in the phone-imports channel.
        app.rss.sync.RssChannelEntity imports = (app.rss.sync.RssChannelEntity) await((scope, c) -> repository.channelDao.getChannelByUrl("watchrss://phone-imports", c));
        assertNotNull("the phone-imports channel is made", imports);
        assertEquals("手机导入", imports.title);
        java.util.List<?> items = (java.util.List<?>) await((scope, c) -> repository.itemDao.getByChannel(imports.channelId, c));
        assertEquals(1, items.size());
        assertEquals("<p>Imported body</p>", ((app.rss.sync.RssItemEntity) items.get(0)).content);

        // Later the phone takes it out of its favourites and no longer keeps it: the import goes.
        ShadowBluetoothSocket next = connect();
        JSONObject letGo = savedArticle("https://example.org/i1", "Imported one", null, "<p>Imported body</p>", false, false, 2000L);
        letGo.getJSONObject("article").put("favoriteChangedAt", 2000L).put("independentSaved", false).put("independentChangedAt", 2000L);
        JSONObject second = exchange(next, libraryRequest(4).put("savedArticles", new JSONArray().put(letGo)));
        assertTrue(second.toString(), second.getBoolean("ok"));
        send(next, ack(true));
        items = (java.util.List<?>) await((scope, c) -> repository.itemDao.getByChannel(imports.channelId, c));
        assertEquals(0, items.size());
    }

    /** A paired phone: hands the test each socket the watch opens to it. */
    @Implements(android.bluetooth.BluetoothDevice.class)
    public static class PairedPhone extends org.robolectric.shadows.ShadowBluetoothDevice {
        static final BlockingQueue<BluetoothSocket> opened = new LinkedBlockingQueue<>();

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
            opened.add(socket);
            return socket;
        }
    }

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
    private WatchRssApplication app;
    private LocalFeedServer feedServer;

    @Before
    public void screenUpWithBluetooth() {
        CleanState.reset();
        ListeningAdapter.listening.clear();
        PairedPhone.opened.clear();
        app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        repository = app.getContainer().getReadingProgressManager();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        AppStartTest.controllers.add(Robolectric.buildActivity(ProfileActivity.class).setup());
    }

    @After
    public void screenDown() throws Exception {
        new AppStartTest().drainMainLooper();
        serviceStopped();
        phoneThread.shutdown();
        if (feedServer != null) feedServer.close();
    }

    /**
     * With no screen up (or a connection screen) the service stops listening; waiting for its job
     * keeps a late listen of it out of what follows.
     */
    private void serviceStopped() throws Exception {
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

    /**
     * The phone's own thread: it writes every frame, as the watch may read on the main looper's
     * coroutines, which run while the test waits; a pipe's reader also fails once the thread that
     * last wrote to it has ended, so the one thread stays for the whole test.
     */
    private final java.util.concurrent.ExecutorService phoneThread = java.util.concurrent.Executors.newSingleThreadExecutor();

    private void send(ShadowBluetoothSocket phone, JSONObject frame) {
        phoneThread.submit(() -> {
            BluetoothFrames.writeMessage(phone.getInputStreamFeeder(), frame);
            return null;
        });
    }

    /** Sends one request frame and reads the watch's answer. */
    private JSONObject exchange(ShadowBluetoothSocket phone, JSONObject request) throws Exception {
        send(phone, request);
        PipedInputStream answer = phone.getOutputStreamSink();
        for (int i = 0; i < 1000 && answer.available() < 4; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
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

    /** The phone's state of LocalFeedServer's post n in one list. */
    private static JSONObject state(int n, String saveType, long changedAt, boolean saved) throws Exception {
        return new JSONObject().put("articleId", post(n)).put("saveType", saveType).put("url", "http://example.org/" + n)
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

    /** A subscription to LocalFeedServer's two posts, fetched as the home list does, and its feed page shown. */
    private void showFeed() throws Exception {
        feedServer = new LocalFeedServer();
        long id = feedServer.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        AppStartTest.screenText(FeedActivity.class, new android.content.Intent(app, FeedActivity.class).putExtra("channelId", id), "Second post");
        // A tap that opens a page comes more than 600 ms after the last page opened (SwipeBackActivity).
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    /** The watch's article id of a post: its link's hash. */
    private static String post(int n) {
        return FeedUtils.hashNormalizedUrl("http://example.org/" + n);
    }

    /** 收藏 on an article's page and 稍后再看 in a feed row's sheet are in the phone's next exchange after an acknowledged one. */
    @Test
    public void whatTheWatchSavesOnItsScreensIsInThePhonesNextExchange() throws Exception {
        ShadowBluetoothSocket phone = connect();
        assertTrue(exchange(phone, libraryRequest(5)).getBoolean("fullSnapshot"));
        send(phone, ack(true));
        assertEquals(5L, peer().lastRemoteSeqApplied);

        showFeed();
        ItemListsTest.tapRowAction("Second post", "更多操作");
        android.content.Intent sheet = shadowOf(app).getNextStartedActivity();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertEquals(DetailActivity.class, AppStartTest.click("First post"));
        AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "收藏");
        AppStartTest.click("收藏");
        AppStartTest.shownText("取消收藏");
        AppStartTest.screenText(ItemActionsActivity.class, sheet, "稍后再看");
        AppStartTest.click("稍后再看");
        AppStartTest.screenText(SavedItemsActivity.class, new android.content.Intent(app, SavedItemsActivity.class).putExtra("type", "WATCH_LATER"), "Second post");

        ShadowBluetoothSocket next = connect();
        JSONObject delta = exchange(next, libraryRequest(6));
        send(next, ack(true));
        assertFalse(delta.getBoolean("fullSnapshot"));
        String states = delta.getJSONArray("articleStates").toString();
        assertTrue(states, states.contains("\"articleId\":\"" + post(1) + "\",\"saveType\":\"FAVORITE\"")
            && states.contains("\"articleId\":\"" + post(2) + "\",\"saveType\":\"WATCH_LATER\"") && !states.contains("\"saved\":false"));
    }

    /** The phone's newer 收藏 and 稍后再看 show in 我的收藏 and 稍后再看; its un-收藏 older than the watch's 保存 changes nothing. */
    @Test
    public void thePhonesNewerStatesShowInTheListsAndAnOlderOneChangesNothing() throws Exception {
        showFeed();
        ItemListsTest.tapRowAction("First post", "保存");
        // The watch's state of it is kept just after its row (the stale check compares with it).
        for (int i = 0; i < AppStartTest.WAIT_STEPS && await((s, c) -> repository.savedSyncStateDao.getSyncState(post(1), "FAVORITE", c)) == null; i++) AppStartTest.shownText("");
        long later = System.currentTimeMillis() + 60_000L;
        ShadowBluetoothSocket phone = connect();
        JSONObject answer = exchange(phone, libraryRequest(5, state(1, "FAVORITE", 1000L, false),
            state(2, "FAVORITE", later, true), state(1, "WATCH_LATER", later, true)));
        send(phone, ack(true));
        assertEquals(answer.toString(), 2, answer.optInt("appliedRemoteStates"));
        String favourites = AppStartTest.screenText(SavedItemsActivity.class, new android.content.Intent(app, SavedItemsActivity.class), "Second post");
        assertTrue(favourites, favourites.contains("First post") && favourites.contains("Second post"));
        String watchLater = AppStartTest.screenText(SavedItemsActivity.class, new android.content.Intent(app, SavedItemsActivity.class).putExtra("type", "WATCH_LATER"), "First post");
        assertTrue(watchLater, watchLater.contains("First post") && !watchLater.contains("Second post"));
    }

    /** The phone's hex SHA-256 of bytes. */
    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /**
     * A saved article as the phone sends it: its record and its body, the gzip of
     * {"contentHtml","contentText"} in one chunk with its hashes.
     */
    static JSONObject savedArticle(String url, String title, String sourceUrl, String html, boolean favorite, boolean watchLater, long at) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(body)) {
            gzip.write(new JSONObject().put("contentHtml", html).put("contentText", title).toString().getBytes(StandardCharsets.UTF_8));
        }
        byte[] bytes = body.toByteArray();
        String hash = sha256(bytes);
        JSONObject article = new JSONObject().put("articleId", FeedUtils.hashNormalizedUrl(url)).put("sourceDeviceId", "phone-1")
            .put("url", url).put("title", title).put("siteName", "").put("excerpt", title).put("contentHash", hash)
            .put("importedAt", at).put("updatedAt", at).put("rssSourceUrl", sourceUrl)
            .put("favoriteSaved", favorite).put("favoriteChangedAt", favorite ? at : 0L).put("favoriteSortOrder", at)
            .put("watchLaterSaved", watchLater).put("watchLaterChangedAt", watchLater ? at : 0L).put("watchLaterSortOrder", at);
        return new JSONObject().put("article", article).put("bodyHash", hash).put("bodyByteCount", bytes.length)
            .put("chunkHashes", new JSONArray().put(hash))
            .put("chunks", new JSONArray().put(new JSONObject().put("index", 0).put("hash", hash).put("bytes", Base64.getEncoder().encodeToString(bytes))));
    }

    /** An RSS source as the phone sends it (SyncedRssSource's fields). */
    static JSONObject rssSource(String url, String title, long at) throws Exception {
        return new JSONObject().put("url", url).put("sourceDeviceId", "phone-1").put("title", title).put("description", "")
            .put("createdAt", at).put("updatedAt", at).put("sortOrder", at);
    }

    @Test
    public void aFreshInstallBringsThePhonesLibraryOverFromTheFirstRunChoice() throws Exception {
        // The profile page of the setup is not up: the watch starts fresh.
        AppStartTest.controllers.remove(AppStartTest.controllers.size() - 1).pause().stop().destroy();
        assertEquals(ConfigSelectionActivity.class, AppStartTest.startMain());
        AppStartTest.screenText(ConfigSelectionActivity.class, "从手机同步");
        org.robolectric.android.controller.ActivityController<?> choice = AppStartTest.controllers.get(AppStartTest.controllers.size() - 1);
        // MainActivity finished itself once it had started the choice: it is no longer up.
        AppStartTest.controllers.remove(0).pause().stop().destroy();
        assertEquals(BluetoothConnectionActivity.class, AppStartTest.click("从手机同步"));
        choice.pause();
        serviceStopped();
        ListeningAdapter.listening.clear();
        // While the page waits its progress ring turns without end: frames come only as the
        // test's clock moves, not one after the other.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        assertTrue(AppStartTest.screenText(BluetoothConnectionActivity.class, AppStartTest.lastIntent, "等待手机蓝牙连接…").contains("蓝牙同步"));

        ShadowBluetoothSocket phone = connect();
        // Nothing serves these feeds: the watch keeps the channels as the phone names them.
        String news = "http://127.0.0.1:1/news.xml", blog = "http://127.0.0.1:1/blog.xml";
        // A source typed on the phone with a capital scheme and not yet fetched there (no title): listed under its host.
        JSONArray sources = new JSONArray().put(rssSource(news, "Phone news", 900L)).put(rssSource(blog, "Phone blog", 950L))
            .put(rssSource("Http://127.0.0.1:1/notes.xml", "", 960L));
        JSONArray articles = new JSONArray()
            .put(savedArticle("https://example.org/a1", "Phone article one", news, "<p>First body</p>", true, false, 1000L))
            .put(savedArticle("https://example.org/a2", "Phone article two", blog, "<p>Second body</p>", false, true, 1100L));
        JSONObject answer = exchange(phone, libraryRequest(3).put("rssSources", sources).put("savedArticles", articles));
        assertTrue(answer.toString(), answer.getBoolean("ok"));
        assertEquals(3, answer.getInt("appliedRssSources"));
        assertEquals(2, answer.getInt("appliedSavedArticles"));
        send(phone, ack(true));
        String result = AppStartTest.shownText("同步完成");
        // The result follows the phone's acknowledgement, which a busy machine may read late.
        for (int i = 0; i < 5 && !result.contains("同步完成"); i++) result = AppStartTest.shownText("同步完成");
        assertTrue(result, result.contains("同步完成"));
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);

        AppStartTest.click("关闭");
        choice.resume();
        assertEquals(MainActivity.class, Class.forName(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName()));
        assertEquals(HomeFeedListActivity.class, AppStartTest.startMain());
        String home = AppStartTest.screenText(HomeFeedListActivity.class, "Phone blog");
        assertTrue(home, home.contains("Phone news") && home.contains("Phone blog") && home.contains("| 127.0.0.1 |") && !home.contains("手机导入"));
        assertEquals(ProfileActivity.class, AppStartTest.click("我的"));
        AppStartTest.screenText(ProfileActivity.class, "我的收藏");
        assertEquals(SavedItemsActivity.class, AppStartTest.click("我的收藏"));
        assertTrue(AppStartTest.screenText(SavedItemsActivity.class, AppStartTest.lastIntent, "Phone article one").contains("Phone article one"));
        // The article's body came over with it, into its source's channel.
        app.rss.sync.RssChannelEntity channel = (app.rss.sync.RssChannelEntity) await((scope, c) -> repository.channelDao.getChannelByUrl(news, c));
        java.util.List<?> items = (java.util.List<?>) await((scope, c) -> repository.itemDao.getByChannel(channel.channelId, c));
        assertEquals("<p>First body</p>", ((app.rss.sync.RssItemEntity) items.get(0)).content);
    }

    @Test
    public void theSyncPageShowsASyncsProgressAndResult() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setBondedDevices(new java.util.HashSet<>(java.util.List.of(adapter.getRemoteDevice("00:11:22:33:44:66"))));
        AppStartTest.screenText(DebugBluetoothSyncActivity.class,
            new android.content.Intent(RuntimeEnvironment.getApplication(), DebugBluetoothSyncActivity.class).putExtra("channelId", 7L), "开始同步");
        DebugBluetoothSyncActivity page = (DebugBluetoothSyncActivity) AppStartTest.shown;
        // While the sync runs its progress ring turns without end: frames come only as the clock moves.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        AppStartTest.click("开始同步");
        // The client has logged its connection: one step, and the page says it is syncing.
        String progress = AppStartTest.shownText("正在同步频道 7 | 1");
        assertTrue(progress, progress.contains("正在同步频道 7 | 1"));
        ShadowBluetoothSocket phone = shadowOf(PairedPhone.opened.poll(10, TimeUnit.SECONDS));
        JSONObject request = BluetoothFrames.readMessage(phone.getOutputStreamSink());
        assertEquals("syncChannel", request.getString("action"));
        assertEquals(7L, request.getLong("channelId"));

        send(phone, new JSONObject().put("action", "syncChannel").put("ok", true));
        String shown = AppStartTest.shownText("频道 7 | 2");
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        assertTrue(shown, shown.contains("频道 7 | 2") && !shown.contains("正在同步"));
        String result = page.logView.getText().toString();
        assertTrue(result, result.startsWith("Bluetooth sync request complete") && result.contains("response={\"action\":\"syncChannel\",\"ok\":true}"));
        assertFalse(page.busy.getValue());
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
