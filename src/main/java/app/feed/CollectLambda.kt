/*
 * Collects a flow into a producer scope's channel; because any non-zero mode becomes 1, every null
 * is sent as NULL_VALUE.
 */
package app.feed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class CollectLambda(
    private val next: Flow<Any?>,
    private val mode: Int,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        next.collect(CollectorAdapter(scope, if (mode == 0) 0 else 1))
    }
}
