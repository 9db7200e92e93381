@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync3

import app.cache.search.call
import app.cache.search.resumed
import app.rss.sync.RssChannelEntity
import app.rss.sync.RssItemEntity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// The owner functions of the phone sync's frames of FeedRepository (the first commit holds the
// frames, not the functions), each a state machine over its frame as in RepositoryFrames.kt: the
// label's sign bit marks a re-entry, each suspension point sets the label and calls through
// call(frame) {...}, resumed(raw) reads the frame's result.

/**
 * getOrCreateItem over its frame, FetchContinuation: the channel under [url], made (titled
 * [title], added at [seq]) when there is none. Label 1 waits for the look-up, 2 for the insert,
 * 3 for the look-up of what was inserted. The frame keeps the url, the time, the title (first)
 * and the inserted row (second).
 */
internal suspend fun getOrCreateItemFrame(repository: FeedRepository, url: String?, title: String?, seq: Long): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is FetchContinuation && continuation.resultState and Int.MIN_VALUE != 0) {
        continuation.resultState -= Int.MIN_VALUE
        continuation
    } else {
        FetchContinuation(repository, continuation as ContinuationImpl)
    }
    val owner = frame.owner
    var step: Any?
    when (frame.resultState) {
        0 -> {
            frame.url = url
            frame.first = title
            frame.seq = seq
            frame.resultState = 1
            step = call(frame) { owner.channelDao.getChannelByUrl(url!!) }
            if (step === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        }
        1, 2 -> step = resumed(frame.result)
        3 -> return@suspendCoroutineUninterceptedOrReturn resumed(frame.result) ?: throw IllegalStateException("\u4fdd\u5b58\u5931\u8d25")
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    if (frame.resultState == 1) {
        if (step != null) return@suspendCoroutineUninterceptedOrReturn step
        val channel = RssChannelEntity(0L, frame.url, frame.first as String?, null, null, null, frame.seq, frame.seq, false, false, false)
        frame.resultState = 2
        step = call(frame) { owner.channelDao.insertChannel(channel) }
        if (step === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
    }
    frame.second = step
    val inserted = frame.url!!
    frame.resultState = 3
    step = call(frame) { owner.channelDao.getChannelByUrl(inserted) }
    if (step === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
    step ?: throw IllegalStateException("\u4fdd\u5b58\u5931\u8d25")
}

/**
 * importFromRss over its frame, SyncSourcesContinuation: the channel under [url] (the phone
 * imports) with the ids of its items and of those a saved list holds (fetchFiltered), or null
 * when there is no such channel. Label 1 waits for the channel, 2 for its items, 3 for
 * fetchFiltered. The frame keeps the title (the channel's when none is given), the channel and
 * its ids.
 */
internal suspend fun importFromRssFrame(repository: FeedRepository, url: String?, title: String?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is SyncSourcesContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        SyncSourcesContinuation(repository, continuation as ContinuationImpl)
    }
    var step: Any?
    when (frame.label) {
        0 -> {
            frame.repository = repository
            frame.title = title
            frame.label = 1
            step = call(frame) { repository.channelDao.getChannelByUrl(url!!) }
            if (step === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        }
        1, 2 -> step = resumed(frame.result)
        3 -> return@suspendCoroutineUninterceptedOrReturn resumed(frame.result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val owner = frame.repository!!
    if (frame.label == 1) {
        val source = step as RssChannelEntity? ?: return@suspendCoroutineUninterceptedOrReturn null
        frame.source = source
        if (frame.title == null) frame.title = source.title
        frame.label = 2
        step = call(frame) { owner.itemDao.getByChannel(source.channelId) }
        if (step === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
    }
    frame.ids = (step as List<RssItemEntity>).mapTo(LinkedHashSet()) { it.id }
    val source = frame.source
    val heading = frame.title
    val ids = frame.ids
    frame.label = 3
    call(frame) { owner.fetchFiltered(source, heading, ids as Set<Long>) }
}

/**
 * fetchFiltered over its frame, SyncApplyContinuation: of [ids] (items of [source]), the ones a
 * saved list holds; gives the channel, its ids and those (importFromRss's answer). Label 1 waits
 * for each item's saved entries; the frame keeps the ids walked (items) and where the walk is
 * (iterator), the saved ids so far, the channel and the title (for the log).
 */
internal suspend fun fetchFilteredFrame(repository: FeedRepository, source: RssChannelEntity?, title: String?, ids: Set<Long>?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is SyncApplyContinuation && continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        continuation
    } else {
        SyncApplyContinuation(repository, continuation as ContinuationImpl)
    }
    var pending = false
    when (frame.label) {
        0 -> {
            frame.repository = repository
            frame.source = source
            frame.title = title
            frame.ids = ids
            frame.savedIds = LinkedHashSet<Long>()
            frame.items = ids!!
            frame.iterator = ids.iterator()
        }
        1 -> pending = true
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val owner = frame.repository!!
    val iterator = frame.iterator as Iterator<Long>
    var entries: Any? = if (pending) resumed(frame.result) else null
    while (true) {
        if (pending) {
            // The entries name their item, so the walk needs no id of its own across the wait.
            (entries as List<app.rss.sync.SavedEntryEntity>).firstOrNull()?.let { (frame.savedIds as MutableSet<Long>).add(it.itemId) }
            pending = false
        }
        if (!iterator.hasNext()) break
        val itemId = iterator.next()
        frame.label = 1
        entries = call(frame) { owner.articleDao.getEntriesForItem(itemId) }
        if (entries === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        pending = true
    }
    log("fetchFiltered title=${frame.title} items=${frame.ids.size} saved=${frame.savedIds.size}")
    Triple(frame.source, frame.ids as Set<Long>, frame.savedIds as Set<Long>)
}

/**
 * buildFeedItems over its frame, SyncContinuation2: the phone's live [articles] stored as items,
 * each in its channel (fetchRemoteFeed: its RSS source's, else the phone imports; [sources] keeps
 * the channel found per source address, so each is looked up once); gives the items stored.
 * Label 1 waits for an article's channel, 2 for its item. The frame keeps the walk (cursor), the
 * article (current), its channel (pending), its item, the items so far (collected) and the
 * channels by source (sources).
 */
internal suspend fun buildFeedItemsFrame(repository: FeedRepository, articles: List<SyncedSavedArticle>?, sources: MutableMap<String, RssChannelEntity>?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val frame = if (continuation is SyncContinuation2 && continuation.resultState and Int.MIN_VALUE != 0) {
        continuation.resultState -= Int.MIN_VALUE
        continuation
    } else {
        SyncContinuation2(repository, continuation as ContinuationImpl)
    }
    var step: Any? = null
    when (frame.resultState) {
        0 -> {
            frame.sources = sources ?: HashMap<String, RssChannelEntity>()
            frame.cursor = articles!!.iterator()
            frame.collected = ArrayList<RssItemEntity>()
        }
        1, 2 -> step = resumed(frame.result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val owner = frame.owner
    val cursor = frame.cursor as Iterator<SyncedSavedArticle>
    val bySource = frame.sources as MutableMap<String, RssChannelEntity>
    while (true) {
        when (frame.resultState) {
            0 -> {
                if (!cursor.hasNext()) return@suspendCoroutineUninterceptedOrReturn frame.collected.toList()
                val article = cursor.next()
                if (article.deleted) continue
                frame.current = article
                val cached = bySource[sourceKey(owner, article)]
                if (cached != null) {
                    step = cached
                    frame.resultState = 1
                    continue
                }
                frame.resultState = 1
                step = call(frame) { owner.fetchRemoteFeed(article) }
                if (step === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            1 -> {
                val article = frame.current as SyncedSavedArticle
                val channel = step as RssChannelEntity
                bySource[sourceKey(owner, article)] = channel
                frame.pending = channel
                frame.resultState = 2
                step = call(frame) { owner.saveArticle(channel.channelId, article) }
                if (step === COROUTINE_SUSPENDED) return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            }
            else -> {
                frame.item = step
                if (step != null) (frame.collected as MutableCollection<Any?>).add(step)
                frame.resultState = 0
            }
        }
    }
    @Suppress("UNREACHABLE_CODE")
    Unit
}

/** The address an article's channel is kept under in buildFeedItems' [sources] ("" for none: the phone imports). */
private fun sourceKey(repository: FeedRepository, article: SyncedSavedArticle): String =
    article.rssSourceUrl?.takeIf { it.isNotBlank() }?.let { repository.normalizeUrl(it) } ?: ""
