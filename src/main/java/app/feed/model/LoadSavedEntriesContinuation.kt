@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feed.model

import app.cache.search.FavoriteRepository
import app.cache.search.call as frameCall
import app.cache.search.resumed
import app.favorite.BiliListItem
import app.favorite.ContentSourceType
import app.favorite.ListViewModel.Companion.PAGE_SIZE
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** One page asked of a saved list: which list, and whether from its start. */
class ServiceRequest(@JvmField val type: ContentSourceType, @JvmField val first: Boolean)

/**
 * Where a saved list stands between pages: the rows of the last page and whether more follow,
 * the history's cursor, the favourites' folder and next page number.
 */
class ServiceState {
    @JvmField var rows: List<BiliListItem> = emptyList()
    @JvmField var hasMore = false
    @JvmField var historyCursor: HistoryCursor? = null
    @JvmField var folderId: Long? = null
    @JvmField var nextPage = 1
}

/**
 * The web service of the signed-in account's saved lists (watch later, history, favourites),
 * page by page, as BiliListActivity's list (ListViewModel) reads them. The first commit names it
 * by this (merged) name and holds only the frames of its suspend functions; each function here
 * is the state machine over its frame: it reuses the frame it is re-entered with (the label's
 * sign bit), each suspension point sets the label and calls through call(frame) {...}.
 */
class LoadSavedEntriesContinuation(private val repository: FavoriteRepository, @JvmField var type: ContentSourceType) {
    @JvmField val state = ServiceState()

    /** The list [listType] from its first page (the list's rows are then in [state]). Frame: LoadContinuation. */
    suspend fun load(listType: ContentSourceType?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is LoadContinuation && continuation.state and Int.MIN_VALUE != 0) {
            continuation.state -= Int.MIN_VALUE; continuation
        } else LoadContinuation(this, continuation as ContinuationImpl)
        when (frame.state) {
            0 -> {
                if (listType != null) type = listType
                frame.state = 1
                frameCall(frame) { loadState(true) }
            }
            1 -> resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * One page of the list (the first when [first]): its rows and whether more follow go into
     * [state]; the answer is the page's ApiResponse. Frame: NodeSuspendState.
     */
    suspend fun loadState(first: Boolean): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is NodeSuspendState && continuation.flag and Int.MIN_VALUE != 0) {
            continuation.flag -= Int.MIN_VALUE; continuation
        } else NodeSuspendState(this, continuation as ContinuationImpl)
        val response: Any?
        when (frame.flag) {
            0 -> {
                val request = ServiceRequest(type, first)
                frame.savedRequest = request
                frame.state = state
                frame.savedState = first
                frame.flag = 1
                response = frameCall(frame) { call(request) }
                if (response === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> response = resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        frame.savedValue = response
        response
    }

    /**
     * The web call of one request: the watch-later list whole ([loadAll]), a history page by its
     * cursor ([fetchResult]), or a page of the favourites' default folder ([fetchDefault] first,
     * then [loadWith]). Frame: ServiceCallSuspendState.
     */
    suspend fun call(request: ServiceRequest?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is ServiceCallSuspendState && continuation.flags and Int.MIN_VALUE != 0) {
            continuation.flags -= Int.MIN_VALUE; continuation
        } else ServiceCallSuspendState(this, continuation as ContinuationImpl)
        val folders: Any?
        when (frame.flags) {
            0 -> {
                val asked = request ?: ServiceRequest(type, true)
                frame.savedRequest = asked
                frame.savedState = asked.type.key
                when (asked.type) {
                    ContentSourceType.WATCH_LATER -> { frame.flags = 3; return@suspendCoroutineUninterceptedOrReturn frameCall(frame) { loadAll() } }
                    ContentSourceType.HISTORY -> {
                        if (asked.first) state.historyCursor = null
                        frame.flags = 3
                        return@suspendCoroutineUninterceptedOrReturn frameCall(frame) { fetchResult(state.historyCursor, PAGE_SIZE, "archive") }
                    }
                    else -> {}
                }
                if (!asked.first && state.folderId != null) {
                    folders = null
                } else {
                    frame.flags = 1
                    folders = frameCall(frame) { fetchDefault() }
                    if (folders === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                }
            }
            1 -> folders = resumed(frame.result)
            2, 3 -> return@suspendCoroutineUninterceptedOrReturn resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (folders != null && !(folders as ApiResponse).isSuccess) {
            state.rows = emptyList(); state.hasMore = false
            return@suspendCoroutineUninterceptedOrReturn folders
        }
        val folder = state.folderId ?: return@suspendCoroutineUninterceptedOrReturn ApiResponse(-1, "missing_folder", null, null, null)
        frame.offset = state.nextPage
        frame.params = linkedMapOf("media_id" to folder.toString(), "pn" to frame.offset.toString())
        frame.flags = 2
        frameCall(frame) { loadWith(folder, frame.offset) }
    }

    /** The watch-later list, whole (it has no pages). Frame: LoadAllContinuation. */
    suspend fun loadAll(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is LoadAllContinuation && continuation.state and Int.MIN_VALUE != 0) {
            continuation.state -= Int.MIN_VALUE; continuation
        } else LoadAllContinuation(this, continuation as ContinuationImpl)
        when (frame.state) {
            0 -> {
                frame.request = kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = ContentSourceType.WATCH_LATER }
                frame.state = 1
                val response = frameCall(frame) { repository.api.getWatchLaterList() }
                if (response === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                frame.result = response
            }
            1 -> frame.result = resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val response = frame.result as ApiResponse
        val items = (response.data as? BiliToViewPage)?.items as List<*>?
        state.rows = items.orEmpty().filterIsInstance<BiliItem>().map {
            BiliListItem(it.aid, it.bvid, it.cid, it.title ?: "", it.cover, it.owner?.name, it.duration)
        }
        state.hasMore = false
        response
    }

    /**
     * One history page from [cursor] (null: the newest), keeping the entries of [business] only
     * (videos are "archive"; articles and lives don't open as a video). Frame: ResultSuspendState.
     */
    suspend fun fetchResult(cursor: HistoryCursor?, pageSize: Int?, business: String?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is ResultSuspendState && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE; continuation
        } else ResultSuspendState(this, continuation as ContinuationImpl)
        when (frame.label) {
            0 -> {
                frame.label = 1
                val response = frameCall(frame) { repository.api.getHistoryCursor(cursor, pageSize ?: PAGE_SIZE) }
                if (response === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                frame.result = response
            }
            1 -> frame.result = resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val response = frame.result as ApiResponse
        val page = response.data as? HistoryPage
        if (response.isSuccess) state.historyCursor = page?.cursor
        val entries = (page?.items as List<*>?).orEmpty().filterIsInstance<HistoryItem>()
        state.rows = entries.filter { (it.history?.business ?: "archive") == (business ?: "archive") }.map {
            BiliListItem(it.history?.oid, it.history?.bvid, it.history?.cid, it.title ?: "", it.cover, it.authorName, it.duration?.toInt())
        }
        state.hasMore = entries.isNotEmpty() && (page?.cursor?.max ?: 0L) != 0L
        response
    }

    /** The account's default favourites folder (its first) into [state]; the folders' answer. Frame: LabelSuspendState. */
    suspend fun fetchDefault(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is LabelSuspendState && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE; continuation
        } else LabelSuspendState(this, continuation as ContinuationImpl)
        when (frame.label) {
            0 -> {
                frame.label = 1
                val response = frameCall(frame) { loadFor(null) }
                if (response === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                frame.result = response
            }
            1 -> frame.result = resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val response = frame.result as ApiResponse
        if (!response.isSuccess) return@suspendCoroutineUninterceptedOrReturn response
        state.folderId = ((response.data as List<*>?)?.firstOrNull() as FavoriteFolder?)?.id
            ?: return@suspendCoroutineUninterceptedOrReturn ApiResponse(-1, "missing_folder", null, null, null)
        state.nextPage = 1
        response
    }

    /** The favourites folders of [mid], or of the signed-in account when null. Frame: LoadForContinuation. */
    suspend fun loadFor(mid: Long?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is LoadForContinuation && continuation.state and Int.MIN_VALUE != 0) {
            continuation.state -= Int.MIN_VALUE; continuation
        } else LoadForContinuation(this, continuation as ContinuationImpl)
        when (frame.state) {
            0 -> {
                frame.state = 1
                frameCall(frame) { if (mid == null) repository.loadFavorites() else repository.api.getFavoriteFolders(mid) }
            }
            1 -> resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** Page [page] (from 1) of the favourites folder [folderId]; a good page moves the next page on. Frame: LoadWithContinuation. */
    suspend fun loadWith(folderId: Long?, page: Int?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is LoadWithContinuation && continuation.state and Int.MIN_VALUE != 0) {
            continuation.state -= Int.MIN_VALUE; continuation
        } else LoadWithContinuation(this, continuation as ContinuationImpl)
        when (frame.state) {
            0 -> {
                frame.state = 1
                val response = frameCall(frame) { repository.api.getFavoriteResources(folderId!!, page ?: 1, PAGE_SIZE) }
                if (response === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                frame.result = response
            }
            1 -> frame.result = resumed(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val response = frame.result as ApiResponse
        val data = response.data as? FavoritePage
        if (response.isSuccess) state.nextPage = (page ?: 1) + 1
        state.rows = (data?.medias as List<*>?).orEmpty().filterIsInstance<FavoriteMedia>().map {
            BiliListItem(it.id, it.bvid, null, it.title ?: "", it.cover, it.owner?.name, it.duration)
        }
        state.hasMore = data?.hasMore == true
        response
    }
}
