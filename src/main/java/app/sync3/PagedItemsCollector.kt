/*
 * Converts each page of item entities into display records and passes the list to the next
 * collector, calling bumpVersion on the page first. The elapsed time measured here covers only
 * that bumpVersion call.
 */
package app.sync3

import app.util.Clock
import app.rss.sync.RssItemEntity
import kotlinx.coroutines.flow.FlowCollector

internal class PagedItemsCollector(
    private val next: FlowCollector<Any?>,
    private val repo: FeedRepository,
    private val channelId: Long,
    private val limit: Int
) : FlowCollector<Any?> {

    /**
     * 将分页查询得到的条目实体转换为展示记录后发送给下游。
     */
    override suspend fun emit(value: Any?) {
        val entities = value as List<RssItemEntity>
        val t0SchedulePreview = Clock.now()

        this@PagedItemsCollector.repo.bumpVersion(entities)
        val size = entities.size

        val t0TotalAllMs = Clock.elapsedMs(t0SchedulePreview)
        // 分页映射的调试信息
        "observeItemsPaged map channelId=${this@PagedItemsCollector.channelId} limit=${this@PagedItemsCollector.limit} size=$size schedulePreviewMs=$t0TotalAllMs"

        val mappedList = entities.map { entity -> this@PagedItemsCollector.repo.toRecord(entity) }
        this@PagedItemsCollector.next.emit(mappedList)
    }
}
