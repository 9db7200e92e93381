/*
 * Adapts upstream values for a downstream collector, choosing the conversion by the mode fixed at
 * construction. Mode 0 runs a WatchTask for a single item on the IO dispatcher and forwards its
 * result. Mode 1 maps offline media entities, and mode 2 maps saved items that carry channel
 * titles. Any other mode maps a plain item list to records. Each emitted value must already have
 * the type its mode expects.
 */
package app.sync3

import app.rss.sync.OfflineMediaEntity
import app.rss.sync.RssItemEntity
import app.rss.sync.SavedRssItem
import app.database.WatchTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ItemMappingCollector(
    private val collector: FlowCollector<Any?>,
    private val repo: FeedRepository,
    private val mode: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                val item = value as RssItemEntity
                val result = withContext(Dispatchers.IO,
                    WatchTask(item, repo, null, 19) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
                )
                collector.emit(result)
            }

            1 -> {
                val items = value as List<OfflineMediaEntity>
                // MediaType.valueOf throws IllegalArgumentException if a stored mediaType string
                // matches no constant; ChannelType.valueOf in mode 2 behaves the same for
                // saveType.
                val mappedList = items.map { offlineMedia ->
                    OfflineMedia(
                        offlineMedia.itemId,
                        MediaType.valueOf(offlineMedia.mediaType),
                        offlineMedia.originUrl,
                        offlineMedia.localPath
                    )
                }
                collector.emit(mappedList)
            }

            2 -> {
                val items = value as List<SavedRssItem>
                // Like the default branch, bumpVersion sees the raw entities before mapping; media
                // paths are resolved before each item is turned into a record.
                repo.bumpVersion(items.map { it.item })
                val mappedList = items.map { entity ->
                    SavedItem(
                        item = repo.toRecord(repo.resolveMediaPaths(entity.item)),
                        channelTitle = entity.channelTitle,
                        savedAt = entity.savedAt,
                        saveType = ChannelType.valueOf(entity.saveType)
                    )
                }
                collector.emit(mappedList)
            }

            else -> {
                val items = value as List<RssItemEntity>
                repo.bumpVersion(items)
                val mappedList = items.map { entity -> repo.toRecord(entity) }
                collector.emit(mappedList)
            }
        }
    }
}
