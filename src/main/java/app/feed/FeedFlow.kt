package app.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps every value of [upstream] for [owner], the object that built it; [kind] picks
 * the mapping. Kind 3 is SearchViewModel's query, normalised by SearchViewModel.sanitize.
 */
class FeedFlow(val upstream: Flow<Any?>, val owner: Any?, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            3 -> upstream.collect(ContinuationSwitch(collector, owner, 12))
            // Kind 4 is HintToastManager.maxItems: the settings store's data mapped to the item limit.
            4 -> upstream.collect { value ->
                collector.emit((owner as app.hints.HintToastManager).maxItemsOf(value as androidx.datastore.preferences.core.Preferences))
            }
            // No other kind is known from its callers yet.
            else -> throw IllegalArgumentException("FeedFlow kind $kind")
        }
    }
}
