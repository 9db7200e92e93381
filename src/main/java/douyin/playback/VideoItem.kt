package douyin.playback

import app.video.VideoVariant

/**
 * One Douyin video as the feed, the player and the history hold it. The constructor order is the
 * one MultiLambda uses when it rebuilds an item from a history entry; PreviewSnapshotWriter
 * persists every field under the same names.
 *
 * A data class, so Kotlin callers can copy() it with a fresh play URL; @JvmField because the many
 * Java callers (Compose lambdas, snapshot writer) read the fields directly.
 */
data class VideoItem(
    @JvmField val awemeId: String,
    @JvmField val coverUrl: String?,
    @JvmField val playUrl: String,
    @JvmField val title: String?,
    @JvmField val author: String?,
    @JvmField val likeCount: Long,
    /**
     * When playUrl was resolved. Douyin play URLs expire, so PlaybackUrlUpdater compares this with
     * the URL it holds to decide whether to re-resolve. 0 means unknown.
     */
    @JvmField val playUrlResolvedAtMs: Long,
    /** Where the item came from (for example BOOTSTRAP_CACHE for one rebuilt from history). */
    @JvmField val sourceOrigin: VideoOrigin,
    /** 0 when the duration is not known yet. */
    @JvmField val durationMs: Long,
    /** The alternative encodings (codec, bitrate, size) of the same video; may be empty. */
    @JvmField val variants: List<VideoVariant>,
)
