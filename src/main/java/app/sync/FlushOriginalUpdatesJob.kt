package app.sync

import app.sync3.FeedRepository
import app.sync3.FlushOriginalUpdates
import app.sync3.PendingOriginalUpdate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

/**
 * The flush that AdaptedFunction 18 (ChannelState.setOriginalContentUpdatesPaused as R8 inlined it)
 * launches on the repository's scope when a channel's original-content updates resume: the same
 * FlushOriginalUpdates run that ChannelState launches, in the coroutine-body shape Java can hand to
 * launch (channel id, the queued updates taken out of the repository's map, the repository,
 * completion).
 */
class FlushOriginalUpdatesJob(
    @JvmField val channelId: Long,
    @JvmField val pending: ConcurrentHashMap<*, *>,
    @JvmField val repository: FeedRepository,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        FlushOriginalUpdates(channelId, pending as ConcurrentHashMap<String, PendingOriginalUpdate>, repository).invoke()
    }
}
