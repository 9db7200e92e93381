package douyin.playback

import app.video.VideoVariant

/**
 * One Douyin video as the feed, the player and the history hold it. The constructor order is the
 * first commit's: PlaybackWindowTask's copy mask 1021 replaces the second value with a play address,
 * as MultiLambda passes a history entry's play address second; PreviewSnapshotWriter persists every
 * field under the same names.
 *
 * A data class, so Kotlin callers can copy() it with a fresh play URL; @JvmField because the many
 * Java callers (Compose lambdas, snapshot writer) read the fields directly.
 */
data class VideoItem @JvmOverloads constructor(
    @JvmField val awemeId: String,
    @JvmField val playUrl: String,
    @JvmField val coverUrl: String?,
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
    /** When the video was published (seconds, as the feed gives it); 0 when not known. */
    @JvmField val createTime: Long = 0L,
) {
    /** The item's id (TitlePrewarmContinuation's name for the aweme id). */
    val id: String get() = awemeId

    companion object {
        /**
         * copy() in the shape the decompiled Java callers make it (PlaybackWindowTask): the item,
         * then awemeId, playUrl, coverUrl, title, author, likeCount, playUrlResolvedAtMs,
         * sourceOrigin and variants, then a mask whose bits (1, 2, 4, ... in that order) keep the
         * item's own value instead of the argument. durationMs and createTime are always kept. PlaybackWindowTask's
         * 1021 replaces only the play URL.
         */
        @JvmStatic
        fun copy(
            item: VideoItem,
            awemeId: String?,
            playUrl: String?,
            coverUrl: String?,
            title: String?,
            author: String?,
            likeCount: Long,
            playUrlResolvedAtMs: Long,
            sourceOrigin: VideoOrigin?,
            variants: List<VideoVariant>?,
            mask: Int,
        ): VideoItem = VideoItem(
            if (mask and 1 != 0 || awemeId == null) item.awemeId else awemeId,
            if (mask and 2 != 0 || playUrl == null) item.playUrl else playUrl,
            if (mask and 4 != 0) item.coverUrl else coverUrl,
            if (mask and 8 != 0) item.title else title,
            if (mask and 16 != 0) item.author else author,
            if (mask and 32 != 0) item.likeCount else likeCount,
            if (mask and 64 != 0) item.playUrlResolvedAtMs else playUrlResolvedAtMs,
            if (mask and 128 != 0 || sourceOrigin == null) item.sourceOrigin else sourceOrigin,
            item.durationMs,
            if (mask and 256 != 0 || variants == null) item.variants else variants,
            item.createTime,
        )
    }
}
