package app.favorite

import app.sync3.RssChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class PageLoadJob(private val loader: PageLoader, private val channel: RssChannel) {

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
