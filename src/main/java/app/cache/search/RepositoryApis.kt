@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache.search

import app.feed.model.ApiResponse
import kotlin.coroutines.Continuation

/**
 * The account's web calls as DispatchContinuation's cases make them (FavoriteRepository.apis):
 * each takes the continuation its answer goes to, as the decompiled caller passes it, and gives
 * the answer at once or COROUTINE_SUSPENDED while it waits. One object serves as the five
 * services the cases name.
 */
class RepositoryApis(private val repository: FavoriteRepository) {
    @JvmField val userService = this
    @JvmField val paramService = this
    @JvmField val defaultService = this
    @JvmField val itemService = this
    @JvmField val statusService = this

    /** The favourites folders of the account [mid]. */
    fun fetchByMid(mid: Long, continuation: Continuation<Any?>): Any? = call(continuation) { repository.api.getFavoriteFolders(mid) }

    /** A page of the recommendation feed asked with [params]. */
    fun fetchWithParams(params: Map<String, String>, continuation: Continuation<Any?>): Any? =
        call(continuation) { repository.api.getRecommendFeed(params) }

    /** The signed-in account's favourites folders, its default one first. */
    fun fetchDefault(continuation: Continuation<Any?>): Any? = call(continuation) { repository.loadFavorites() }

    /** The account's watch-later list. */
    fun loadItems(continuation: Continuation<Any?>): Any? = call(continuation) { repository.api.getWatchLaterList() }

    /** Whether an account is signed in (data: a Boolean). */
    fun fetchStatus(continuation: Continuation<Any?>): Any? =
        call(continuation) { ApiResponse(0, "0", repository.isLoggedIn(), null, null) }
}
