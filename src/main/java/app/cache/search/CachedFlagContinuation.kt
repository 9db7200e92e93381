/*
 * Calls repository.api.likeVideo with the stored id, flag and key, and returns its result
 * unchanged.
 */
package app.cache.search

class CachedFlagContinuation(private val repository: FavoriteRepository, private val id: Long, private val flag: Boolean, private val key: String) {
    suspend fun run(): Any? { return repository.api.likeVideo(id, flag, key) }
}
