package video

import app.video.VideoVariant

/**
 * The details of one Douyin video as a single-video load returns them: the play URL (null when the
 * response has none) and what the feed shows about the video.
 */
data class VideoInfo(
    @JvmField val playUrl: String?,
    @JvmField val title: String,
    @JvmField val cover: String,
    @JvmField val author: String,
    @JvmField val likes: Long,
    @JvmField val variants: List<VideoVariant>,
)
