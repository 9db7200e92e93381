package app.cache.search

import kotlinx.coroutines.flow.first
import org.json.JSONArray

/**
 * kind 0 reads search history, 1 playback progress, anything else cached feed items, each from the
 * first preferences snapshot.
 */
class ListLoadContinuation(private val kind: Int, private val repository: FavoriteRepository) {
    suspend fun run(): List<Any?> { return when (kind) {
        0 -> {
            val raw: String = (repository.preferences.store.data.first().get(CacheKeys.searchHistoryKey) ?: "")
            // Blank or malformed JSON gives an empty list instead of an error, and blank entries
            // are dropped.
            if (raw.isBlank()) emptyList() else runCatching {
                val array = JSONArray(raw)
                buildList { for (i in 0 until array.length()) { val value = array.optString(i, ""); if (value.isNotBlank()) add(value) } }
            }.getOrDefault(emptyList())
        }
        1 -> {
            val raw: String = (repository.preferences.store.data.first().get(CacheKeys.playbackProgressKey) ?: "")
            if (raw.isBlank()) emptyList() else android.support.v4.media.session.c_2.h0(raw)
        }
        else -> {
            val raw: String = (repository.preferences.store.data.first().get(CacheKeys.feedCacheJsonKey) ?: "")
            if (raw.isBlank()) emptyList() else runCatching {
                val array = JSONArray(raw)
                // Array elements that are not JSON objects are skipped.
                buildList { for (i in 0 until array.length()) { val obj = array.optJSONObject(i); if (obj != null) add(FavoriteRepository.parseFeedItem(obj)) } }
            }.getOrDefault(emptyList())
        }
    } }
}
