/*
 * Debounces a flow with a fixed 180 ms quiet period. Upstream values are read from a produced
 * channel. Each value received replaces the pending one. The pending value reaches the downstream
 * collector only after 180 ms pass with no newer value. When the channel closes, any pending value
 * is flushed and the loop ends.
 */
package app.feed

import app.ui.MappingLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebouncedSearchLambda(
    private val sink: MappingLambda,
    private val source: Flow<Any?>,
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        // Upstream values arrive through this channel with null replaced by NULL_VALUE
        val values = scope.produce(block = CollectLambda(source, 0))
        // Null means nothing is pending, NULL_VALUE means a pending null, and DONE ends the loop.
        var lastValue: Any? = null
        while (lastValue !== DONE) {
            var timeoutMillis = 0L
            if (lastValue != null) {
                timeoutMillis = 180L
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                if (timeoutMillis == 0L) {
                    downstream.emit(if (lastValue === NULL_VALUE) null else lastValue)
                    lastValue = null
                }
            }
            select<Unit> {
                // The timeout clause is only registered while a value is pending, so an idle loop
                // waits on the channel alone. Each pass builds a new select, so every arrival
                // restarts the 180 ms. For example, values at 0 ms and 100 ms followed by silence
                // emit only the second value, at about 280 ms.
                if (lastValue != null) {
                    onTimeout(timeoutMillis) {
                        downstream.emit(if (lastValue === NULL_VALUE) null else lastValue)
                        lastValue = null
                    }
                }
                values.onReceiveCatching { result ->
                    result
                        .onSuccess { lastValue = it }
                        .onFailure { cause ->
                            cause?.let { throw it }
                            if (lastValue != null) {
                                downstream.emit(if (lastValue === NULL_VALUE) null else lastValue)
                            }
                            lastValue = DONE
                        }
                }
            }
        }
    }

    companion object {
        /**
         * This is the same instance CollectorAdapter sends, so the identity checks recognise it.
         */
        private val NULL_VALUE = CollectorAdapter.NULL_VALUE

        // Marks that the upstream channel has been closed
        private val DONE = Any()
    }
}
