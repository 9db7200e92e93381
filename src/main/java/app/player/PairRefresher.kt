package app.player

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.Continuation

/**
 * The Bilibili feed's load-more effect (WatchScaffoldContent launches it keyed on the list): once
 * the last rows come into view, [onLoadMore] runs if the account is signed in, nothing is loading,
 * the feed has rows and can load more. The states are read when the end is reached, so the effect
 * is not restarted by their changes. [kind] tells the builders apart (1: the feed).
 */
class PairRefresher(
    private val listState: LazyListState,
    private val loggedIn: State<Boolean>,
    private val refreshing: State<Boolean>,
    private val loadingMore: State<Boolean>,
    private val hasMore: State<Boolean>,
    private val hasItems: State<Boolean>,
    private val onLoadMore: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            val info = listState.layoutInfo
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 2
        }.distinctUntilChanged().filter { it }.collect {
            if (loggedIn.value && !refreshing.value && !loadingMore.value && hasMore.value && hasItems.value) onLoadMore()
        }
    }
}
