package app.favorite

import app.rss.sync.RssChannelEntity
import app.sync3.FeedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Launched by ContinuationSwitchTask 3-4 as ToggleStateUpdate(viewModel, id, enabled, null, switch).
 */
class ToggleStateUpdate(
    private val netRepo: ChannelViewModel,
    private val key: Long,
    private val targetState: Boolean,
    completion: Continuation<*>?,
    private val whichSwitch: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = netRepo.rssRepository
        val uiState = netRepo.stateFlow

        // Switch 0 drives RSS. Any other value drives DBus, which calls onDBusChanged before the UI
        // state updates.
        when (whichSwitch) {
            0 -> {
                repo.setRssEnabled(key, targetState)
                uiState.update { DouyinSettingsState.copy(it as DouyinSettingsState, false, null, null, false, false, false, targetState, false, 191) }
            }
            else -> {
                repo.setDBusEnabled(key, targetState)
                repo.onDBusChanged(key)
                uiState.update { DouyinSettingsState.copy(it as DouyinSettingsState, false, null, null, targetState, false, false, false, false, 247) }
            }
        }
    }
}

/**
 * Variant 0 (ContinuationSwitchTask 4, the background-play row): the channel's
 * continuePlaybackInBackground. Mask 957 keeps every other field of the row.
 */
private suspend fun FeedRepository.setRssEnabled(channelId: Long, enabled: Boolean) {
    val channel = channelDao.getChannelById(channelId) ?: return
    channelDao.updateChannel(RssChannelEntity.copy(channel, 0L, null, null, null, null, 0L, false, false, enabled, 957))
}

/**
 * Variant 1 (ContinuationSwitchTask 3, the auto-play row): the channel's useOriginalContent. Mask
 * 1469 keeps every other field of the row.
 */
private suspend fun FeedRepository.setDBusEnabled(channelId: Long, enabled: Boolean) {
    val channel = channelDao.getChannelById(channelId) ?: return
    channelDao.updateChannel(RssChannelEntity.copy(channel, 0L, null, null, null, null, 0L, false, enabled, false, 1469))
}

/** The channel's items are read again, so they follow the switched setting. */
private suspend fun FeedRepository.onDBusChanged(channelId: Long) {
    reloadChannel(channelId)
}
