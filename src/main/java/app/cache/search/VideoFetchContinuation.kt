/*
 * Sends one call through repository.services, picked by kind. argument is cast to Long? for kinds
 * 0 to 2 and to a suspend lambda otherwise, and key is passed to every call. Kind 1 turns the
 * response into interaction flags.
 */
@file:Suppress("UNCHECKED_CAST")

package app.cache.search

import app.feed.model.ApiResponse
import app.feed.model.VideoInteraction

class VideoFetchContinuation(private val kind: Int, private val repository: FavoriteRepository, private val argument: Any?, private val key: String) {
    suspend fun run(): Any? { return when (kind) {
        0 -> repository.services.videoApi.fetchPlayUrl(argument as Long?, key)
        1 -> {
            val response = repository.services.interactionApi.fetchVideoInfo(argument as Long?, key)
            // On success, null data becomes an all-null VideoInteraction, and each flag is true
            // only when exactly true. On failure, code, message, httpCode and requestMode are kept
            // with null data.
            if (response.isSuccess()) { val interaction = response.data as VideoInteraction? ?: VideoInteraction(null, null, null); ApiResponse(response.code, response.message, InteractionState(interaction.like == true, interaction.coin == true, interaction.favorite == true), response.httpCode, response.requestMode) } else ApiResponse(response.code, response.message, null, response.httpCode, response.requestMode)
        }
        2 -> repository.services.interactionApi.fetchFavoriteState(argument as Long?, key, true)
        else -> repository.services.searchCache.get(key, ChainedCall(0, argument as suspend () -> Any))
    } }
}
