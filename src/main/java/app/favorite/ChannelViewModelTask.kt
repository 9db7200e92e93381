package app.favorite

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The channel settings dialogs' confirm tasks (ChannelSettingsAction): kind 0 clears the
 * channel's local items ("清空内容") and keeps the channel; kind 1 deletes the channel with its
 * items, after which the screen goes home.
 */
class ChannelViewModelTask(
    private val viewModel: ChannelViewModel2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val channelId = viewModel.channelId
        repository.itemDao.deleteByChannel(channelId)
        if (kind != 0) {
            repository.channelDao.deleteChannel(channelId)
        }
    }
}
