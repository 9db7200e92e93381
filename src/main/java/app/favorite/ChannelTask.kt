package app.favorite

import douyin.playback.clearCookies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The Douyin settings' logout (ContinuationSwitchTask 5, ChannelTask(viewModel, null, 0)): the
 * stored cookies are dropped first, and the state changes only after that has returned.
 */
class ChannelTask(
    private val owner: ChannelViewModel,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.clearCookies()
        owner.stateFlow.update { state ->
            DouyinSettingsState.copy(state as DouyinSettingsState, false, "已退出登录", null, false, false, false, false, false, 252)
        }
    }
}
