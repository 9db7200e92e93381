/*
 * Calls context.api.addCoin with itemId, a fixed 1 and name, and returns what it returns.
 */
package app.cache.search

class ItemLoader(private val context: FavoriteRepository, private val itemId: Long, private val name: String) {
    suspend fun load(): Any {
        return context.api.addCoin(itemId, 1, name)
    }
}
