package app.reader

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.feed.FlowSubscriber
import app.sync3.RssChannel
import app.sync3.RssItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * ArticleListScreen's prefetch effect (LaunchedEffect keyed on the list state, items, width, channel
 * and original-content flag): the visible rows, turned by app.feed.FlowSubscriber 4 into (item
 * indexes, first, last), go to a PrefetchSettler, which preloads the images around them at
 * contentWidth and, for original-content channels, asks onRequestOriginal (a State holding
 * onRequestOriginalContents) for the visible ids. A newer set of visible rows cancels the pass in
 * progress. The same work is kind 0 of this package's favorite-sync continuation, whose kind 1
 * matches no view model (that class stays out of the build).
 */
class VisiblePrefetchEffect(
    @JvmField val contentWidth: Int,
    @JvmField val listState: LazyListState,
    @JvmField val context: Context,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val items: List<*>,
    @JvmField val prefetched: MutableSet<String>,
    @JvmField val channel: RssChannel?,
    @JvmField val onRequestOriginal: State<*>,
    @JvmField val useOriginalContent: Boolean,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to prefetch for an empty list.
        if (items.isEmpty()) return
        val settler = PrefetchSettler(
            contentWidth, listState, context, items as List<RssItem>, prefetched as MutableSet<String>,
            channel, onRequestOriginal, useOriginalContent,
        )
        flow<Any?> { snapshotFlow { listState.layoutInfo.visibleItemsInfo }.collect(FlowSubscriber(4, items, this, false)) }
            .distinctUntilChanged()
            .collectLatest { settler.emit(it) }
    }
}
