package app.feed.model;

/**
 * Makes the browser profile (user agent and client-hint headers) a Bilibili account sends when its
 * stored one is missing or of another version (MultiLambda kind 13). The first commit does not hold
 * the default header values: the profile is the desktop Chrome 120 that the app's own Bilibili
 * client names (paging.ApiClient's User-Agent), with its matching client hints; BrowserProfile's
 * constructor fills in the Windows platform, the referer and the origin.
 */
public final class ProfileFactory {
    static final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";
    static final String ACCEPT_LANGUAGE = "zh-CN,zh;q=0.9,en;q=0.8";
    static final String SEC_CH_UA = "\"Not_A Brand\";v=\"8\", \"Chromium\";v=\"120\", \"Google Chrome\";v=\"120\"";

    public BrowserProfile createDefault() {
        return new BrowserProfile(USER_AGENT, ACCEPT_LANGUAGE, SEC_CH_UA);
    }
}
