package app.favorite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow over [upstream] that reshapes each value; [kind] picks how. Kind 1 is the public side of
 * app.rss.sync.VersionedFlagFlow: upstream holds (version, flag) pairs, so a repeated flag still
 * arrives as a new pair, and each pair is passed on as its flag.
 */
class FlowWrapper(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> upstream.collect { value -> collector.emit((value as Pair<*, *>).second) }
            // No other kind is built by a caller.
            else -> throw IllegalArgumentException("FlowWrapper kind $kind")
        }
    }
}
