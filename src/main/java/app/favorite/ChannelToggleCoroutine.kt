package app.favorite

import app.rss.sync.RssChannelEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The channel settings switches (ChannelSettingsToggle, whose original-content switch launches kind
 * 1 and its background-playback switch kind 0): kind 1 stores the channel's useOriginalContent,
 * kind 0 its continuePlaybackInBackground, each as the new value the switch passes (the negation of
 * what it showed). The channel flow of the view model follows the row.
 */
class ChannelToggleCoroutine(
    private val viewModel: ChannelViewModel2,
    private val value: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.repository.channelDao
        // A channel deleted meanwhile has no row to update.
        val channel = dao.getChannelById(viewModel.channelId) ?: return
        val updated = when (kind) {
            // Mask 1469 keeps every field but useOriginalContent (bit 512).
            1 -> RssChannelEntity.copy(channel, 0L, null, null, null, null, 0L, false, value, false, 1469)
            // Mask 957 keeps every field but continuePlaybackInBackground (bit 1024).
            else -> RssChannelEntity.copy(channel, 0L, null, null, null, null, 0L, false, false, value, 957)
        }
        dao.updateChannel(updated)
    }
}
