/*
 * Decides what a peer device is sent in a library sync. The peer's stored state is read first.
 * Items are then loaded on the IO dispatcher and prepared, and the latest local change-log
 * sequence is noted. If the peer is new, on an older protocol, has never had a full snapshot or is
 * due one, every item and source is returned. Otherwise only articles and sources logged after the
 * peer's last acknowledged sequence are returned.
 */
package app.sync3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncPlanLoader(
    private val deviceId: String,
    private val repository: FeedRepository,
    private val mode: String
) {
    suspend fun load(): WatchLibrarySyncWindow {
        // A blank device id is stored and looked up under "phone".
        val normalizedDeviceId = deviceId.ifBlank { "phone" }
        val previousState = repository.peerStateDao.getByPeer(normalizedDeviceId)
        val now = System.currentTimeMillis()

        val items = withContext(Dispatchers.IO) { repository.loadSyncItems(mode) }
        repository.prepareItemsForSync(items)
        val localLatestSeq = repository.changeLogDao.latestSeq()
        // With no stored state the baseline is 0, but that case always takes the full branch
        // below.
        val targetAckedLocalSeq = previousState?.lastLocalSeqAckedByPeer ?: 0L

        // A full snapshot is sent to new or outdated peers and at least once every seven days
        val fullReason = when {
            previousState == null -> "newPeer"
            previousState.lastProtocolVersion < 8 -> "peerProtocol"
            previousState.lastFullSyncAt <= 0L -> "noFullSnapshot"
            // 604800000 ms is 7 × 24 × 3600 × 1000, so a snapshot sent exactly seven days ago
            // already triggers a new one.
            now - previousState.lastFullSyncAt >= 604800000L -> "periodicFull"
            else -> ""
        }
        // In a full window the changed and complete item lists are the same list, and the base
        // sequence is 0.
        if (fullReason.isNotBlank()) {
            val sources = withContext(Dispatchers.IO) { repository.loadAllRssSources(mode) }
            return WatchLibrarySyncWindow(
                items,
                items,
                sources,
                true,
                0L,
                localLatestSeq,
                targetAckedLocalSeq,
                fullReason
            )
        }

        // Only items whose articleId appears in the article change log after the acknowledged
        // sequence are kept, and a set makes each membership check cheap.
        val changedArticleKeys = repository.changeLogDao.changedKeysSince("article", targetAckedLocalSeq).toSet()
        val changedSourceKeys = repository.changeLogDao.changedKeysSince("rssSource", targetAckedLocalSeq)
        val changedItems = items.filter { it.articleId in changedArticleKeys }
        val sources = repository.resolveRssSources(mode, changedSourceKeys)
        // The delta window uses the acknowledged sequence as its base, paired with the latest
        // local sequence.
        return WatchLibrarySyncWindow(
            changedItems,
            items,
            sources,
            false,
            targetAckedLocalSeq,
            localLatestSeq,
            targetAckedLocalSeq,
            ""
        )
    }
}
