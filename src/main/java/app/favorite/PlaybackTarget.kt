package app.favorite

/**
 * The video part a Bilibili player plays and reports history for: the video by avid or bvid
 * (either may be missing) and the part by cid. key() tells two targets apart when queued reports
 * are compared, so a report for another target replaces the queued one.
 */
data class PlaybackTarget(
    @JvmField val avid: Long?,
    @JvmField val bvid: String?,
    @JvmField val cid: Long,
) {
    fun key(): String = "${avid ?: ""}|${bvid ?: ""}|$cid"
}
