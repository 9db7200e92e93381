package app.sync3

import app.rss.sync.SyncPeerStateEntity

internal class PeerSyncStateWriter(
    private val requestedPeerId: String,
    private val repository: SyncRepository,
    private val minLastSynced: Long,
    private val minLastRead: Long,
    private val useSyncTime: Boolean,
    private val sourceFlag: Int,
) {
    suspend fun write() {
        val stateDao = repository.stateDao
        val peer = requestedPeerId.ifBlank { "phone" }
        val now = System.currentTimeMillis()
        val existing = stateDao.getByPeer(peer)
        stateDao.upsert(
            SyncPeerStateEntity(
                peerDeviceId = peer,
                lastLocalSeqAckedByPeer = maxOf(existing?.lastLocalSeqAckedByPeer ?: 0L, minLastSynced),
                lastRemoteSeqApplied = maxOf(existing?.lastRemoteSeqApplied ?: 0L, minLastRead),
                lastFullSyncAt = if (useSyncTime) now else existing?.lastFullSyncAt ?: 0L,
                updatedAt = now,
                lastKnownHlcSource = sourceFlag,
            ),
        )
    }
}
