package app.favorite

/**
 * The RSS enclosure player's state (SessionViewModel.uiState, drawn by ComposeUiKt.PlayerScreen):
 * the address the player plays (null until loadPlayUrl has run), the item's title, whether the
 * address is being prepared, the error to show, and the attempt the address belongs to (a retry
 * bumps it so the player prepares the same address again).
 */
data class RssPlayerUiState(
    @JvmField val playUrl: String? = null,
    @JvmField val title: String? = null,
    @JvmField val isLoading: Boolean = true,
    @JvmField val errorMessage: String? = null,
    @JvmField val attempt: Int = 0,
)
