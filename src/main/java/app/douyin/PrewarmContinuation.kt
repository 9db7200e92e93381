/*
 * Holds one of two jobs, chosen by which constructor built the object: a prewarm check for a video
 * playback slot (kinds 0 and 1) or a merge of synced RSS sources into the local channel store
 * (kind 2). invoke dispatches on kind. The prewarm path only reads shared Compose state and may
 * hand it to prewarmAweme. The sync path reads and writes the channel and sync-state tables
 * through the repository and returns counts.
 */
package app.douyin

import app.favorite.DouyinFeedUiState
import app.rss.sync.RssChannelEntity
import app.rss.sync.RssSourceSyncStateEntity
import app.rss.sync.copy
import app.sync3.FeedRepository
import app.sync3.FeedUtils
import app.sync3.SyncedRssSource
import app.sync3.SyncedRssSourceMergeStats
import app.feed.ui2.prewarmAweme
import douyin.playback.VideoItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

class PrewarmContinuation {
    /**
     * invoke sends 0 and 1 to prewarmLookahead and every other value to syncFeed; the second
     * constructor always stores 2.
     */
    private val kind: Int

    /**
     * Each constructor fills only its own group of lateinit fields, so reading a field from the
     * other group throws UninitializedPropertyAccessException.
     */
    private lateinit var items: ArrayList<VideoItem>
    private lateinit var uiState: DouyinFeedUiState
    private lateinit var slot: PlaybackSlot2
    private lateinit var activeSlot: MutableState<PlaybackSlot>
    private lateinit var pendingPrewarm: MutableState<*>
    private lateinit var prewarmedUrls: MutableState<*>
    private lateinit var prewarmJob: MutableState<*>
    private lateinit var prewarmGeneration: MutableIntState
    private lateinit var playerPool: MutableState<*>
    private lateinit var playerCache: MutableState<*>
    private lateinit var lastPrewarmError: MutableState<*>

    private lateinit var sources: List<SyncedRssSource>
    private lateinit var repository: FeedRepository
    private lateinit var sourceDeviceId: String
    private lateinit var localDeviceId: String

    constructor(
        items: ArrayList<VideoItem>,
        uiState: DouyinFeedUiState,
        slot: PlaybackSlot2,
        activeSlot: MutableState<PlaybackSlot>,
        pendingPrewarm: MutableState<*>,
        prewarmedUrls: MutableState<*>,
        prewarmJob: MutableState<*>,
        prewarmGeneration: MutableIntState,
        playerPool: MutableState<*>,
        playerCache: MutableState<*>,
        lastPrewarmError: MutableState<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.items = items
        this.uiState = uiState
        this.slot = slot
        this.activeSlot = activeSlot
        this.pendingPrewarm = pendingPrewarm
        this.prewarmedUrls = prewarmedUrls
        this.prewarmJob = prewarmJob
        this.prewarmGeneration = prewarmGeneration
        this.playerPool = playerPool
        this.playerCache = playerCache
        this.lastPrewarmError = lastPrewarmError
    }

    constructor(
        sources: List<SyncedRssSource>,
        repository: FeedRepository,
        sourceDeviceId: String,
        localDeviceId: String,
    ) {
        this.kind = 2
        this.sources = sources
        this.repository = repository
        this.sourceDeviceId = sourceDeviceId
        this.localDeviceId = localDeviceId
    }

    /**
     * The result is Unit for the prewarm path and a SyncedRssSourceMergeStats for the sync path.
     */
    suspend fun invoke(): Any = when (kind) {
        0, 1 -> prewarmLookahead()
        else -> syncFeed()
    }

    suspend fun prewarmLookahead() {
        // The slot model of the video flow (PlaybackSlot2): the video it holds and the address it
        // plays, whether it is the active slot, a failed one (downgraded), one whose first frame
        // came (prewarmed), one prepared under a key with a known video size in the hidden mode,
        // and one that plays an address other than the page's (a native fallback).
        val isEligible = items.any { it.awemeId == slot.getAwemeId() && it.playUrl == slot.getSourceUri() }
        val autoNavigate = !uiState.paused
        val isCurrentSyncedVideo = activeSlot.value == slot.slot
        val isDowngraded = slot.hasError()
        val isPrewarmed = slot.isPending()
        // All three must hold: a prepare key exists, the seek target size is non-zero, and the
        // mode is HiddenPrewarm.
        val isTuningKeyframes = slot.getPrepareKey() != null &&
            slot.seekTargetState.value != androidx.compose.ui.unit.IntSize.Zero &&
            slot.getMode() == PlaybackMode.HiddenPrewarm
        // This and isEligible can both be true when two items share the slot's aweme id but have
        // different play URLs.
        val isNativeFallbackQualified = items.any { it.awemeId == slot.getAwemeId() && it.playUrl != slot.getSourceUri() }

        // Prewarm runs only when the slot is not active, no item pairs its id with another URL,
        // some item matches both its id and URL, it has no error, it is not pending, and the
        // keyframe check holds. For example, an inactive matching slot in HiddenPrewarm with a key
        // and a size qualifies, but the same slot with an error does not.
        if (!(isCurrentSyncedVideo || isNativeFallbackQualified
                    || !isEligible || isDowngraded || isPrewarmed) && isTuningKeyframes
        ) {
            prewarmAweme(
                pendingPrewarm,
                prewarmedUrls,
                prewarmJob,
                prewarmGeneration,
                playerPool,
                playerCache,
                lastPrewarmError,
                slot,
                "lookahead_prewarm",
            )
        }
    }

    /**
     * Walks every source in order and counts those whose tombstone or upsert was written.
     */
    suspend fun syncFeed(): SyncedRssSourceMergeStats {
        var appliedCount = 0

        for (source in sources) {
            // The URL is normalized first, so the safety check, the fixed-address skip (trimmed
            // and lowercased) and the lookup all use the same form.
            val url = repository.normalizeUrl(source.url)
            if (!repository.isSafeUrl(url) ||
                url.trim().lowercase() == "https://reader.example/import-content"
            ) {
                continue
            }

            val existing = repository.channelDao.getChannelByUrl(url)

            if (source.deleted) {
                // Tombstone: record the deletion and drop the local channel
                val changedAt = source.updatedAt.takeIf { it > 0L }
                    ?: source.deletedAt.takeIf { it > 0L }
                    ?: source.sortOrder.takeIf { it > 0L }
                    ?: source.createdAt
                // Uses source.deletedAt when positive, else changedAt.
                val deletedAt = if (source.deleted) {
                    source.deletedAt.takeIf { it > 0L } ?: changedAt
                } else {
                    0L
                }
                // A blank per-source device id falls back to the constructor's sourceDeviceId, and
                // a blank title falls back to a default derived from the URL.
                val deviceId = if (source.sourceDeviceId.isBlank()) sourceDeviceId else source.sourceDeviceId
                val title = if (source.title.isBlank()) FeedUtils.defaultTitle(url) else source.title
                repository.syncStateDao.insertSyncState(
                    RssSourceSyncStateEntity(
                        url,
                        deviceId,
                        title,
                        source.description,
                        source.siteUrl,
                        source.imageUrl,
                        source.createdAt,
                        changedAt,
                        source.sortOrder,
                        source.isPinned,
                        source.deleted,
                        deletedAt,
                    )
                )
                if (existing != null) {
                    repository.deleteChannel(existing.channelId, false)
                }
                // The tombstone counts as applied even when no local channel existed.
                appliedCount++
                continue
            }

            // Unlike the tombstone chain, deletedAt is not consulted here.
            val changedAt = source.updatedAt.takeIf { it > 0L }
                ?: source.sortOrder.takeIf { it > 0L }
                ?: source.createdAt
            val localModifiedAt = if (existing != null) FeedUtils.latestTimestamp(existing) else 0L
            // Keep the local copy when it is newer; on equal times the device ids break the tie
            if (existing != null && changedAt <= localModifiedAt &&
                (changedAt != localModifiedAt || sourceDeviceId <= localDeviceId)
            ) {
                continue
            }

            // now is used only as a fallback for createdAt and sortOrder.
            val now = System.currentTimeMillis()
            // The local id, lastFetchedAt, createdAt and both playback flags are kept from the
            // existing row. A blank description is replaced by siteUrl.
            val channel = RssChannelEntity(
                existing?.channelId ?: 0L,
                url,
                if (source.title.isBlank()) FeedUtils.defaultTitle(url) else source.title,
                source.description.takeIf { !it.isBlank() } ?: source.siteUrl,
                source.imageUrl,
                existing?.lastFetchedAt,
                existing?.createdAt ?: (source.createdAt.takeIf { it > 0L } ?: now),
                source.sortOrder.takeIf { it > 0L } ?: changedAt.takeIf { it > 0L } ?: now,
                source.isPinned,
                existing?.useOriginalContent ?: false,
                existing?.continuePlaybackInBackground ?: false,
            )

            if (existing == null) {
                val insertedId = repository.channelDao.insertChannel(channel)
                // A non-positive id is treated as a failed insert.
                if (insertedId <= 0L) {
                    // Insert lost a race: update the row that now holds this url
                    val stored = repository.channelDao.getChannelByUrl(url)
                    // If no row is found, nothing is written to the channel table, but the sync
                    // state is still recorded and counted.
                    if (stored != null) {
                        repository.channelDao.updateChannel(channel.copy(channelId = stored.channelId))
                    }
                }
            } else {
                repository.channelDao.updateChannel(channel)
            }

            // The applied channel is recorded as sync state under the local device id.
            repository.syncStateDao.insertSyncState(FeedUtils.toItemRecord(channel, localDeviceId))
            appliedCount++
        }

        // The first count is every source, including skipped ones; the second counts only the
        // applied ones.
        return SyncedRssSourceMergeStats(sources.size, appliedCount)
    }
}
