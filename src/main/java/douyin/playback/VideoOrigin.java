package douyin.playback;

/**
 * Where a VideoItem came from. Only the constants the callers name are here: BOOTSTRAP_CACHE, an
 * item rebuilt from local history or cache rather than from a fresh feed response, and
 * VIDEO_REFRESH, an item whose play URL was just reloaded.
 */
public enum VideoOrigin {
    BOOTSTRAP_CACHE,
    VIDEO_REFRESH
}
