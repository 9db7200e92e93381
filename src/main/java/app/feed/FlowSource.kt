package app.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Simple flow: [kind] 0 emits every element of an array, 1 emits [source] once,
 * any other kind forwards the flow held by a [SourceFlowHolder].
 */
@Suppress("UNCHECKED_CAST")
class FlowSource(
    val kind: Int,
    val source: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Elements are emitted in array order, nulls included.
            0 -> {
                val array = source as Array<Any?>
                for (item in array) {
                    collector.emit(item)
                }
            }
            1 -> {
                // Emits exactly once, even when the source is null.
                collector.emit(source)
            }
            else -> {
                // The held flow is collected through a forwarding collector.
                val holder = source as Flow<Any?>
                holder.collect(ContinuationSwitch(collector, 17))
            }
        }
    }
}
