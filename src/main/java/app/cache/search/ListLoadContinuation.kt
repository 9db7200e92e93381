/*
 * Reads one stored string from the first emission of repository.holder's data and parses it into a
 * list, picked by kind. Kind 0 reads searchHistoryKey, kind 1 reads playbackProgressKey and any
 * other kind reads feedCacheJsonKey.
 */
package app.cache.search

import kotlinx.coroutines.flow.first
import org.json.JSONArray

class ListLoadContinuation(private val kind: Int, private val repository: FavoriteRepository) {
    suspend fun run(): List<Any?> { return when (kind) {
        0 -> {
            val raw: String = (repository.holder.data.first().get(CacheKeys.searchHistoryKey) as String? ?: "")
            // A missing or blank value gives an empty list, malformed JSON is also turned into an
            // empty list, and blank entries are dropped: ["a","","b"] gives [a, b].
            if (raw.isBlank()) emptyList() else runCatching {
                val array = JSONArray(raw)
                buildList { for (i in 0 until array.length()) { val value = array.optString(i, ""); if (value.isNotBlank()) add(value) } }
            }.getOrDefault(emptyList())
        }
        1 -> {
            val raw: String = (repository.holder.data.first().get(CacheKeys.playbackProgressKey) as String? ?: "")
            // No runCatching here, so bad input is handled only by PlaybackHistory.parse.
            if (raw.isBlank()) emptyList() else PlaybackHistory.parse(raw)
        }
        else -> {
            val raw: String = (repository.holder.data.first().get(CacheKeys.feedCacheJsonKey) as String? ?: "")
            if (raw.isBlank()) emptyList() else runCatching {
                val array = JSONArray(raw)
                // Elements that are not JSON objects are skipped.
                buildList { for (i in 0 until array.length()) { val obj = array.optJSONObject(i); if (obj != null) add(FavoriteRepository.parseFeedItem(obj)) } }
            }.getOrDefault(emptyList())
        }
    } }
}
