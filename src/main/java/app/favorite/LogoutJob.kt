package app.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The Bilibili settings screen's jobs, launched in the view model's scope as LogoutJob(owner, null,
 * variant) (TaskSuspendLambda passes 2); the variants run the methods below in their order.
 */
class LogoutJob(
    private val owner: AccountViewModel,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> clearSession()
            1 -> observeChannels()
            else -> updateLoginState()
        }
    }

    /**
     * Runs the repository call first, so the state changes only after it has returned.
     */
    suspend fun clearSession() {
        owner.favoriteRepository.clearSession()
        owner.state.update { state ->
            SettingsUiState.copy(state,
                false,
                "已退出登录", null, false, false, false, false, false, 508
            )
        }
    }

    /**
     * Suspends for as long as the channel flow runs; every emission triggers a refresh, and the
     * emitted value itself is ignored.
     */
    suspend fun observeChannels() {
        owner.feedRepository.observeChannels().collect { owner.refreshChannels() }
    }

    suspend fun updateLoginState() {
        val loggedIn = owner.favoriteRepository.isLoggedIn()
        owner.state.update { state ->
            SettingsUiState.copy(state, loggedIn, null, null, false, false, false, false, false, 510)
        }
    }
}
