package app.favorite

import app.feed.model.VideoDetail

/**
 * What the Bilibili video detail screen shows, held by VideoViewModel in a MutableStateFlow and
 * replaced with copy() on each change. The field order is the one the compiled copy() call in
 * AdaptedFunction passes (loading, detail, page index, three interaction flags, message); every
 * field has a default because VideoViewModel starts from PlayerUiState(loading = true).
 */
data class PlayerUiState(
    @JvmField val loading: Boolean = false,
    /** The loaded video; null until the first fetch succeeds. */
    @JvmField val detail: VideoDetail? = null,
    /** The selected page (part) of a multi-page video; clamped to the detail's pages when read. */
    @JvmField val currentPageIndex: Int = 0,
    @JvmField val liked: Boolean = false,
    @JvmField val coined: Boolean = false,
    @JvmField val favorited: Boolean = false,
    /** A load error or action result shown under the detail; null when there is none. */
    @JvmField val message: String? = null,
) {
    /** The bvid of the loaded video, the key of the effects that follow the video shown. */
    @JvmField val videoKey: String? = detail?.item?.bvid
}
