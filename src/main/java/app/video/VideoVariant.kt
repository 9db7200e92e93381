package app.video

/**
 * One encoding of a video: where to play it and what it is. The strings are null when the source
 * leaves them blank; the numbers are 0 when unknown.
 */
data class VideoVariant(
    @JvmField val playUrl: String,
    @JvmField val codec: VideoCodec,
    @JvmField val bitrate: Long,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val definition: String?,
    @JvmField val quality: String?,
    @JvmField val gearName: String?,
)
