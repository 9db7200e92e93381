package douyin.playback;

/**
 * Holds the one playback-window state of the process: PlaybackWindowTask updates it on every page
 * change of the Douyin feed (the window of items to keep warm and the bandwidth left for that).
 */
public final class CacheStore {
    public static final PlaybackCache playbackCache = new PlaybackCache();

    private CacheStore() {
    }
}
