package app.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync3.FeedRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The LLM summary of one item, as the detail menu (summaryState), the summary screen (state, load,
 * refresh) and the retry action (uiState, reload: ContinuationSwitchTask 20) read it. The summary
 * text is the one stored with the item (rss_items.summary).
 */
class LlmSummaryViewModel(@JvmField val repository: FeedRepository) : ViewModel() {
    /** Starts idle for no item (mask 1: item id -1). */
    @JvmField
    val uiState = MutableStateFlow(LlmSummaryUiState(-1L, 1))

    /** The same flow, read-only, for the screens that only draw it. */
    @JvmField
    val summaryState: StateFlow<LlmSummaryUiState> = uiState

    val state: StateFlow<LlmSummaryUiState> get() = summaryState

    /**
     * Shows the summary of itemId. loadFromCache keeps what is already shown for the same item
     * while the stored summary is read again.
     */
    fun load(itemId: Long, loadFromCache: Boolean) {
        if (!loadFromCache || uiState.value.itemId != itemId) uiState.value = LlmSummaryUiState(itemId, 0)
        if (itemId <= 0L) return
        viewModelScope.launch {
            // Mask 60 keeps the text on screen while the row is read.
            uiState.value = LlmSummaryUiState.copy(uiState.value, WaitingStatus, "", null, null, null, 60)
            val summary = repository.observeItem(itemId).first()?.summary
            // No row or no stored summary leaves the item idle: nothing has been summarized yet.
            uiState.value = if (summary.isNullOrBlank()) {
                LlmSummaryUiState.copy(uiState.value, IdleStatus, "", null, null, null, 56)
            } else {
                LlmSummaryUiState.copy(uiState.value, DoneStatus, summary, null, null, null, 56)
            }
        }
    }

    /** Loads the current item again, past the cached state. */
    fun refresh() {
        load(uiState.value.itemId, false)
    }

    /** The retry action: the caller has already put an error back to idle. */
    fun reload() {
        refresh()
    }
}
