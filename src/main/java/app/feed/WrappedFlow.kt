package app.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes every value of [upstream] through a [ContinuationSwitch]; [kind] picks the
 * step: 0 drops nulls, 1 and 2 run the two paging-data transforms, 3 turns a byte count into
 * whole MiB.
 */
class WrappedFlow(val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The switch has its own numbering: 0 is the null filter, 10 and 11 the paging
        // transforms, 16 the truncating MiB conversion (a 512 MiB limit reads as 512).
        val switchKind = when (kind) {
            0 -> 0
            1 -> 10
            2 -> 11
            else -> 16
        }
        upstream.collect(ContinuationSwitch(collector, switchKind))
    }
}
