package app.cache.search

import app.feed.model.ApiResponse

/**
 * FetchAndCacheContinuation kind 0's call for the play address of page [cid] at quality [qn]: the
 * html5 answer (fnval 1, as FavoriteRepository.fetchPlayUrl asks), whose durl segment
 * DownloadContinuation downloads. Its third argument is a lambda's completion (always null).
 */
class RepositoryCall(
    private val qn: Int,
    private val cid: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val repository: FavoriteRepository,
    private val aid: Long?,
    private val bvid: String?,
) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.getPlayUrl(cid, aid, bvid, qn, 1, "html5")
}
