package app.sync3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [upstream]'s query results mapped through [repo]: each value goes through an
 * [ItemMappingCollector] of [mode] (FlowTransformLambda 6 builds mode 3, item entities to records).
 */
internal class MappedItemsFlow(
    private val upstream: Flow<Any?>,
    private val repo: FeedRepository,
    private val mode: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ItemMappingCollector(collector, repo, mode) as FlowCollector<Any?>)
    }
}
