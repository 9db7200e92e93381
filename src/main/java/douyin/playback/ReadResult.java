package douyin.playback;

/**
 * Outcome of one PlaybackCacheManager.readCached call: bytes copied (ReadBytes), end of the cached
 * content (ReadEnd), data not downloaded yet (ReadPending) or a failed download (ReadFailure).
 */
public abstract class ReadResult {
}
