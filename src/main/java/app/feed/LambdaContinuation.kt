/*
 * Turns a value arriving from an upstream flow into emissions on a collector, picking one of seven
 * steps by kind and reading whatever that step needs from target. Kinds 0 and 1 emit one computed
 * value, while kinds 2 to 6 build a flow and forward all of it with emitAll. Those kinds fall back
 * to a single-value FlowSource when the input is blank, null or unusable. The receiver is always
 * the downstream collector, and every handled kind returns Unit once emitting ends.
 */
package app.feed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.player.DeferredAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.rss.sync.QueryCallable
import app.favorite.ChannelState
import app.favorite.ItemDetailViewModel
import app.favorite.LlmSummaryViewModel
import app.favorite.SearchViewModel
import app.sync3.MappedItemsFlow
import app.sync3.RssItem
import app.debug.AppLog
import androidx.paging.PagingData
import viewmodel.RssSearchViewModel

/**
 * Shared flow transform steps; [kind] selects the step and [target] holds what it works on.
 * Most steps receive a [FlowCollector] and a value; step 8 receives the previous paging
 * generation and returns the next one.
 */
@Suppress("UNCHECKED_CAST")
class FlowTransformLambda(
    val kind: Int,
    val target: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Wraps a one-argument transform as kind 0, so each invocation emits transform(value).
     */
    constructor(transform: suspend (Any?) -> Any?) : this(0, transform)


    /**
     * Any kind outside 0 to 6 falls through the when to the exception at the end.
     */
    override suspend fun invoke(receiver: Any?, value: Any?): Any? {
        when (kind) {
            0 -> {
                val collector = receiver as FlowCollector<Any?>
                val transform = target as suspend (Any?) -> Any?
                collector.emit(transform(value))
                return Unit
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>
                // The value must hold at least four elements in the order String, String, String,
                // Boolean, or a cast or index fails.
                val items = value as Array<Any?>
                val transform = target as suspend (String, String, String, Boolean) -> Any?
                val itemId = items[0] as String
                val channelId = items[1] as String
                val deviceId = items[2] as String
                val notify = items[3] as Boolean
                collector.emit(transform(itemId, channelId, deviceId, notify))
                return Unit
            }
            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val query = value as String
                // A whitespace-only query such as "  " counts as blank and gets empty paging data
                // instead of a pager.
                val source: Flow<Any?> = if (query.isBlank()) {
                    // Empty paging data for a blank query
                    val emptyData = PagingData.empty<Any>()
                    FlowSource(1, emptyData)
                } else {
                    // Each page loads 20 items.
                    val config = androidx.paging.PagingConfig(20)
                    val viewModel = target as SearchViewModel
                    val factory = DeferredAction(viewModel, 4, query) as () -> androidx.paging.PagingSource<Int, Any>
                    val pagerFlow = androidx.paging.Pager(config, null, factory).flow
                    WrappedFlow(pagerFlow, 2)
                }
                // Forwarding lasts as long as the chosen flow does, so a pager keeps emitting new
                // PagingData here.
                collector.emitAll(source)
                return Unit
            }
            3 -> {
                val collector = receiver as FlowCollector<Any?>
                val item = value as RssItem?
                val source: Flow<Any?> = if (item == null) {
                    FlowSource(1, null)
                } else {
                    (target as ItemDetailViewModel).repository.observeChannel(item.channelId)
                }
                collector.emitAll(source)
                return Unit
            }
            4 -> {
                val viewModel = target as ChannelState
                val channelId = viewModel.channelId
                val collector = receiver as FlowCollector<Any?>
                // Any numeric type is accepted and truncated, for example 50L becomes 50.
                val limit = (value as Number).toInt()
                AppLog.d("viewModel observeItemsPaged channelId=$channelId limit=$limit")
                collector.emitAll(viewModel.repository.observeItemsPaged(channelId, limit))
                return Unit
            }
            5 -> {
                val collector = receiver as FlowCollector<Any?>
                val item = value as RssItem?
                val source: Flow<Any?> = if (item == null) {
                    FlowSource(1, null)
                } else {
                    (target as LlmSummaryViewModel).repository.observeChannel(item.channelId)
                }
                collector.emitAll(source)
                return Unit
            }
            6 -> {
                val collector = receiver as FlowCollector<Any?>
                val query = value as String
                var source: Flow<Any?>? = null
                if (!query.isBlank()) {
                    val viewModel = target as RssSearchViewModel
                    val channelId = viewModel.channelId
                    // A blank query or a channel id of zero or below leaves source null, which
                    // selects the empty-list fallback.
                    if (channelId > 0L) {
                        val repository = viewModel.repository
                        val trimmed = query.trim().toString()
                        var pattern = "%"
                        // The backslash is escaped first so the backslashes added for % and _ are
                        // not doubled; a_b%c becomes %a\_b\%c%.
                        if (trimmed.length != 0) {
                            // Escape LIKE wildcards so the query is matched literally
                            pattern = "%" + trimmed.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
                        }
                        val dao = repository.itemDao
                        // The seven placeholders are the channel id, five copies of the pattern
                        // and the row limit. Content and originalContent are searched but returned
                        // as NULL.
                        val statement = RoomSQLiteQuery.acquire(
                            "\n        SELECT\n            id,\n            channelId,\n            title,\n            description,\n            NULL AS content,\n            NULL AS originalContent,\n            link,\n            guid,\n            pubDate,\n            imageUrl,\n            audioUrl,\n            videoUrl,\n            summary,\n            previewImageUrl,\n            isRead,\n            isLiked,\n            readingProgress,\n            dedupKey,\n            fetchedAt,\n            contentSizeBytes,\n            syncBodyHash,\n            syncBodyByteCount,\n            syncChunkSize,\n            syncChunkHashesJson,\n            syncMetadataHash\n        FROM rss_items\n        WHERE channelId = ? AND (\n            title LIKE ? ESCAPE '\\' OR\n            description LIKE ? ESCAPE '\\' OR\n            content LIKE ? ESCAPE '\\' OR\n            originalContent LIKE ? ESCAPE '\\' OR\n            summary LIKE ? ESCAPE '\\'\n        )\n        ORDER BY fetchedAt DESC, id DESC\n        LIMIT ?\n        ",
                            7,
                        )
                        statement.bindLong(1, channelId)
                        statement.bindString(2, pattern)
                        statement.bindString(3, pattern)
                        statement.bindString(4, pattern)
                        statement.bindString(5, pattern)
                        statement.bindString(6, pattern)
                        // At most 120 rows, newest fetchedAt first with id breaking ties.
                        statement.bindLong(7, 120L)
                        // Room re-runs the query and emits again whenever rss_items changes; false
                        // means the query is not wrapped in a transaction.
                        val rows = CoroutinesRoom.createFlow(dao.database, false, arrayOf("rss_items"), QueryCallable(dao, statement, 6))
                        source = MappedItemsFlow(rows, repository, 3)
                    }
                }
                // Emits an empty list when no query flow was built.
                collector.emitAll(source ?: FlowSource(1, emptyList<Any?>()))
                return Unit
            }
        }
        // Reached only for an unhandled kind.
        throw IllegalArgumentException("FlowTransformLambda kind $kind")
    }
}
