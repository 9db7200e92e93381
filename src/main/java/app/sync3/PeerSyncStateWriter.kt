/*
 * Upserts a peer's sync state row, using "phone" for a blank peer id.
 */
package app.sync3

import app.rss.sync.SyncPeerStateEntity

internal class PeerSyncStateWriter(
    private val requestedPeerId: String,
    private val repository: FeedRepository,
    private val minLastSynced: Long,
    private val minLastRead: Long,
    private val useSyncTime: Boolean,
    private val sourceFlag: Int,
) {
    suspend fun write() {
        val stateDao = repository.peerStateDao
        val peer = requestedPeerId.ifBlank { "phone" }
        val now = System.currentTimeMillis()
        val existing = stateDao.getByPeer(peer)
        // maxOf keeps both sequence values from moving back: a stored 50 with a minimum of 30
        // stays 50. The full-sync time becomes now only when useSyncTime is set; otherwise it
        // keeps the stored value, or 0 when there is none.
        stateDao.upsert(
            SyncPeerStateEntity(
                peer,
                maxOf(existing?.lastLocalSeqAckedByPeer ?: 0L, minLastSynced),
                maxOf(existing?.lastRemoteSeqApplied ?: 0L, minLastRead),
                if (useSyncTime) now else existing?.lastFullSyncAt ?: 0L,
                sourceFlag,
                now,
            ),
        )
    }
}
