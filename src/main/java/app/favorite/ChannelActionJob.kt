package app.favorite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ChannelActionJob(
    private val holder: ChannelHolder
) {
    /**
     * Only this method and fetchPromoted switch to Dispatchers.IO. The others run on the caller's
     * dispatcher.
     */
    suspend fun importChannel() {
        withContext(Dispatchers.IO) {
            holder.feedRepository.refreshItem(holder.channelId)
        }
    }

    suspend fun refreshItem() {
        holder.feedRepository.reloadChannel(holder.channelId)
    }

    suspend fun purgeItems() {
        holder.feedRepository.purgeOldItems(holder.channelId)
    }

    /**
     * Passes silent = true for the background staleness check.
     */
    suspend fun fetchPromoted() {
        withContext(Dispatchers.IO) {
            holder.feedRepository.refreshIfStale(holder.channelId, silent = true)
        }
    }
}
