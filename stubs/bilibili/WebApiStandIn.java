package bilibili;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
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
 *
 * Accounts sign in by QR code: /x/passport-login/web/qrcode/generate hands out a code, and
 * .../qrcode/poll answers for it 86101 (waiting), 86090 (scanned), 86038 (expired, after three
 * minutes) or 0 with the session's cookies (SESSDATA, bili_jct as the CSRF token, DedeUserID) once
 * the test or run has confirmed it for an account (confirmLogin); nobody scans a code here. A
 * request carrying a session's SESSDATA is that account's: /x/web-interface/nav names it, and its
 * watch-later list (/x/v2/history/toview, .../toview/add), history (/x/web-interface/history/cursor,
 * /x/v2/history/report), favourites folder (/x/v3/fav/folder/created/list-all,
 * /x/v3/fav/resource/list, /medialist/gateway/coll/resource/deal), likes and coins
 * (/x/web-interface/archive/like, /x/web-interface/coin/add, /x/web-interface/archive/relation)
 * are its own; a write needs the session's CSRF token.
 *
 * /x/player/wbi/playurl (signed) gives a video page's play address (one whole-file segment of
 * the video's length), and /media/{cid}.webm serves that file: a WebM of one small VP8 track, a
 * key frame a second, made here for the video's length (whole, or the byte range asked for).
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
    /** Account names by mid. */
    private final Map<Long, String> accounts = new ConcurrentHashMap<>();
    /** The signed-in account of each session (by its SESSDATA), and each session's CSRF token. */
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> csrfTokens = new ConcurrentHashMap<>();
    /** QR codes by key, in the order handed out: {state (86101, 86090 or 0), mid once confirmed, time handed out}. */
    private final Map<String, long[]> qrCodes = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** Per account: the watch-later aids, the favourites (default folder) aids, liked and coined aids, newest last. */
    private final Map<Long, List<Long>> watchLater = new ConcurrentHashMap<>();
    private final Map<Long, List<Long>> favorites = new ConcurrentHashMap<>();
    private final Map<Long, List<Long>> liked = new ConcurrentHashMap<>();
    private final Map<Long, List<Long>> coined = new ConcurrentHashMap<>();
    /** Per account: what was watched, {aid, cid, progress in seconds, time watched}, newest last. */
    private final Map<Long, List<long[]>> history = new ConcurrentHashMap<>();

    public WebApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/x/web-interface/nav", exchange -> {
            Long mid = account(exchange);
            String keys = "\"wbi_img\":{\"img_url\":\"" + baseUrl() + "/bfs/wbi/" + imgKey + ".png\",\"sub_url\":\"" + baseUrl() + "/bfs/wbi/" + subKey + ".png\"}";
            reply(exchange, mid == null ? "{\"code\":-101,\"message\":\"账号未登录\",\"data\":{\"isLogin\":false," + keys + "}}"
                : "{\"code\":0,\"message\":\"0\",\"data\":{\"isLogin\":true,\"mid\":" + mid + ",\"uname\":" + json(accounts.get(mid)) + "," + keys + "}}");
        });
        server.createContext("/x/web-interface/wbi/index/top/feed/rcmd", this::feed);
        server.createContext("/x/web-interface/wbi/view", exchange -> view(exchange, true));
        server.createContext("/x/web-interface/view", exchange -> view(exchange, false));
        server.createContext("/x/v2/reply/main", this::replies);
        server.createContext("/x/v2/reply/reply", this::thread);
        server.createContext("/x/web-interface/wbi/search/all/v2", this::search);
        server.createContext("/x/web-interface/wbi/search/square", this::trending);
        server.createContext("/x/passport-login/web/qrcode/generate", this::generateQr);
        server.createContext("/x/passport-login/web/qrcode/poll", this::pollQr);
        server.createContext("/x/v2/history/toview/add", exchange -> write(exchange, (mid, params) -> addOnce(listOf(watchLater, mid), aidOf(params))));
        server.createContext("/x/v2/history/toview", this::watchLaterList);
        server.createContext("/x/web-interface/history/cursor", this::historyList);
        server.createContext("/x/v2/history/report", exchange -> write(exchange, (mid, params) -> watched(mid, aidOf(params),
            Long.parseLong(params.getOrDefault("cid", "0")), Long.parseLong(params.getOrDefault("progress", "0")))));
        server.createContext("/x/v3/fav/folder/created/list-all", this::folders);
        server.createContext("/x/v3/fav/resource/list", this::favoriteList);
        server.createContext("/medialist/gateway/coll/resource/deal", exchange -> write(exchange, (mid, params) -> {
            long aid = Long.parseLong(params.getOrDefault("rid", "0"));
            if (params.getOrDefault("add_media_ids", "").equals(Long.toString(folderOf(mid)))) addOnce(listOf(favorites, mid), aid);
            if (params.getOrDefault("del_media_ids", "").equals(Long.toString(folderOf(mid)))) listOf(favorites, mid).remove(aid);
            return "{\"prompt\":false}";
        }));
        server.createContext("/x/web-interface/archive/like", exchange -> write(exchange, (mid, params) -> {
            if ("1".equals(params.get("like"))) addOnce(listOf(liked, mid), aidOf(params)); else listOf(liked, mid).remove(aidOf(params));
            return null;
        }));
        server.createContext("/x/web-interface/coin/add", exchange -> write(exchange, (mid, params) -> {
            addOnce(listOf(coined, mid), aidOf(params));
            return "{\"like\":false}";
        }));
        server.createContext("/x/web-interface/archive/relation", this::relation);
        server.createContext("/x/player/wbi/playurl", this::playUrl);
        server.createContext("/media/", this::media);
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

    /** Adds an account that a QR code can be confirmed for. */
    public void addAccount(long mid, String name) {
        accounts.put(mid, name);
    }

    /** The newest code not yet confirmed is scanned on the phone (its poll answers 86090). */
    public void scanLogin() {
        long[] code = newestOpenCode();
        if (code != null) code[0] = 86090;
    }

    /** The account mid confirms the newest code not yet confirmed; its next poll signs the app in. */
    public void confirmLogin(long mid) {
        long[] code = newestOpenCode();
        if (code != null) {
            code[1] = mid;
            code[0] = 0;
        }
    }

    private long[] newestOpenCode() {
        synchronized (qrCodes) {
            long[] newest = null;
            for (long[] code : qrCodes.values()) if (code[0] != 0) newest = code;
            return newest;
        }
    }

    /** Puts a video on the account's watch-later list, into its favourites, or into its history (watched up to seconds). */
    public void addToWatchLater(long mid, long aid) {
        addOnce(listOf(watchLater, mid), aid);
    }

    public void addToFavorites(long mid, long aid) {
        addOnce(listOf(favorites, mid), aid);
    }

    public void addToHistory(long mid, long aid, long seconds) {
        String[] video = video(aid);
        watched(mid, aid, video == null ? 0L : Long.parseLong(video[2]), seconds);
    }

    /** The aids on the account's watch-later list and in its favourites, oldest first. */
    public List<Long> watchLaterOf(long mid) {
        return new ArrayList<>(listOf(watchLater, mid));
    }

    public List<Long> favoritesOf(long mid) {
        return new ArrayList<>(listOf(favorites, mid));
    }

    /** The progress in seconds the account's history holds for the video, or -1. */
    public long progressOf(long mid, long aid) {
        for (long[] entry : listOf(history, mid)) if (entry[0] == aid) return entry[2];
        return -1L;
    }

    /** Whether the account likes the video. */
    public boolean likes(long mid, long aid) {
        return listOf(liked, mid).contains(aid);
    }

    private void generateQr(HttpExchange exchange) throws IOException {
        String key = UUID.randomUUID().toString().replace("-", "");
        qrCodes.put(key, new long[] {86101, 0L, System.currentTimeMillis()});
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"url\":" + json(baseUrl() + "/qr/confirm?qrcode_key=" + key) + ",\"qrcode_key\":" + json(key) + "}}");
    }

    /** One poll of a code; a confirmed code signs in once, with a new session, and is spent. */
    private void pollQr(HttpExchange exchange) throws IOException {
        String key = query(exchange.getRequestURI().getRawQuery()).getOrDefault("qrcode_key", "");
        long[] code = qrCodes.get(key);
        long state = code == null || code[0] != 0 && System.currentTimeMillis() - code[2] > 180_000L ? 86038 : code[0];
        String message = state == 86101 ? "未扫码" : state == 86090 ? "二维码已扫码未确认" : state == 86038 ? "二维码已失效" : "";
        String token = "";
        if (state == 0) {
            qrCodes.remove(key);
            String session = UUID.randomUUID().toString().replace("-", "");
            String csrf = UUID.randomUUID().toString().replace("-", "");
            sessions.put(session, code[1]);
            csrfTokens.put(session, csrf);
            token = UUID.randomUUID().toString().replace("-", "");
            exchange.getResponseHeaders().add("Set-Cookie", "SESSDATA=" + session + "; Path=/; HttpOnly");
            exchange.getResponseHeaders().add("Set-Cookie", "bili_jct=" + csrf + "; Path=/");
            exchange.getResponseHeaders().add("Set-Cookie", "DedeUserID=" + code[1] + "; Path=/");
        }
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"url\":\"\",\"refresh_token\":" + json(token) + ",\"timestamp\":"
            + System.currentTimeMillis() + ",\"code\":" + state + ",\"message\":" + json(message) + "}}");
    }

    /** The account the request's SESSDATA cookie signs in, or null. */
    private Long account(HttpExchange exchange) {
        String session = cookies(exchange).get("SESSDATA");
        return session == null ? null : sessions.get(session);
    }

    private static Map<String, String> cookies(HttpExchange exchange) {
        Map<String, String> cookies = new TreeMap<>();
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return cookies;
    }

    /** A signed-in account's request, or null after answering -101 (not signed in). */
    private Long signedIn(HttpExchange exchange) throws IOException {
        Long mid = account(exchange);
        if (mid == null) reply(exchange, "{\"code\":-101,\"message\":\"账号未登录\",\"data\":null}");
        return mid;
    }

    /** A change the account posts as a form: it needs the session's CSRF token; change answers the data (null for none). */
    private void write(HttpExchange exchange, AccountChange change) throws IOException {
        Long mid = signedIn(exchange);
        if (mid == null) return;
        Map<String, String> params = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!csrfTokens.get(cookies(exchange).get("SESSDATA")).equals(params.get("csrf"))) {
            reply(exchange, "{\"code\":-111,\"message\":\"csrf 校验失败\",\"data\":null}");
            return;
        }
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":" + change.apply(mid, params) + "}");
    }

    private interface AccountChange {
        String apply(long mid, Map<String, String> params);
    }

    /** The posted video's aid, by its aid or its bvid. */
    private long aidOf(Map<String, String> params) {
        if (params.containsKey("aid")) return Long.parseLong(params.get("aid"));
        for (String[] video : videos) if (video[1].equals(params.get("bvid"))) return Long.parseLong(video[0]);
        return 0L;
    }

    private String[] video(long aid) {
        for (String[] video : videos) if (video[0].equals(Long.toString(aid))) return video;
        return null;
    }

    private static <T> List<T> listOf(Map<Long, List<T>> lists, long mid) {
        return lists.computeIfAbsent(mid, key -> new CopyOnWriteArrayList<>());
    }

    private static String addOnce(List<Long> list, long aid) {
        list.remove(aid);
        list.add(aid);
        return null;
    }

    /** Records that the account watched the video up to seconds now (a report replaces the video's older entry). */
    private String watched(long mid, long aid, long cid, long seconds) {
        List<long[]> entries = listOf(history, mid);
        entries.removeIf(entry -> entry[0] == aid);
        entries.add(new long[] {aid, cid, seconds, System.currentTimeMillis() / 1000});
        return null;
    }

    /** The account's default favourites folder. */
    private static long folderOf(long mid) {
        return mid * 100 + 1;
    }

    /** The account's watch-later list, the newest addition first. */
    private void watchLaterList(HttpExchange exchange) throws IOException {
        Long mid = signedIn(exchange);
        if (mid == null) return;
        List<Long> aids = listOf(watchLater, mid);
        StringBuilder shown = new StringBuilder();
        for (int i = aids.size() - 1; i >= 0; i--) {
            String[] video = video(aids.get(i));
            if (video != null) shown.append(shown.length() > 0 ? "," : "").append(videoJson(video, true));
        }
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"count\":" + aids.size() + ",\"list\":[" + shown + "]}}");
    }

    /**
     * The account's history, the newest first, "ps" at a time; a page after the first starts after
     * the entry the previous page's cursor names (its "max" aid and "view_at").
     */
    private void historyList(HttpExchange exchange) throws IOException {
        Long mid = signedIn(exchange);
        if (mid == null) return;
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        List<long[]> entries = new ArrayList<>(listOf(history, mid));
        java.util.Collections.reverse(entries);
        int start = 0;
        if (params.containsKey("max")) {
            for (int i = 0; i < entries.size(); i++) {
                if (Long.toString(entries.get(i)[0]).equals(params.get("max")) && Long.toString(entries.get(i)[3]).equals(params.get("view_at"))) start = i + 1;
            }
        }
        int size = Integer.parseInt(params.getOrDefault("ps", "20"));
        List<long[]> shown = entries.subList(Math.min(start, entries.size()), Math.min(entries.size(), start + size));
        StringBuilder list = new StringBuilder();
        for (long[] entry : shown) {
            String[] video = video(entry[0]);
            if (video == null) continue;
            list.append(list.length() > 0 ? "," : "").append("{\"title\":").append(video[3]).append(",\"cover\":\"\",\"view_at\":").append(entry[3])
                .append(",\"duration\":").append(video[5]).append(",\"progress\":").append(entry[2]).append(",\"author_name\":").append(video[4])
                .append(",\"author_mid\":").append(Math.abs(video[4].hashCode())).append(",\"history\":{\"oid\":").append(video[0]).append(",\"bvid\":")
                .append(json(video[1])).append(",\"cid\":").append(entry[1]).append(",\"page\":1,\"part\":").append(video[3]).append(",\"business\":\"archive\"}}");
        }
        long[] last = shown.isEmpty() ? new long[] {0L, 0L, 0L, 0L} : shown.get(shown.size() - 1);
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"cursor\":{\"max\":" + last[0] + ",\"view_at\":" + last[3]
            + ",\"business\":\"archive\",\"ps\":" + size + "},\"list\":[" + list + "]}}");
    }

    /** The folders the account "up_mid" created: its default folder. */
    private void folders(HttpExchange exchange) throws IOException {
        long mid = Long.parseLong(query(exchange.getRequestURI().getRawQuery()).getOrDefault("up_mid", "0"));
        if (!accounts.containsKey(mid)) {
            reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":null}");
            return;
        }
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"count\":1,\"list\":[{\"id\":" + folderOf(mid) + ",\"fid\":" + mid
            + ",\"mid\":" + mid + ",\"title\":\"默认收藏夹\",\"media_count\":" + listOf(favorites, mid).size() + ",\"attr\":0,\"fav_state\":0}]}}");
    }

    /** A folder's videos, the newest addition first, "ps" a page, page "pn" (from 1). */
    private void favoriteList(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        long folder = Long.parseLong(params.getOrDefault("media_id", "0"));
        List<Long> aids = new ArrayList<>(listOf(favorites, folder / 100));
        if (folder % 100 != 1 || !accounts.containsKey(folder / 100)) {
            reply(exchange, "{\"code\":-400,\"message\":\"请求错误\",\"data\":null}");
            return;
        }
        java.util.Collections.reverse(aids);
        int size = Integer.parseInt(params.getOrDefault("ps", "20"));
        int page = Integer.parseInt(params.getOrDefault("pn", "1"));
        int end = Math.min(aids.size(), page * size);
        StringBuilder medias = new StringBuilder();
        for (long aid : aids.subList(Math.min(end, (page - 1) * size), end)) {
            String[] video = video(aid);
            if (video == null) continue;
            medias.append(medias.length() > 0 ? "," : "").append("{\"id\":").append(video[0]).append(",\"bvid\":").append(json(video[1]))
                .append(",\"title\":").append(video[3]).append(",\"cover\":\"\",\"duration\":").append(video[5]).append(",\"upper\":{\"mid\":")
                .append(Math.abs(video[4].hashCode())).append(",\"name\":").append(video[4]).append(",\"face\":\"\"},\"pubtime\":0,\"fav_time\":0}");
        }
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"info\":{\"id\":" + folder + ",\"title\":\"默认收藏夹\"},\"medias\":[" + medias
            + "],\"has_more\":" + (end < aids.size()) + "}}");
    }

    /** Whether the account liked, coined and favourited the video ("aid" or "bvid"). */
    private void relation(HttpExchange exchange) throws IOException {
        Long mid = signedIn(exchange);
        if (mid == null) return;
        long aid = aidOf(query(exchange.getRequestURI().getRawQuery()));
        reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"attention\":false,\"favorite\":" + listOf(favorites, mid).contains(aid)
            + ",\"like\":" + listOf(liked, mid).contains(aid) + ",\"coin\":" + (listOf(coined, mid).contains(aid) ? 1 : 0) + "}}");
    }

    /** The play address of the page "cid" of the video "aid"/"bvid": one segment, the whole file. */
    private void playUrl(HttpExchange exchange) throws IOException {
        Map<String, String> params = signedParams(exchange);
        if (params == null) return;
        for (String[] video : videos) {
            if (video[2].equals(params.get("cid")) && (video[0].equals(params.get("aid")) || video[1].equals(params.get("bvid")))) {
                int seconds = Integer.parseInt(video[5]);
                reply(exchange, "{\"code\":0,\"message\":\"0\",\"data\":{\"quality\":32,\"format\":\"webm\",\"timelength\":" + seconds * 1000
                    + ",\"accept_quality\":[32],\"accept_description\":[\"480P 清晰\"],\"durl\":[{\"order\":1,\"length\":" + seconds * 1000
                    + ",\"size\":" + webm(seconds).length + ",\"url\":" + json(baseUrl() + "/media/" + video[2] + ".webm") + ",\"backup_url\":[]}]}}");
                return;
            }
        }
        reply(exchange, "{\"code\":-404,\"message\":\"啥都木有\",\"data\":null}");
    }

    /** A video page's file, by its cid; a "Range: bytes=a-b" request gets that part (206). */
    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length()).replace(".webm", "");
        byte[] file = null;
        for (String[] video : videos) if (video[2].equals(name)) file = webm(Integer.parseInt(video[5]));
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int from = 0;
        int to = file.length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            from = Integer.parseInt(bounds[0]);
            if (!bounds[1].isEmpty()) to = Math.min(to, Integer.parseInt(bounds[1]));
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        }
        exchange.getResponseHeaders().add("Content-Type", "video/webm");
        exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(range == null ? 200 : 206, to - from + 1);
        exchange.getResponseBody().write(file, from, to - from + 1);
        exchange.close();
    }

    /** A WebM file with one 64x48 VP8 track, seconds long: a key frame a second (nothing decodes the frames here). */
    static byte[] webm(int seconds) {
        byte[] header = element(0x1A45DFA3, concat(uint(0x4286, 1), uint(0x42F7, 1), uint(0x42F2, 4), uint(0x42F3, 8),
            element(0x4282, "webm".getBytes(StandardCharsets.US_ASCII)), uint(0x4287, 2), uint(0x4285, 2)));
        byte[] info = element(0x1549A966, concat(uint(0x2AD7B1, 1000000),
            element(0x4489, java.nio.ByteBuffer.allocate(8).putDouble(seconds * 1000.0).array())));
        byte[] tracks = element(0x1654AE6B, element(0xAE, concat(uint(0xD7, 1), uint(0x73C5, 1), uint(0x83, 1),
            element(0x86, "V_VP8".getBytes(StandardCharsets.US_ASCII)), element(0xE0, concat(uint(0xB0, 64), uint(0xBA, 48))))));
        java.io.ByteArrayOutputStream clusters = new java.io.ByteArrayOutputStream();
        for (int s = 0; s < seconds; s++) {
            byte[] block = element(0xA3, new byte[] {(byte) 0x81, 0, 0, (byte) 0x80, 0x10, 0x02, 0, (byte) 0x9d, 0x01, 0x2a, 64, 0, 48, 0});
            clusters.writeBytes(element(0x1F43B675, concat(uint(0xE7, s * 1000L), block)));
        }
        return concat(header, element(0x18538067, concat(info, tracks, clusters.toByteArray())));
    }

    /** An EBML element: its id, its size as an 8-byte number, its body. */
    private static byte[] element(int id, byte[] body) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int shift = 24; shift >= 0; shift -= 8) if ((id >>> shift) != 0) out.write(id >>> shift);
        out.write(0x01);
        for (int shift = 48; shift >= 0; shift -= 8) out.write((int) ((long) body.length >>> shift));
        out.writeBytes(body);
        return out.toByteArray();
    }

    private static byte[] uint(int id, long value) {
        return element(id, java.nio.ByteBuffer.allocate(8).putLong(value).array());
    }

    private static byte[] concat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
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
