package app.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The channel actions screen's jobs, launched in the holder's scope as ChannelActionJob(holder,
 * null, variant) by ChannelActionsCallback (0, 1) and ChannelActionsLambda (2, 3); the variants
 * run the methods below in their order.
 */
class ChannelActionJob(
    private val holder: ChannelHolder,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The page finishes as it launches this, which clears the holder and would cancel a fetch
        // under way; the repository's application scope carries the job on.
        holder.feedRepository.scope.launch {
            when (variant) {
                0 -> importChannel()
                1 -> refreshItem()
                2 -> purgeItems()
                else -> fetchPromoted()
            }
        }
    }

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
