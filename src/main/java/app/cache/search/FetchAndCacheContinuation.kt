/*
 * Runs one of two suspend jobs, picked by the constructor used. The first job finds a page's
 * cached copy, or fetches the play page and saves it. The second job toggles an item's saved state
 * for one channel type and refreshes its records and offline media. Each job reports its outcome
 * as a Result instead of throwing for these cases.
 */
package app.cache.search

import app.sync3.ChannelType
import app.sync3.FavoriteState
import app.sync3.FeedRepository
import app.rss.sync.SavedEntryEntity

/**
 * kind is 0 for the fetch constructor and 1 for the sync constructor; each run path unwraps with
 * !! only the fields its own constructor fills.
 */
class FetchAndCacheContinuation private constructor(
    private val kind: Int,
    private val repository: FavoriteRepository?,
    private val videoId: Long?,
    private val videoKey: String?,
    private val cid: Long?,
    private val timestamp: Long,
    private val feedRepository: FeedRepository?,
    private val channelType: ChannelType?,
    private val itemId: Long
) {
    constructor(repository: FavoriteRepository, videoId: Long?, videoKey: String?, cid: Long?, timestamp: Long) :
        this(0, repository, videoId, videoKey, cid, timestamp, null, null, 0L)

    constructor(feedRepository: FeedRepository, itemId: Long, channelType: ChannelType) :
        this(1, null, null, null, null, 0L, feedRepository, channelType, itemId)

    suspend fun run(): Result<Any?> = if (kind == 0) runFetch() else runSync()

    suspend fun runFetch(): Result<Any?> {
        val repository = this.repository!!
        // cacheFileFor names a page's copy by its cid: without one no copy is found (then missing_cid).
        val existing = FavoriteRepository.cacheFileFor(repository, videoId, videoKey, cid ?: 0L) ?: return Result.failure<Any>(IllegalArgumentException("missing_video_id"))
        // A cached file counts only if it exists and is non-empty, so a zero-length file falls
        // through to a fresh fetch.
        if (existing.exists() && existing.length() > 0) { FavoriteRepository.markCached(repository, existing); return Result.success<Any>(existing.absolutePath) }
        // cid is checked only after the cache lookup, so a cached copy is returned even when no
        // cid was given.
        if (cid == null) return Result.failure<Any>(IllegalArgumentException("missing_cid"))
        val response = repository.fetchPlayPage(RepositoryCall(32, cid, null, repository, videoId, videoKey))
        // A failed response without a message is reported as "fetch_failed".
        if (!response.isSuccess()) return Result.failure<Any>(IllegalStateException(response.message ?: "fetch_failed"))
        return repository.saveVideo(videoId, videoKey, cid, response.data, timestamp)
    }
    suspend fun runSync(): Result<FavoriteState> {
        val feedRepository = this.feedRepository!!
        val channelType = this.channelType!!
        val item = feedRepository.itemDao.getItemById(itemId) ?: return Result.failure<FavoriteState>(IllegalArgumentException("内容不存在"))
        // The item counts as saved for this channel if any of its entries has saveType equal to
        // the channel type's name.
        val state = feedRepository.articleDao.getEntriesForItem(itemId).any { it.saveType == channelType.name }
        val now = System.currentTimeMillis()
        // Toggles the state: a saved item is marked removed and recorded with false; an unsaved
        // item is upserted and recorded with true, and its media cache is then attempted. Either
        // way tags is the value insertRecord returns.
        val tags = if (state) {
            feedRepository.articleDao.markRemoved(itemId, channelType.name)
            feedRepository.insertRecord(item, channelType, false, now, now)
        } else {
            feedRepository.articleDao.upsertCollectState(SavedEntryEntity(itemId, now, now, channelType.name))
            val inserted = feedRepository.insertRecord(item, channelType, true, now, now)
            // 失败时忽略，不影响结果
            runCatching { feedRepository.offlineMediaManager.cacheItemMedia(item) }
            inserted
        }
        feedRepository.recordArticleChange(tags, "sourceState", now)
        // With no active entries left for the item, its source is resolved and its offline media
        // deleted, so unsaving the last channel clears that media.
        val remaining = feedRepository.articleDao.countActiveForSource(itemId)
        if (remaining == 0) {
            feedRepository.resolveBiliSource(item)
            feedRepository.offlineMediaManager.deleteItemMedia(itemId)
        }
        // The returned flags are read back from the entries after the change, not derived from the
        // toggle.
        return Result.success<FavoriteState>(feedRepository.flagsFromTags(feedRepository.articleDao.getEntriesForItem(itemId)))
    }
}
