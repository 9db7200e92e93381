package app.screens

import app.favorite.SessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The retry ContinuationSwitchTask 14 (SessionViewModel.recoverFromPlaybackError) launches in the
 * view model's scope as RssPlayerRetryJob(viewModel, url, null, 20): the player prepares the same
 * address again.
 */
class RssPlayerRetryJob(
    private val viewModel: SessionViewModel,
    private val url: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.retry(url)
    }
}
