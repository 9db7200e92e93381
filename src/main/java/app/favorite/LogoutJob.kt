package app.favorite

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

private class LogoutJob(
    private val owner: AccountViewModel
) {
    /**
     * Runs the repository call first, so the state changes only after it has returned.
     */
    suspend fun clearSession() {
        owner.favoriteRepository.clearSession()
        owner.state.update { state ->
            state.copy(
                isLoggedIn = false,
                message = "已退出登录"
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
        val loggedIn = owner.favoriteRepository.isSessionExpired()
        owner.state.update { state ->
            state.copy(isLoggedIn = loggedIn)
        }
    }
}
