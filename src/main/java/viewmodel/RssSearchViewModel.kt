package viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed.FlowTransformLambda
import app.sync3.FeedRepository
import app.sync3.RssItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The in-channel article search of RssSearchActivity: one channel (the "channelId" extra) and the
 * keyword typed; the results are that channel's rss_items matching it (FlowTransformLambda 6),
 * searched again whenever the keyword changes.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class RssSearchViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val repository: FeedRepository,
) : ViewModel() {

    /** A missing extra reads as 0, which searches nothing. */
    @JvmField
    val channelId: Long = savedStateHandle.get<Long>("channelId") ?: 0L

    val keyword = MutableStateFlow("")

    /** A blank keyword gives no results; typing waits a moment before searching. */
    @Suppress("UNCHECKED_CAST")
    val results: StateFlow<List<RssItem>> = keyword
        .debounce(300L)
        .transformLatest<String, Any?> { FlowTransformLambda(6, this@RssSearchViewModel).invoke(this, it) }
        .let { it as kotlinx.coroutines.flow.Flow<List<RssItem>> }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    fun updateKeyword(value: String) {
        keyword.value = value
    }
}
