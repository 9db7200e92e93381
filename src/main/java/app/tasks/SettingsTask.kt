package app.tasks

import app.favorite.AccountViewModel
import app.favorite.ChannelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The account settings screens' delete-channel confirm (ClickAction kinds 6 and 11): removes the
 * selected built-in channel ([channelId]) with its local items. Kind 3 is the Bilibili settings'
 * model (AccountViewModel), kind 4 the Douyin settings' one (ChannelViewModel); the screen
 * finishes right after launching it.
 */
class SettingsTask(
    private val owner: Any,
    private val channelId: Long,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = when (kind) {
            3 -> (owner as AccountViewModel).feedRepository
            else -> (owner as ChannelViewModel).rssRepository
        }
        repository.itemDao.deleteByChannel(channelId)
        repository.channelDao.deleteChannel(channelId)
    }
}
