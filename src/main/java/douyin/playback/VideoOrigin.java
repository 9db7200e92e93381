package douyin.playback;

/**
 * Where a VideoItem came from. Only the constant the callers name is here: BOOTSTRAP_CACHE, an
 * item rebuilt from local history or cache rather than from a fresh feed response.
 */
public enum VideoOrigin {
    BOOTSTRAP_CACHE
}
