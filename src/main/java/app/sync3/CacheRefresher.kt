/*
 * Updates a stored channel's fetch time and pin flag, then, for channels that pass
 * FeedUtils.isNonImportHttpUrl, saves a sync-state record and logs the URL as an import source.
 */
package app.sync3

import app.rss.sync.copy

internal suspend fun FeedRepository.cacheRefresher(
    sourceId: Long,
    clearImportedItem: Boolean,
) {
    val channel = channelDao.getChannelById(sourceId) ?: return
    // True stamps the current time and pins the channel, while false reuses sortOrder as the time
    // and unpins it.
    val refreshedAt = if (clearImportedItem) {
        System.currentTimeMillis()
    } else {
        channel.sortOrder
    }
    val refreshedChannel = channel.copy(
        lastFetchedAt = refreshedAt,
        isPinned = clearImportedItem,
    )
    channelDao.updateChannel(refreshedChannel)
    if (!FeedUtils.isNonImportHttpUrl(refreshedChannel)) return
    val syncState = FeedUtils.toItemRecord(refreshedChannel, accountId)
    syncStateDao.insertSyncState(syncState)
    val sourceUrl = refreshedChannel.url
    recordImportSource(sourceUrl, "sourceState", refreshedAt)
}
