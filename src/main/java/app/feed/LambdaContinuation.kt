package app.feed

import a.RoomFlow
import app.database.SqlQuery
import android.util.Log
import app.player.SourceFactoryLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.image.ViewModelScope
import app.rss.sync.DaoQueryCallable
import app.favorite.ChannelItemsViewModel
import app.favorite.ItemDetailViewModel
import app.favorite.PagedSearchViewModel
import app.favorite.ProfileViewModel
import app.favorite.SearchViewModel
import app.sync3.MappedItemsFlow
import app.sync3.RssItem
import t9.DebugLog
import u2.PagingReceiver
import app.sydato.ProfileDiagnostics
import paging.CachedPagingData
import paging.GenerationInfo
import paging.NoCachedPageEvent
import paging.PageFetcher
import paging.PageFetcherSnapshot
import paging.PagingData
import paging.PagingLogger
import paging.PagingSourceFactoryAdapter
import paging.StaticPageEvent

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
     * Wraps a plain suspend transform as step 0, which emits the transform's result once for each
     * value.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(0, transform)

    /**
     * Step 8 is the generation step; its receiver is the previous generation, which is null on the
     * first run.
     */
    constructor(pageFetcher: PageFetcher) : this(8, pageFetcher)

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
                // The array must hold, in order, item id, channel id, device id and the notify
                // flag; any other type fails the cast.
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
                val source: Flow<Any?> = if (query.isBlank()) {
                    // Empty paging data for a blank query
                    val emptyEvents = FlowSource(1, StaticPageEvent(emptyList<Any?>()))
                    val emptyData = PagingData(
                        emptyEvents,
                        PagingData.NOOP_UI_RECEIVER,
                        PagingData.NOOP_HINT_RECEIVER,
                        NoCachedPageEvent.INSTANCE,
                    )
                    // A blank query emits exactly one PagingData and never creates a paging
                    // source.
                    FlowSource(1, emptyData)
                } else {
                    val config = androidx.paging.PagingConfig(20)
                    val viewModel = target as PagedSearchViewModel
                    val factory = SourceFactoryLambda(viewModel, 4, query)
                    val pagerFlow = androidx.paging.Pager(config, null, factory).flow
                    WrappedFlow(pagerFlow, 2)
                }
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
                val viewModel = target as ChannelItemsViewModel
                val channelId = viewModel.channelId
                val collector = receiver as FlowCollector<Any?>
                // Any Number is accepted and truncated to Int for the page limit.
                val limit = (value as Number).toInt()
                DebugLog.debug("viewModel observeItemsPaged channelId=$channelId limit=$limit")
                collector.emitAll(viewModel.repository.observeItemsPaged(channelId, limit))
                return Unit
            }
            5 -> {
                val collector = receiver as FlowCollector<Any?>
                val item = value as RssItem?
                val source: Flow<Any?> = if (item == null) {
                    FlowSource(1, null)
                } else {
                    (target as ProfileViewModel).repository.observeChannel(item.channelId)
                }
                collector.emitAll(source)
                return Unit
            }
            6 -> {
                val collector = receiver as FlowCollector<Any?>
                val query = value as String
                var source: Flow<Any?>? = null
                if (!query.isBlank()) {
                    val viewModel = target as SearchViewModel
                    val channelId = viewModel.channelId
                    // The search runs only for a positive channel id; otherwise, as for a blank
                    // query, a single empty list is emitted.
                    if (channelId > 0L) {
                        val repository = viewModel.repository
                        val trimmed = query.trim().toString()
                        var pattern = "%"
                        if (trimmed.length != 0) {
                            // Escape LIKE wildcards so the query is matched literally
                            pattern = "%" + trimmed.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
                        }
                        val dao = repository.rssItemDao
                        // The content and originalContent columns are searched but selected as
                        // NULL, so matching rows carry no body text.
                        val statement = SqlQuery.acquire(
                            "\n        SELECT\n            id,\n            channelId,\n            title,\n            description,\n            NULL AS content,\n            NULL AS originalContent,\n            link,\n            guid,\n            pubDate,\n            imageUrl,\n            audioUrl,\n            videoUrl,\n            summary,\n            previewImageUrl,\n            isRead,\n            isLiked,\n            readingProgress,\n            dedupKey,\n            fetchedAt,\n            contentSizeBytes,\n            syncBodyHash,\n            syncBodyByteCount,\n            syncChunkSize,\n            syncChunkHashesJson,\n            syncMetadataHash\n        FROM rss_items\n        WHERE channelId = ? AND (\n            title LIKE ? ESCAPE '\\' OR\n            description LIKE ? ESCAPE '\\' OR\n            content LIKE ? ESCAPE '\\' OR\n            originalContent LIKE ? ESCAPE '\\' OR\n            summary LIKE ? ESCAPE '\\'\n        )\n        ORDER BY fetchedAt DESC, id DESC\n        LIMIT ?\n        ",
                            7,
                        )
                        // Parameter 1 is the channel, 2 to 6 bind the same pattern for the five
                        // LIKE columns, and 7 caps the result at 120 rows, newest fetchedAt first.
                        statement.bindLong(channelId, 1)
                        statement.bindString(pattern, 2)
                        statement.bindString(pattern, 3)
                        statement.bindString(pattern, 4)
                        statement.bindString(pattern, 5)
                        statement.bindString(pattern, 6)
                        statement.bindLong(120L, 7)
                        // The flow is keyed to the rss_items table, and its rows are mapped
                        // through the repository before they are emitted.
                        val rows = RoomFlow.createFlow(dao.database, arrayOf("rss_items"), DaoQueryCallable(dao, statement, 6))
                        source = MappedItemsFlow(rows, repository, 3)
                    }
                }
                collector.emitAll(source ?: FlowSource(1, emptyList<Any?>()))
                return Unit
            }
            7 -> {
                val collector = receiver as FlowCollector<Any?>
                val pagingData = value as PagingData
                val scope = target as ViewModelScope
                // Each PagingData is wrapped in a CachedPagingData bound to the view model scope.
                collector.emit(CachedPagingData(scope, pagingData))
                return Unit
            }
            8 -> {
                // Builds the next paging generation from the previous one
                val pageFetcher = target as PageFetcher
                val previousGeneration = receiver as GenerationInfo?
                val pagingSource = pageFetcher.generateNewPagingSource(previousGeneration?.snapshot?.pagingSource)
                var state = previousGeneration?.snapshot?.currentPagingState()
                // If the old snapshot has no loaded pages, fall back to the state saved with the
                // previous generation so the refresh key is computed from real pages.
                if (state?.pages.isNullOrEmpty() && previousGeneration != null) {
                    val previousState = previousGeneration.state
                    if (previousState != null && !previousState.pages.isEmpty()) {
                        state = previousState
                    }
                }
                // Likewise keep the previous generation's state when the chosen one has no anchor
                // position.
                if (state?.anchorPosition == null) {
                    val previousState = previousGeneration?.state
                    if (previousState?.anchorPosition != null) {
                        state = previousState
                    }
                }
                // With no state at all, as on the first generation, the new snapshot starts from a
                // null refresh key.
                val refreshKey = if (state == null) {
                    null
                } else {
                    val key = pagingSource.getRefreshKey(state)
                    if (PagingLogger.logger != null && Log.isLoggable("Paging", Log.DEBUG)) {
                        ProfileDiagnostics.logDebug("Refresh key $key returned from PagingSource $pagingSource", Log.DEBUG)
                    }
                    key
                }
                // The previous generation's jobs are cancelled only after its state and refresh
                // key have been read above.
                if (previousGeneration != null) {
                    previousGeneration.snapshot.pageEventChannelFlowJob.cancel(null)
                }
                if (previousGeneration != null) {
                    previousGeneration.job.cancel(null)
                }
                val snapshot = PageFetcherSnapshot(
                    refreshKey,
                    pagingSource,
                    pageFetcher.config,
                    pageFetcher.retryEvents.flow,
                    state,
                    pageFetcher::refresh,
                )
                // Each generation gets a fresh Job and carries the chosen state forward so the
                // next run can fall back on it.
                return GenerationInfo(snapshot, state, Job())
            }
            else -> {
                val pageFetcher = target as PageFetcher
                val collector = receiver as FlowCollector<Any?>
                val generation = value as GenerationInfo
                // Each generation is emitted as a new PagingData whose hints go to that
                // generation's snapshot, while UI events go to the shared fetcher.
                val eventFlow = OperatorFlow(generation.snapshot.pageEventFlow, FlowOperatorLambda(2, null, 11), 2)
                val uiReceiver = PagingReceiver(pageFetcher, pageFetcher.retryEvents)
                val hintReceiver = PagingReceiver(4, generation.snapshot)
                collector.emit(PagingData(eventFlow, uiReceiver, hintReceiver, NoCachedPageEvent.INSTANCE))
                return Unit
            }
        }
    }
}
