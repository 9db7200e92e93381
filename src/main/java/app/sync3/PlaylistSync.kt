/*
 * Merges synced saved-article records into local storage and reports how many changes it applied.
 * Deleted records go through deleteArticle and then a syncItem pass for each ChannelType. Other
 * records are fetched and saved, and then either re-synced or state-updated for FAVORITE and
 * WATCH_LATER. The result pairs the record count with the applied-change count.
 */
package app.sync3

internal suspend fun FeedRepository.playlistSync(
    records: List<SyncedSavedArticle>,
    filePath: String,
    fallbackTitle: String,
): SyncedSavedArticleMergeStats {
    // Counts changes rather than records: a kept record can add two, so 3 records can reach 6.
    var importedCount = 0
    records.forEach { record ->
        when {
            record.deleted -> {
                val targetId = resolveTargetId(record)
                val deletedFavorite = deleteArticle(
                    record = record,
                    targetId = targetId,
                    filePath = filePath,
                    fallbackTitle = fallbackTitle,
                )
                val deletedWatchLater = syncItem(
                    record = record,
                    markedSource = ChannelType.FAVORITE,
                    filePath = filePath,
                    fallbackTitle = fallbackTitle,
                )
                // Both results are combined only after both calls have run, so no deletion path is
                // skipped, and a deleted record adds at most one to the count.
                val deletedAny = deletedFavorite || deletedWatchLater
                val channelId = syncItem(
                    record = record,
                    markedSource = ChannelType.WATCH_LATER,
                    filePath = filePath,
                    fallbackTitle = fallbackTitle,
                )
                if (channelId || deletedAny) {
                    importedCount++
                }
            }

            else -> {
                val fullItem = fetchRemoteFeed(record)
                val itemIndex = saveArticle(fullItem.channelId, record)
                // A null index from saveArticle means there is no local item, so each list
                // membership is re-synced by syncItem and counted on its own.
                if (itemIndex == null) {
                    val repairedFavorite = syncItem(
                        record = record,
                        markedSource = ChannelType.FAVORITE,
                        filePath = filePath,
                        fallbackTitle = fallbackTitle,
                    )
                    if (repairedFavorite) {
                        importedCount++
                    }
                    val repairedWatchLater = syncItem(
                        record = record,
                        markedSource = ChannelType.WATCH_LATER,
                        filePath = filePath,
                        fallbackTitle = fallbackTitle,
                    )
                    if (repairedWatchLater) {
                        importedCount++
                    }
                } else {
                    // With an index, each list's state is updated against that item, and the
                    // favorite and watch-later updates succeed or fail independently.
                    val updatedFavorite = updateItemState(
                        record = record,
                        feedItem = itemIndex,
                        markedSource = ChannelType.FAVORITE,
                        filePath = filePath,
                        fallbackTitle = fallbackTitle,
                    )
                    if (updatedFavorite) {
                        importedCount++
                    }
                    val updatedWatchLater = updateItemState(
                        record = record,
                        feedItem = itemIndex,
                        markedSource = ChannelType.WATCH_LATER,
                        filePath = filePath,
                        fallbackTitle = fallbackTitle,
                    )
                    if (updatedWatchLater) {
                        importedCount++
                    }
                }
            }
        }
    }
    // For example, two deleted records that each remove something, plus one kept record whose two
    // updates both succeed, yield (3, 4).
    return SyncedSavedArticleMergeStats(
        records.size,
        importedCount,
    )
}
