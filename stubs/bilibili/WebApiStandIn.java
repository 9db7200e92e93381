package bilibili;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Bilibili web API, which this machine can't reach: it answers on loopback the
 * calls that the app's CoreService and ApiService make for the recommendation feed, a video's
 * page and its comments, from the videos and comments added to it. The app is pointed at it by the
 * "api_base_url" setting of its "bili_account" preferences.
 *
 * /x/web-interface/nav hands out the two WBI key images (nobody is signed in here);
 * /x/web-interface/wbi/index/top/feed/rcmd answers only requests signed with those keys, and
 * serves the videos "ps" at a time, the "fresh_idx"th page (from 1); /x/web-interface/view (and its
 * signed form under wbi/) gives one video by its aid or bvid; /x/v2/reply/main a video's comments,
 * /x/v2/reply/reply the replies to one of them; /x/web-interface/wbi/search/all/v2 (signed) the videos whose
 * title holds the "keyword", "page_size" a page, page "page", the keyword marked in each title as the
 * service marks it; /x/web-interface/wbi/search/square (signed) the trending words added to it, at
 * most "limit".
 */
public final class WebApiStandIn implements AutoCloseable {
    /** The order in which the signing key is picked from the two joined keys. */
    private static final int[] MIXIN_ORDER = {
        46, 47, 18, 2, 53, 8, 23, 32, 15, 50, 10, 31, 58, 3, 45, 35,
        27, 43, 5, 49, 33, 9, 42, 19, 29, 28, 14, 39, 12, 38, 41, 13,
        37, 48, 7, 16, 24, 55, 40, 61, 26, 17, 0, 1, 60, 51, 30, 4,
        22, 25, 54, 21, 56, 59, 6, 63, 57, 62, 11, 36, 20, 34, 44, 52,
    };

    private static final int COMMENT_PAGE = 20;

    private final String imgKey = UUID.randomUUID().toString().replace("-", "");
    private final String subKey = UUID.randomUUID().toString().replace("-", "");
    private final List<String[]> videos = new CopyOnWriteArrayList<>();
    private final List<String> trendingWords = new CopyOnWriteArrayList<>();
    /** Comments as {video aid, comment id, user, message, time, root comment id or 0}, in the order they were added. */
    private final List<String[]> comments = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public WebApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/x/web-interface/nav", exchange -> reply(exchange, "{\"code\":-101,\"message\":\"账号未登录\",\"data\":{\"isLogin\":false,"
            + "\"wbi_img\":{\"img_url\":\"" + baseUrl() + "/bfs/wbi/" + imgKey + ".png\",\"sub_url\":\"" + baseUrl() + "/bfs/wbi/" + subKey + ".png\"}}}"));
        server.createContext("/x/web-interface/wbi/index/top/feed/rcmd", this::feed);
        server.createContext("/x/web-interface/wbi/view", exchange -> view(exchange, true));
        server.createContext("/x/web-interface/view", exchange -> view(exchange, false));
        server.createContext("/x/v2/reply/main", this::replies);
        server.createContext("/x/v2/reply/reply", this::thread);
        server.createContext("/x/web-interface/wbi/search/all/v2", this::search);
        server.createContext("/x/web-interface/wbi/search/square", this::trending);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds a video to what the feed and the video pages serve. */
    public void addVideo(long aid, String bvid, long cid, String title, String owner, int seconds) {
        videos.add(new String[] {Long.toString(aid), bvid, Long.toString(cid), json(title), json(owner), Integer.toString(seconds)});
    }

    /** A video's fields as both endpoints give them: the view adds its aid, description and one page. */
    private static String videoJson(String[] video, boolean view) {
        String fields = "\"id\":" + video[0] + ",\"bvid\":" + json(video[1]) + ",\"cid\":" + video[2] + ",\"goto\":\"av\",\"title\":" + video[3]
            + ",\"pic\":\"\",\"duration\":" + video[5] + ",\"pubdate\":0,\"owner\":{\"mid\":" + Math.abs(video[4].hashCode()) + ",\"name\":" + video[4]
            + ",\"face\":\"\"},\"stat\":{\"view\":0,\"like\":0,\"danmaku\":0}";
        if (view) fields += ",\"aid\":" + video[0] + ",\"desc\":\"\",\"pages\":[{\"cid\":" + video[2] + ",\"page\":1,\"part\":" + video[3] + ",\"duration\":" + video[5] + "}]";
        return "{" + fields + "}";
    }

    /** Adds a comment under the video aid; returns its id. */
    public long addComment(long aid, String user, String message) {
        return addReply(aid, 0L, user, message);
    }

    /** Adds a reply to comment root (0: a comment of its own) under the video aid; returns its id. */
    public long addReply(long aid, long root, String user, String message) {
        comments.add(new String[] {Long.toString(aid), Integer.toString(comments.size() + 1), json(user), json(message), Long.toString(System.currentTimeMillis() / 1000), Long.toString(root)});
        return comments.size();
    }

    /** A video's comments ("oid", type 1), COMMENT_PAGE at a time: "next" is the page (0 for the first). */
    private void replies(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        List<String[]> under = thread(params.get("oid"), "0");
        int page = Integer.parseInt(params.getOrDefault("next", "0"));
        int end = Math.min(under.size(), (page + 1) * COMMENT_PAGE);
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"cursor\":{\"next\":" + (page + 1) + ",\"is_end\":" + (end >= under.size())
            + ",\"mode\":3},\"replies\":[" + commentsJson(under.subList(Math.min(end, page * COMMENT_PAGE), end)) + "]}}");
    }

    /** The replies to comment "root" under video "oid", "ps" a page, page "pn" (from 1). */
    private void thread(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        List<String[]> under = thread(params.get("oid"), params.get("root"));
        int size = Integer.parseInt(params.getOrDefault("ps", "20"));
        int page = Integer.parseInt(params.getOrDefault("pn", "1"));
        int end = Math.min(under.size(), page * size);
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"replies\":[" + commentsJson(under.subList(Math.min(end, (page - 1) * size), end)) + "]}}");
    }

    /** The comments under video oid whose root is root, in the order they were added. */
    private List<String[]> thread(String oid, String root) {
        List<String[]> under = new java.util.ArrayList<>();
        for (String[] comment : comments) if (comment[0].equals(oid) && comment[5].equals(root)) under.add(comment);
        return under;
    }

    private static String commentsJson(List<String[]> shown) {
        StringBuilder out = new StringBuilder();
        for (String[] comment : shown) {
            out.append(out.length() > 0 ? "," : "").append("{\"rpid\":").append(comment[1]).append(",\"oid\":").append(comment[0])
                .append(",\"type\":1,\"mid\":").append(Math.abs(comment[2].hashCode())).append(",\"root\":").append(comment[5]).append(",\"parent\":").append(comment[5])
                .append(",\"rcount\":0,\"like\":0,\"ctime\":").append(comment[4]).append(",")
                .append("\"member\":{\"mid\":\"").append(Math.abs(comment[2].hashCode())).append("\",\"uname\":").append(comment[2]).append("},")
                .append("\"content\":{\"message\":").append(comment[3]).append("}}");
        }
        return out.toString();
    }

    /** One video by its "aid" or "bvid"; the signed path answers only signed requests. */
    private void view(HttpExchange exchange, boolean signed) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        String signature = params.remove("w_rid");
        if (signed && (signature == null || !signature.equals(sign(params)))) {
            reply(exchange, "{\"code\":-403,\"message\":\"访问权限不足\",\"data\":null}");
            return;
        }
        for (String[] video : videos) {
            if (video[0].equals(params.get("aid")) || video[1].equals(params.get("bvid"))) {
                reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":" + videoJson(video, true) + "}");
                return;
            }
        }
        reply(exchange, "{\"code\":-404,\"message\":\"啥都木有\",\"data\":null}");
    }

    private void feed(HttpExchange exchange) throws IOException {
        Map<String, String> params = signedParams(exchange);
        if (params == null) return;
        int size = Integer.parseInt(params.getOrDefault("ps", "12"));
        int page = Integer.parseInt(params.getOrDefault("fresh_idx", "1"));
        StringBuilder shown = new StringBuilder();
        for (String[] video : videos.subList(Math.min(videos.size(), (page - 1) * size), Math.min(videos.size(), page * size))) {
            shown.append(shown.length() > 0 ? "," : "").append(videoJson(video, false));
        }
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"item\":[" + shown + "]}}");
    }

    /** Adds a word to the trending list the search page shows. */
    public void addTrending(String keyword) {
        trendingWords.add(keyword);
    }

    private void trending(HttpExchange exchange) throws IOException {
        Map<String, String> params = signedParams(exchange);
        if (params == null) return;
        int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < Math.min(limit, trendingWords.size()); i++) {
            shown.append(i > 0 ? "," : "").append("{\"keyword\":").append(json(trendingWords.get(i))).append(",\"show_name\":").append(json(trendingWords.get(i)))
                .append(",\"position\":").append(i + 1).append("}");
        }
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"trending\":[" + shown + "]}}");
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> params = signedParams(exchange);
        if (params == null) return;
        String keyword = params.getOrDefault("keyword", "");
        List<String[]> found = new java.util.ArrayList<>();
        for (String[] video : videos) if (!keyword.isEmpty() && video[3].toLowerCase().contains(keyword.toLowerCase())) found.add(video);
        int size = Integer.parseInt(params.getOrDefault("page_size", "20"));
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        StringBuilder shown = new StringBuilder();
        for (String[] video : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            int at = video[3].toLowerCase().indexOf(keyword.toLowerCase());
            String title = video[3].substring(0, at) + "<em class=\\\"keyword\\\">" + video[3].substring(at, at + keyword.length()) + "</em>" + video[3].substring(at + keyword.length());
            shown.append(shown.length() > 0 ? "," : "").append("{\"type\":\"video\",\"aid\":").append(video[0]).append(",\"bvid\":").append(json(video[1]))
                .append(",\"title\":").append(title).append(",\"author\":").append(video[4]).append(",\"play\":0,\"video_review\":0}");
        }
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"numResults\":" + found.size() + ",\"numPages\":" + Math.max(1, (found.size() + size - 1) / size)
            + ",\"page\":" + page + ",\"pagesize\":" + size + ",\"result\":[{\"result_type\":\"video\",\"data\":[" + shown + "]}]}}");
    }

    /** A request's parameters without its signature, or null (answered as refused) when it is not signed with the keys. */
    private Map<String, String> signedParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        String signature = params.remove("w_rid");
        if (signature == null || !signature.equals(sign(params))) {
            reply(exchange, "{\"code\":-403,\"message\":\"访问权限不足\",\"data\":null}");
            return null;
        }
        return params;
    }

    /** The signature of a request's parameters: MD5 of them sorted by name and joined, then the mixin key. */
    private String sign(Map<String, String> params) {
        String joined = imgKey + subKey;
        StringBuilder mixin = new StringBuilder();
        for (int index : MIXIN_ORDER) if (index < joined.length()) mixin.append(joined.charAt(index));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (signed.length() > 0) signed.append('&');
            signed.append(entry.getKey()).append('=').append(entry.getValue());
        }
        signed.append(mixin, 0, Math.min(32, mixin.length()));
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
