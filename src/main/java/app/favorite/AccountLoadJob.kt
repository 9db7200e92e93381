package app.favorite

private class AccountLoadJob(
    private val store: AccountStore
) {
    /**
     * Returns the repository result unchanged.
     */
    suspend internal fun loadAccount() = store.provider.favoriteRepository().isSessionExpired()

    /**
     * Returns the fetch result unchanged.
     */
    suspend internal fun fetchPlayback() = store.provider.playbackObserver().fetch()
}
