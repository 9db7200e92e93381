package feed

/**
 * A source that loads one Douyin video by its aweme id, for refreshing play URLs that expired.
 * Kotlin, because the load suspends.
 */
interface MediaSource {
    suspend fun loadVideo(awemeId: String): Loaded

    /** The outcome of one load: success, and on success the video's details (a VideoInfo). */
    class Loaded(@JvmField val success: Boolean, @JvmField val data: Any?)
}
