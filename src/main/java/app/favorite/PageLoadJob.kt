package app.favorite

import app.sync3.RssChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The home list's page jobs for one channel, launched by HomeFeedCallbacks in the loader's scope:
 * variant 0 purges the channel's old items, any other variant fetches its promoted items.
 */
class PageLoadJob(
    private val loader: PageLoader,
    private val channel: RssChannel,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> purgeOld()
            else -> fetchPromoted()
        }
    }

    /**
     * Runs on the caller's dispatcher.
     */
    suspend fun purgeOld() {
        loader.feedRepository.purgeOldItems(channel.id)
    }

    suspend fun fetchPromoted() {
        // The repository is read before switching to Dispatchers.IO.
        val repository = loader.feedRepository
        withContext(Dispatchers.IO) {
            repository.refreshIfStale(channel.id, silent = true)
        }
    }
}
