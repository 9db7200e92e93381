/*
 * Forwards start, end, offset and source to context.api.reportHistory with a fixed "android"
 * argument and returns its result.
 */
package app.cache.search

class QueryRunner(
    private val context: FavoriteRepository,
    private val start: Long,
    private val end: Long,
    private val offset: Long,
    private val source: String
) {
    suspend fun run(): Any {
        return context.api.reportHistory(start, end, offset, source, "android")
    }
}
