package app.favorite

import douyin.playback.hasCookie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The Douyin settings screen's jobs (ChannelViewModel), the twin of the Bilibili settings'
 * LogoutJob: variant 1 follows the channel list from construction, variant 2 reads the login state
 * (TaskSuspendLambda 7, on start).
 */
class SearchClearTask(
    private val owner: ChannelViewModel,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            1 -> observeChannels()
            else -> updateLoginState()
        }
    }

    /**
     * Every emission of the channel list reads the built-in Douyin channel again: its id is the
     * one the switches write to, and the switch rows are shown and 删除频道 is open only while it
     * exists (as the Bilibili twin's AccountViewModel.refreshChannels opens its delete).
     */
    suspend fun observeChannels() {
        owner.rssRepository.observeChannels().collect {
            val channel = owner.rssRepository.observeChannels().first().firstOrNull { it.url == app.sync3.ChannelStore.DOUYIN.url }
            owner.stateFlow.update { state ->
                state as DouyinSettingsState
                DouyinSettingsState(state.isLoggedIn, state.message, channel?.id, channel?.useOriginalContent ?: false, channel != null,
                    channel != null, channel?.continuePlaybackInBackground ?: false, channel != null, state.shouldExitToFeed)
            }
        }
    }

    /** Logged in while the Douyin repository holds a cookie. */
    suspend fun updateLoginState() {
        val loggedIn = owner.repository.hasCookie()
        owner.stateFlow.update { state ->
            DouyinSettingsState.copy(state as DouyinSettingsState, loggedIn, null, null, false, false, false, false, false, 254)
        }
    }
}
