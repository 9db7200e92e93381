package app.feed.model;

/**
 * Where the Bilibili web API is reached: the stored "api_base_url" of the session preferences
 * (set to point the app at a stand-in server), else the public API host.
 */
public final class ApiConfig {
    public static final String DEFAULT_BASE_URL = "https://api.bilibili.com";
    public static final String DEFAULT_WEB_URL = "https://www.bilibili.com";

    public final String baseUrl;
    /** The web site (video pages, the Referer of the signed-in web calls): "web_base_url" or the site. */
    public final String webUrl;

    public ApiConfig(ServiceContainer container) {
        String stored = container.httpSession.getPreferences().getString("api_base_url", null);
        this.baseUrl = stored == null || stored.trim().isEmpty() ? DEFAULT_BASE_URL : stored.trim();
        String web = container.httpSession.getPreferences().getString("web_base_url", null);
        this.webUrl = web == null || web.trim().isEmpty() ? DEFAULT_WEB_URL : web.trim();
    }
}
