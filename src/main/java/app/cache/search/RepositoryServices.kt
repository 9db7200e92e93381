package app.cache.search

import app.feed.model.ApiResponse
import app.feed.model.VideoDetail
import app.feed.model.VideoInteraction
import java.util.concurrent.ConcurrentHashMap

/**
 * The calls VideoFetchContinuation's kinds make (FavoriteRepository.services); one object serves
 * as the video API, the interaction API and the search cache they name.
 */
class RepositoryServices(private val repository: FavoriteRepository) {
    @JvmField val videoApi = this
    @JvmField val interactionApi = this
    @JvmField val searchCache = this

    /** Answers by key, each asked once (a failed call is not kept). */
    private val cached = ConcurrentHashMap<String, Any>()

    /** The play source of the video's first page (its detail names the page). */
    suspend fun fetchPlayUrl(aid: Long?, bvid: String?): ApiResponse {
        val detail = repository.fetchVideoDetail(aid, bvid)
        val cid = (detail.data as? VideoDetail)?.item?.cid ?: return if (detail.isSuccess) ApiResponse(-1, "missing_cid", null, null, null) else detail
        return repository.fetchPlayUrl(aid, bvid, cid, 32)
    }

    /** The account's like / coin / favourite flags of the video (data: a VideoInteraction). */
    suspend fun fetchVideoInfo(aid: Long?, bvid: String?): ApiResponse = repository.fetchRemoteInteraction(aid, bvid)

    /** Whether the video is favourited (data: a Boolean): by the account when [remote], else in the local flags. */
    suspend fun fetchFavoriteState(aid: Long?, bvid: String?, remote: Boolean): ApiResponse {
        if (!remote) return ApiResponse(0, "0", repository.findInteraction(aid, bvid).isFavorited, null, null)
        val response = repository.fetchRemoteInteraction(aid, bvid)
        if (!response.isSuccess) return response
        return ApiResponse(response.code, response.message, (response.data as VideoInteraction?)?.favorite == true, response.httpCode, response.requestMode)
    }

    /** The answer kept under [key], else [call]'s, kept unless it is a failed ApiResponse. */
    suspend fun get(key: String, call: ChainedCall): Any {
        cached[key]?.let { return it }
        val answer = call.run()
        if (!(answer is ApiResponse && !answer.isSuccess)) cached[key] = answer
        return answer
    }
}
