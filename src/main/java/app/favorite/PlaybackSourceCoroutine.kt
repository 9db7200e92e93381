/*
 * Two suspend helpers write playback and source state: one saves a target's position and duration
 * on the IO dispatcher, the other rewrites a stored channel with the current time and, when it
 * passes the URL check, adds a sync-state record and an import entry.
 */
package app.favorite

import app.cache.search.PlaybackProgress
import app.rss.sync.RssChannelEntity
import app.sync3.FeedUtils
import app.sync3.FeedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun persistPlaybackProgress(
    viewModel: PlayerViewModel,
    target: PlaybackTarget,
    position: Long,
    duration: Long,
) {
    val progress = PlaybackProgress(target.avid, target.bvid, target.cid, position, duration, 0L)
    withContext(Dispatchers.IO) {
        viewModel.repository.savePlaybackProgress(progress)
    }
}

internal suspend fun refreshSourceState(
    feedRepository: FeedRepository,
    feedSourceId: Long,
) {
    // An unknown id returns before anything is written.
    val source = feedRepository.channelDao.getChannelById(feedSourceId) ?: return
    val now = System.currentTimeMillis()
    // Every field is copied except the seventh argument, which takes `now`.
    val validatedSource = RssChannelEntity(source.channelId, source.url, source.title, source.description, source.imageUrl,
        source.lastFetchedAt, now, source.sortOrder, source.isPinned, source.useOriginalContent, source.continuePlaybackInBackground)
    feedRepository.channelDao.updateChannel(validatedSource)
    // Sources failing this check keep only the channel update above.
    if (!FeedUtils.isNonImportHttpUrl(validatedSource)) return
    feedRepository.syncStateDao.insertSyncState(
        FeedUtils.toItemRecord(validatedSource, feedRepository.accountId)
    )
    // This uses the same `now` as the channel update, so both records share one timestamp.
    feedRepository.recordImportSource(
        validatedSource.url,
        "sourceState",
        now
    )
}
