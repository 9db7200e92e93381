package douyin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the Douyin web API, which this machine can't reach: it answers on loopback the calls
 * the app's Douyin client (douyin.playback.ApiCall) makes, from the videos added to it. The app is
 * pointed at it by the "api_base_url" setting of its "douyin_auth" preferences.
 *
 * Only requests whose Cookie header holds a cookie the test or run accepted (acceptCookie) are
 * served; others get HTTP 403, as the site refuses a cookie it does not know.
 * /aweme/v1/web/tab/feed/ serves the videos "count" at a time from the offset "cursor" (0 first),
 * with the next cursor and has_more; /aweme/v1/web/aweme/detail/ one video by "aweme_id";
 * /aweme/v1/play/ a video's media by "video_id": a WAV file of silence as long as the video, the
 * plainest media file a player opens (G.711 A-law, which a player without a decoder for it plays
 * by its own clock); asked with HEAD, it only answers that the address serves one.
 */
public final class WebApiStandIn implements AutoCloseable {
    private static final int SAMPLE_RATE = 8000;

    /** Videos as {aweme id, title, author, likes, seconds}, in the order they were added. */
    private final List<String[]> videos = new CopyOnWriteArrayList<>();
    private final Set<String> cookies = new CopyOnWriteArraySet<>();
    /** The aweme ids whose media was asked for, in order. */
    public final List<String> played = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public WebApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/aweme/v1/web/tab/feed/", this::feed);
        server.createContext("/aweme/v1/web/aweme/detail/", this::detail);
        server.createContext("/aweme/v1/play/", this::play);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Lets requests carrying this cookie in: the login the test or run confirms. */
    public void acceptCookie(String cookie) {
        cookies.add(cookie);
    }

    /** Videos the feed lists whose media is not served (404), as for a removed file. */
    public final java.util.Set<String> withoutMedia = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    /** Adds a video to what the feed, the detail and the media endpoints serve. */
    public void addVideo(String awemeId, String title, String author, long likes, int seconds) {
        videos.add(new String[] {awemeId, title, author, Long.toString(likes), Integer.toString(seconds)});
    }

    private String awemeJson(String[] video) {
        return "{\"aweme_id\":" + json(video[0]) + ",\"desc\":" + json(video[1]) + ",\"author\":{\"nickname\":" + json(video[2])
            + "},\"statistics\":{\"digg_count\":" + video[3] + "},\"video\":{\"duration\":" + (Long.parseLong(video[4]) * 1000)
            + ",\"play_addr\":{\"url_list\":[" + json(baseUrl() + "/aweme/v1/play/?video_id=" + video[0]) + "]},\"cover\":{\"url_list\":[]}}}";
    }

    private void feed(HttpExchange exchange) throws IOException {
        if (!signedIn(exchange)) return;
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        int count = Integer.parseInt(params.getOrDefault("count", "10"));
        int from = Math.min(videos.size(), Integer.parseInt(params.getOrDefault("cursor", "0")));
        int to = Math.min(videos.size(), from + count);
        StringBuilder shown = new StringBuilder();
        for (String[] video : videos.subList(from, to)) shown.append(shown.length() > 0 ? "," : "").append(awemeJson(video));
        reply(exchange, 200, "application/json; charset=utf-8", ("{\"status_code\":0,\"aweme_list\":[" + shown + "],\"cursor\":" + to
            + ",\"has_more\":" + (to < videos.size() ? 1 : 0) + "}").getBytes(StandardCharsets.UTF_8));
    }

    private void detail(HttpExchange exchange) throws IOException {
        if (!signedIn(exchange)) return;
        String id = query(exchange.getRequestURI().getRawQuery()).get("aweme_id");
        for (String[] video : videos) {
            if (video[0].equals(id)) {
                reply(exchange, 200, "application/json; charset=utf-8", ("{\"status_code\":0,\"aweme_detail\":" + awemeJson(video) + "}").getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        reply(exchange, 200, "application/json; charset=utf-8", "{\"status_code\":2053,\"status_msg\":\"作品不存在\"}".getBytes(StandardCharsets.UTF_8));
    }

    private void play(HttpExchange exchange) throws IOException {
        String id = query(exchange.getRequestURI().getRawQuery()).get("video_id");
        for (String[] video : withoutMedia.contains(id) ? new java.util.ArrayList<String[]>() : videos) {
            if (video[0].equals(id) && "HEAD".equals(exchange.getRequestMethod())) {
                reply(exchange, 200, "audio/wav", new byte[0]);
                return;
            }
            if (video[0].equals(id)) {
                played.add(id);
                int length = SAMPLE_RATE * Integer.parseInt(video[4]);
                ByteBuffer wav = ByteBuffer.allocate(44 + length).order(ByteOrder.LITTLE_ENDIAN);
                wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 6).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(length);
                while (wav.hasRemaining()) wav.put((byte) 0xD5);
                reply(exchange, 200, "audio/wav", wav.array());
                return;
            }
        }
        reply(exchange, 404, "text/plain", new byte[0]);
    }

    /** True when the request carries an accepted cookie; otherwise it is answered with 403. */
    private boolean signedIn(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header != null && cookies.contains(header.trim())) return true;
        reply(exchange, 403, "application/json; charset=utf-8", "{\"status_code\":8,\"status_msg\":\"用户未登录\"}".getBytes(StandardCharsets.UTF_8));
        return false;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new TreeMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
