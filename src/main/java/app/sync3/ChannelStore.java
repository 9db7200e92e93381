package app.sync3;

/**
 * The video platforms that have built-in channels. A built-in channel is stored under the
 * platform's site URL, which is also its value: MediaUtil.fromValue matches a channel URL against
 * it, and MediaUtil.parsePlatform matches a host that ends with the site's domain. The saved items
 * of the platform's videos and the readers of the channel's settings (the first commit names it
 * "builtin:bili" / "builtin:douyin" there) use the same URL.
 */
public enum ChannelStore {
    BILI("https://www.bilibili.com", "哔哩哔哩"),
    DOUYIN("https://www.douyin.com", "抖音");

    public static final Companion Companion = new Companion();

    public final String value;
    public final String url;
    public final String title;

    ChannelStore(String url, String title) {
        this.value = url;
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public String getValue() {
        return this.value;
    }

    // Lookups live in MediaUtil; the companion stays for the callers that name it.
    public static final class Companion {
        private Companion() {
        }
    }
}
