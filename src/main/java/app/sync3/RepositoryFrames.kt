@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync3

import app.cache.search.call
import app.cache.search.resumed
import app.rss.sync.RssChannelEntity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// The owner functions of FeedRepository's suspend frames in this package (the first commit holds
// the frames, not the functions), each a state machine over its frame as the decompiled functions
// around them are: it reuses the frame it is re-entered with (the label's sign bit), each
// suspension point sets the label and calls through call(frame) {...}, resumed(raw) reads the
// frame's result. FeedRepository's companion holds the static names the frames re-enter.

/**
 * fetchPromotedArticle over its frame, UrlContinuation: label 1 waits for the channel under
 * [url] as given, label 2 for the one under its normalized form (https:// added, trimmed),
 * asked only when the first finds none.
 */
internal suspend fun promotedArticleFrame(repository: FeedRepository, url: String?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is UrlContinuation && continuation.resultState and Int.MIN_VALUE != 0) {
        continuation.resultState -= Int.MIN_VALUE
        continuation
    } else {
        UrlContinuation(repository, continuation as ContinuationImpl)
    }
    val found: Any?
    when (frame.resultState) {
        0 -> {
            frame.url = url
            frame.repository = repository
            frame.resultState = 1
            found = call(frame) { repository.channelDao.getChannelByUrl(url!!) }
            if (found === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        }
        1 -> found = resumed(frame.result)
        2 -> return@suspendCoroutineUninterceptedOrReturn resumed(frame.result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    frame.feedSource = found as RssChannelEntity?
    val given = frame.url!!
    val normalized = frame.repository!!.normalizeUrl(given)
    if (found != null || normalized == given) return@suspendCoroutineUninterceptedOrReturn found
    val owner = frame.repository!!
    frame.resultState = 2
    call(frame) { owner.channelDao.getChannelByUrl(normalized) }
}

/**
 * refreshItem over its frame, ReconcileContinuation: label 1 waits for the channel, label 2
 * for its refresh (markItemRead, items already stored kept). The frame keeps the
 * repository, the channel, its id and the time the staleness is measured at, and the flag.
 */
internal suspend fun refreshItemFrame(repository: FeedRepository, channelId: Long, useCache: Boolean): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is ReconcileContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        ReconcileContinuation(repository, continuation as ContinuationImpl)
    }
    val channel: Any?
    when (frame.label) {
        0 -> {
            frame.savedRepository = repository
            frame.savedFirstLong = channelId
            frame.savedFlag = useCache
            frame.label = 1
            channel = call(frame) { repository.channelDao.getChannelById(channelId) }
            if (channel === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        }
        1 -> channel = resumed(frame.result)
        2 -> return@suspendCoroutineUninterceptedOrReturn afterRefresh(frame, resumed(frame.result))
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val stored = channel as RssChannelEntity? ?: return@suspendCoroutineUninterceptedOrReturn Unit
    frame.savedChannel = stored
    frame.savedSecondLong = System.currentTimeMillis()
    val last = stored.lastFetchedAt
    if (frame.savedFlag && last != null && frame.savedSecondLong - last < FeedRepository.STALE_AFTER_MS) return@suspendCoroutineUninterceptedOrReturn Unit
    val owner = frame.savedRepository!!
    val id = frame.savedFirstLong
    frame.label = 2
    val result = call(frame) { owner.markItemRead(id, false) }
    if (result === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
    afterRefresh(frame, result)
}

private fun afterRefresh(frame: ReconcileContinuation, result: Any?): Unit {
    val failure = (result as Result<*>).exceptionOrNull()
    if (failure != null) log("refreshItem failed channelId=${frame.savedFirstLong} error=${failure.message}")
}

/**
 * The state machine of a function with one suspension point that keeps no locals (its frame holds
 * only the label and the result): label 1 waits for [step]. Gives the Result's value unboxed, as a
 * function returning a Result does; its frame boxes it again when it resumes the caller.
 */
@Suppress("UNCHECKED_CAST")
private inline fun oneStep(frame: ContinuationImpl, label: Int, setLabel: (Int) -> Unit, result: Any?, noinline step: suspend () -> Result<Any?>): Any? {
    val outcome = when (label) {
        0 -> {
            setLabel(1)
            call(frame as kotlin.coroutines.Continuation<Any?>) { step() }.also { if (it === COROUTINE_SUSPENDED) return it }
        }
        1 -> resumed(result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return (outcome as Result<Any?>).value
}

/** A Result-returning owner's raw outcome as its typed callers take it: unboxed when it returned at once, boxed when its frame resumed them. */
@Suppress("UNCHECKED_CAST")
internal fun <T> asResult(raw: Any?): Result<T> = if (raw is Result<*>) raw as Result<T> else Result(raw)

/**
 * loadByType over its frame, RetrieveContinuation: puts the item into the [type] list, or takes
 * it out when it is there, and gives the lists it is in then. An item that leaves its last list
 * goes through resolveBiliSource.
 */
internal suspend fun loadByTypeFrame(repository: FeedRepository, itemId: Long, type: ChannelType?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is RetrieveContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        RetrieveContinuation(repository, continuation as ContinuationImpl)
    }
    // The toggle's body is the first commit's FetchAndCacheContinuation kind 1.
    oneStep(frame, frame.label, { frame.label = it }, frame.result) { app.cache.search.FetchAndCacheContinuation(repository, itemId, type!!).run() }
}

/**
 * loadFavorite over its frame, OffsetContinuation: tags the item into the favourites list (kept
 * when it is there) through the first commit's toggle, FetchAndCacheContinuation kind 1, which
 * keeps the change for the phone.
 */
internal suspend fun loadFavoriteFrame(repository: FeedRepository, itemId: Long): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is OffsetContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        OffsetContinuation(repository, continuation as ContinuationImpl)
    }
    oneStep(frame, frame.label, { frame.label = it }, frame.result) {
        if (repository.articleDao.getEntriesForItem(itemId).any { it.saveType == ChannelType.FAVORITE.name }) Result.success(Unit)
        else app.cache.search.FetchAndCacheContinuation(repository, itemId, ChannelType.FAVORITE).run()
    }
}

/**
 * loadArticle over its frame, SyncStepContinuation: the preview of the feed at [url] (add RSS's
 * look-up): a built-in video platform's entry, or the feed fetched with its title (the URL when
 * it has none), description, image, link and items.
 */
internal suspend fun loadArticleFrame(repository: FeedRepository, url: String?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is SyncStepContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        SyncStepContinuation(repository, continuation as ContinuationImpl)
    }
    oneStep(frame, frame.label, { frame.label = it }, frame.result) {
        runCatching {
            val builtin = app.media.MediaUtil.fromValue(url!!)
            if (builtin != null) {
                RssChannelPreview(builtin.value, builtin.title, null, null, builtin.url, emptyList<Any>(), true)
            } else {
                val parsed = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { feed.FeedFetch.fetch(repository.feedParser, url) }
                RssChannelPreview(
                    url,
                    parsed.title?.trim()?.takeIf { it.isNotEmpty() } ?: url,
                    parsed.description?.trim()?.takeIf { it.isNotEmpty() },
                    parsed.image?.trim()?.takeIf { it.isNotEmpty() },
                    parsed.link,
                    parsed.items.map { feed.FeedFetch.toPreviewItem(it) },
                    false,
                )
            }
        }
    }
}

/** importFrom over its frame, ArticleListContinuation: subscribes the previewed channel (ChannelSyncAction). */
internal suspend fun importFromFrame(repository: FeedRepository, preview: RssChannelPreview?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is ArticleListContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        ArticleListContinuation(repository, continuation as ContinuationImpl)
    }
    oneStep(frame, frame.label, { frame.label = it }, frame.result) { ChannelSyncAction(repository, preview!!).run() }
}

/**
 * resolveBiliSource over its frame, LoaderContinuation: an item that left its last saved list and
 * belongs to a built-in video platform's channel was stored only to be saved, so it goes; a feed's
 * item stays. Label 1 waits for the item's channel, label 2 for the deletion.
 */
internal suspend fun resolveBiliSourceFrame(repository: FeedRepository, item: app.rss.sync.RssItemEntity?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is LoaderContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        LoaderContinuation(repository, continuation as ContinuationImpl)
    }
    val channel: Any?
    when (frame.label) {
        0 -> {
            frame.`L$0` = repository
            frame.`L$1` = item
            frame.label = 1
            channel = call(frame) { repository.channelDao.getChannelById(item!!.channelId) }
            if (channel === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        }
        1 -> channel = resumed(frame.result)
        2 -> return@suspendCoroutineUninterceptedOrReturn resumed(frame.result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val url = (channel as RssChannelEntity?)?.url
    if (url == null || app.media.MediaUtil.fromValue(url) == null) return@suspendCoroutineUninterceptedOrReturn Unit
    val owner = frame.`L$0`!!
    val id = frame.`L$1`!!.id
    frame.label = 2
    call(frame) { owner.itemDao.deleteById(id) }
}

/**
 * fetchExcluding over its frame, ItemSyncContinuation: the stale refresh (ChannelRefreshJob kind 0)
 * of every channel whose URL is not in [excluded], one after the other; [reason] names the caller
 * in the log. Label 1 waits for the channels, label 2 for each channel's refresh.
 */
internal suspend fun fetchExcludingFrame(repository: FeedRepository, reason: String?, excluded: Set<String>?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is ItemSyncContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        ItemSyncContinuation(repository, continuation as ContinuationImpl)
    }
    when (frame.label) {
        0 -> {
            frame.savedRepository = repository
            frame.savedString = reason
            frame.savedSet = excluded
            log("refresh channels: $reason")
            frame.label = 1
            val channels = call(frame) { repository.channelDao.getAllChannels() }
            if (channels === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            frame.savedCollection = channels as Collection<*>
            frame.savedIterator = channels.iterator()
        }
        1 -> {
            val channels = resumed(frame.result) as Collection<*>
            frame.savedCollection = channels
            frame.savedIterator = channels.iterator()
        }
        2 -> resumed(frame.result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val iterator = frame.savedIterator!!
    while (iterator.hasNext()) {
        val channel = iterator.next() as RssChannelEntity
        if (frame.savedSet?.contains(channel.url) == true) continue
        frame.savedChannel = channel
        val owner = frame.savedRepository!!
        frame.label = 2
        val done = call(frame) { ChannelRefreshJob(owner, 0, channel.channelId).run() }
        if (done === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
    }
    Unit
}

/**
 * findSourcesByUrls over its frame, RefreshContinuation (the phone sync's changed sources): label 1
 * waits for every RSS source the phone keeps ([mode] as asked), which are then kept when their URL
 * is among [urls]. The frame keeps the mode (first), the URLs (second) and the sources (collected).
 */
internal suspend fun findSourcesByUrlsFrame(repository: FeedRepository, mode: String?, urls: Collection<String>?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is RefreshContinuation && continuation.resultState and Int.MIN_VALUE != 0) {
        continuation.resultState -= Int.MIN_VALUE
        continuation
    } else {
        RefreshContinuation(repository, continuation as ContinuationImpl)
    }
    val sources: Any?
    when (frame.resultState) {
        0 -> {
            frame.first = mode
            frame.second = urls
            frame.resultState = 1
            sources = call(frame) { repository.loadAllRssSources(mode!!) }
            if (sources === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        }
        1 -> sources = resumed(frame.result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    frame.collected = sources as Collection<*>
    val keys = (frame.second as Collection<*>).toSet()
    frame.collected.filter { (it as SyncedRssSource).url in keys }
}

/**
 * loadSavedEntries over its frame, SyncFetchContinuation (the phone sync's article manifest): every
 * item a saved list holds, as the phone stores it. The frame keeps the ids still to read (items),
 * the item read (firstResult), its channel, the mode (title) and the articles so far
 * (itemCollection); label 1 waits for an item, 2 for its channel, 3 for its entry.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadSavedEntriesFrame(repository: FeedRepository, mode: String?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is SyncFetchContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        SyncFetchContinuation(repository, continuation as ContinuationImpl)
    }
    var step: Any? = null
    when (frame.label) {
        0 -> {
            val ids = ArrayList<Long>()
            repository.itemDao.database.query(androidx.sqlite.db.SimpleSQLiteQuery("SELECT DISTINCT itemId FROM saved_entries")).use { cursor ->
                while (cursor.moveToNext()) ids.add(cursor.getLong(0))
            }
            frame.title = mode
            frame.items = ids.iterator()
            frame.itemCollection = ArrayList<SyncedSavedArticle>()
        }
        1, 2, 3 -> step = resumed(frame.result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val owner = frame.owner
    val ids = frame.items as Iterator<Long>
    while (true) {
        when (frame.label) {
            0 -> {
                if (!ids.hasNext()) return@suspendCoroutineUninterceptedOrReturn frame.itemCollection.toList()
                val id = ids.next()
                frame.label = 1
                step = call(frame) { owner.itemDao.getItemById(id) }
                if (step === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> {
                // An id whose item is gone has no entry.
                val item = step as app.rss.sync.RssItemEntity?
                if (item == null) {
                    frame.label = 0
                    continue
                }
                frame.firstResult = item
                frame.label = 2
                step = call(frame) { owner.channelDao.getChannelById(item.channelId) }
                if (step === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            2 -> {
                val item = frame.firstResult as app.rss.sync.RssItemEntity
                val channel = step as RssChannelEntity?
                frame.channel = channel
                frame.label = 3
                step = call(frame) {
                    owner.toEntry(item, owner.articleIdOf(item.link, item.dedupKey), channel, owner.accountId, false, channel?.url, channel?.title)
                }
                if (step === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            else -> {
                (frame.itemCollection as MutableCollection<Any?>).add(step)
                frame.label = 0
            }
        }
    }
    @Suppress("UNREACHABLE_CODE")
    Unit
}
