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
 * progress. The work is kind 0 of this package's FavoriteSyncContinuation (the first commit's
 * body), which this runs; its kind 1 is VideoViewModel's detail load.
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
        // The first commit's body: FavoriteSyncContinuation kind 0.
        FavoriteSyncContinuation(contentWidth, listState, context, items, prefetched, channel, onRequestOriginal, useOriginalContent).invoke()
    }
}
