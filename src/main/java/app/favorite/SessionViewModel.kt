package app.favorite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * RssPlayerActivity's view model: the enclosure the activity was opened on (the extras
 * RssPlayerActivity.createIntent writes: "url", "title", "label"), the player state, and the two
 * actions the screen references - loadPlayUrl (ContinuationSwitchTask 13) and
 * recoverFromPlaybackError (ContinuationSwitchTask 14, which inlines it: while a retry is allowed
 * it launches RssPlayerRetryJob with the address, at most one at a time, and reports true).
 */
class SessionViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /** The enclosure address as given; normalizeUrl makes it playable. */
    @JvmField val sourceUrl: String? = savedStateHandle.get<String>("url")

    /** The item's title (null when the launcher had none). */
    val title: String? = savedStateHandle.get<String>("title")

    /** The label shown while there is no title; getResumeIntent passes it back to createIntent. */
    @JvmField val itemId: String? = savedStateHandle.get<String>("label")

    private val state = MutableStateFlow(RssPlayerUiState(title = title ?: itemId))

    @JvmField val uiState: StateFlow<RssPlayerUiState> = state

    /** Whether the enclosure can be handed to another app (RssPlayerTask 2 opens it). */
    @JvmField val available: StateFlow<Boolean> = MutableStateFlow(!normalizeUrl(sourceUrl).isNullOrBlank())

    /** True while a failed playback may be retried: one retry per loaded address. */
    @JvmField var canRetry: Boolean = false

    /** The address a retry prepares again. */
    @JvmField var retryUrl: String? = null

    /** The running retry, so that a second error does not start another. */
    @JvmField var retryJob: Job? = null

    /** Prepares the enclosure address for the player, or reports that there is none. */
    fun loadPlayUrl() {
        val url = normalizeUrl(sourceUrl)
        if (url.isNullOrBlank()) {
            state.update { it.copy(playUrl = null, isLoading = false, errorMessage = "没有可播放的地址") }
            canRetry = false
            retryUrl = null
            return
        }
        state.update { it.copy(playUrl = url, isLoading = false, errorMessage = null) }
        canRetry = true
        retryUrl = url
    }

    /** RssPlayerRetryJob's body: the same address again, as a new attempt; no further retry. */
    fun retry(url: String) {
        canRetry = false
        state.update { it.copy(playUrl = url, isLoading = false, errorMessage = null, attempt = it.attempt + 1) }
    }

    /** Called by the player when playback failed and no retry is left. */
    fun reportPlaybackError(message: String?) {
        state.update { it.copy(isLoading = false, errorMessage = message ?: "播放失败") }
    }

    companion object {
        /**
         * The playable form of an enclosure address: trimmed, protocol-relative addresses ("//host")
         * as https; null for a blank address.
         */
        @JvmStatic
        fun normalizeUrl(url: String?): String? {
            val trimmed = url?.trim().orEmpty()
            if (trimmed.isEmpty()) return null
            return if (trimmed.startsWith("//")) "https:$trimmed" else trimmed
        }
    }
}
