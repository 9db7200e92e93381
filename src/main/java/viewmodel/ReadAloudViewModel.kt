package viewmodel

import androidx.lifecycle.ViewModel
import app.hints.HintToastManager
import app.sync3.FeedRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import readaloud.ReadAloudController

/** Where reading one article stands. */
enum class ReadAloudStatus {
    /** Nothing is being read. */
    Idle,

    /** The article has no text to read (an original page not fetched yet). */
    NoText,

    /** The article was handed to the read-aloud player. */
    Playing,
}

/** What the single-article read-aloud shows: the status and a message for it ("" when none). */
data class ReadAloudViewState(
    val status: ReadAloudStatus = ReadAloudStatus.Idle,
    val message: String = "",
)

/**
 * Reading one article aloud. TitleUpdater kind 1 fills [title] and [content] (the article's plain
 * text) from the item and its channel and starts reading when asked to; the reading itself is the
 * app's read-aloud controller's.
 */
class ReadAloudViewModel(
    @JvmField val itemId: Long,
    @JvmField val repository: FeedRepository,
    @JvmField val hintManager: HintToastManager,
    @JvmField val controller: ReadAloudController,
) : ViewModel() {
    val uiState = MutableStateFlow(ReadAloudViewState())

    var title: String = ""
    var content: String = ""

    /** Reads the article; without text the status says so and nothing plays. */
    fun start() {
        if (content.isBlank()) {
            uiState.update { it.copy(status = ReadAloudStatus.NoText, message = "") }
            return
        }
        controller.play(itemId)
        uiState.update { it.copy(status = ReadAloudStatus.Playing, message = title) }
    }
}
