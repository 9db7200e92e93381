package app.favorite

/**
 * What VideoViewModel last asked the repository to play: the video (av id and/or BV id) and the
 * page cid. Equal keys are not loaded twice.
 */
data class SourceKey(
    val aid: Long?,
    val cid: Long?,
    val bvid: String?,
)
