package app.favorite

import douyin.playback.hasCookie

private class AccountLoadJob(
    private val store: AccountStore
) {
    /**
     * Returns the repository result unchanged.
     */
    // isSessionExpired is the Bilibili login state, isLoggedIn, as in the first commit's LogoutJob.
    suspend internal fun loadAccount() = store.container.getSubscriptionsManager().isLoggedIn()

    /**
     * Returns the fetch result unchanged.
     */
    // Chosen: the Douyin repository's answer is its login state (hasCookie), the Bilibili one's twin.
    suspend internal fun fetchPlayback() = store.container.getRssCacheManager().hasCookie()
}
