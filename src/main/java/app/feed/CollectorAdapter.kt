package app.feed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter(
    private val source: ProducerScope<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Null is swapped for NULL_VALUE because the debounce loop reads a null as "nothing
            // pending"; other modes send null as is.
            0, 1 -> source.send(value ?: NULL_VALUE)
            else -> source.send(value)
        }
    }

    companion object {
        // Marker sent through the channel in place of null values
        // Shared with DebouncedSearchLambda, which compares against this same instance.
        internal val NULL_VALUE = Any()
    }
}
