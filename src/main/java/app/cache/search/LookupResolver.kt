/*
 * Answers a lookup from one snapshot of context.holder.data. Kind 0 returns the newest
 * playback-progress entry that PlaybackHistory.isSameVideo matches to targetId or the trimmed key.
 * Other kinds return the stored InteractionState for the item. Both branches treat a missing
 * string like a blank one. With no data or no match, kind 0 gives null and other kinds give an
 * all-false InteractionState.
 */
package app.cache.search

import app.common.trimOrNull
import storage.InteractionStore
import kotlinx.coroutines.flow.first

class LookupResolver(
    private val kind: Int,
    private val context: FavoriteRepository,
    private val targetId: Long?,
    private val key: String
) {
    suspend fun resolve(): Any? {
        // This single snapshot serves whichever branch kind selects.
        val first = context.holder.data.first()
        if (kind == 0) {
            var string2 : String? = first.get(CacheKeys.playbackProgressKey) as String?
            if (string2 == null) {
                string2 = ""
            }
            if (string2.isBlank()) {
                return null
            }
            val parseHistoryJson = PlaybackHistory.parse( string2)
            val trimToNull = trimOrNull(key)
            // With neither a non-blank key nor an id there is nothing to match on, so null is
            // returned without scanning. For example, key "  " with targetId null gives null.
            if ((trimToNull != null && !trimToNull.isBlank()) || targetId != null) {
                val arrayList = ArrayList<PlaybackProgress>()
                for (historyItem in parseHistoryJson) {
                    if (PlaybackHistory.isSameVideo(
                            historyItem,
                            targetId,
                            trimToNull
                        )
                    ) {
                        arrayList.add(historyItem)
                    }
                }
                return if (arrayList.isEmpty()) {
                    null
                } else {
                    // the most recently updated of the matching entries
                    arrayList.maxByOrNull { it.updatedAtMillis }
                }
            }
            return null
        } else {
            var string = first.get(CacheKeys.interactionStateKey) as String?
            if (string == null) {
                string = ""
            }
            if (string.isBlank()) {
                // An empty store gives the same all-false default as a store with no match.
                return InteractionState(false, false, false)
            }
            val parseItems = InteractionStore.parseRecords(string)
            // The key goes through InteractionStore.normalizeBvid before comparing, and the
            // comparison below also ignores case.
            val trimToNull2 = InteractionStore.normalizeBvid(key)
            var foundItem: Any? = null
            // a match by bvid wins over a match by aid
            var iterator3 = parseItems.iterator()
            while (iterator3.hasNext()){
                val it4 = iterator3.next()
                // A null or blank normalized key skips every bvid comparison, so only the aid pass
                // can match.
                if((if(trimToNull2 != null ) !trimToNull2.isBlank() else false)){
                    if(it4.bvid.equals(trimToNull2, ignoreCase = true)){
                        foundItem = it4.state
                        return foundItem
                    }
                }
            }
            // This second pass runs only when no bvid matched. A null targetId matches nothing
            // here.
            var iterator4 = parseItems.iterator()
            foundItem = null
            while (iterator4.hasNext()){
                val it5 = iterator4.next()
                if(targetId != null){
                    if(it5.aid == targetId ){
                        foundItem = it5.state
                        return foundItem
                    }
                }
            }

            // Neither pass found a record, so the all-false default is returned.
            return InteractionState(false, false, false);
        }

    }
}
