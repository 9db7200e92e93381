package app.sync3;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Serves one RSS document at /feed.xml on this machine's loopback, with a settable status; and the
 * two steps the feed tests start from: a subscription to it, and the home list's refresh.
 */
public final class LocalFeedServer implements AutoCloseable {
    public String feed = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>Server feed</title>"
        + "<description>About things</description>"
        + "<item><title>First post</title><link>http://example.org/1</link><description>One</description></item>"
        + "<item><title>Second post</title><link>http://example.org/2</link><description>Two</description></item>"
        + "</channel></rss>";
    public int status = 200;
    private final HttpServer server;

    public LocalFeedServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feed.xml", exchange -> {
            byte[] body = feed.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/rss+xml; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** Serves html under path (an article page that an item of the feed links to). */
    public void page(String path, String html) {
        server.createContext(path, exchange -> {
            byte[] body = html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    private final java.util.Map<String, Object[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    /** Serves body under path (a picture or a clip an item's text points at), or only status when it is not 200; a later call replaces both. */
    public void file(String path, byte[] body, int status) {
        if (files.put(path, new Object[] {body, status}) != null) return;
        server.createContext(path, exchange -> {
            Object[] served = files.get(path);
            int code = (Integer) served[1];
            exchange.sendResponseHeaders(code, code == 200 ? ((byte[]) served[0]).length : -1);
            if (code == 200) exchange.getResponseBody().write((byte[]) served[0]);
            exchange.close();
        });
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/feed.xml";
    }

    /** Stores a subscription to this server's feed through the app's channel DAO; returns its id. */
    public long subscribe(com.pelratia.watchrss.WatchRssApplication app) throws Exception {
        return (Long) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.getContainer().getDatabase().getRssChannelDao()
            .insertChannel(new app.rss.sync.RssChannelEntity(0L, url(), "Until fetched", null, null, null, 1L, 0L, false, false, false), continuation));
    }

    /** Runs the home list's refresh of one channel as HomeFeedCallbacks launches it: PageLoadJob kind 1. */
    public static void refreshFromHome(com.pelratia.watchrss.WatchRssApplication app, long id) throws Exception {
        FeedRepository repository = app.getContainer().getSubscriptionRepository();
        app.rss.sync.RssChannelEntity entity = (app.rss.sync.RssChannelEntity) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> app.getContainer().getDatabase().getRssChannelDao().getChannelById(id, continuation));
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new app.favorite.PageLoadJob(new app.favorite.PageLoader(repository), repository.toFeedEntry(entity, 0), null, 1));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
