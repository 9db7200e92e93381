/*
 * Looks up stored playback progress for one target. Kind 0 hands the work to an edit on the
 * preferences holder and returns that result. Other kinds read the progress string once, parse it,
 * keep the entries PlaybackHistory.isSamePart accepts for targetId, trimmed key and time, and
 * return the newest.
 */
package app.cache.search

import app.common.trimOrNull
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class BestEntryFinder(
    private val kind: Int,
    private val context: FavoriteRepository,
    private val targetId: Long?,
    private val key: String,
    private val time: Long
) {
    suspend fun find(): Any? {
        // Kind 0 hands the whole lookup to context.holder.edit; any other kind scans stored playback progress.
        if (kind == 0) {
            return context.holder.edit(
                PruneHistoryLambda(targetId, key, time, null) as suspend (MutablePreferences) -> Unit
            )
        }
        // Only the first emitted snapshot of data is read, so later store changes are not seen by
        // this call.
        var string =
            context.holder.data.first()
                .get(CacheKeys.playbackProgressKey) as String?
        if (string == null) {
            // A missing key becomes an empty string, so missing and blank values both return null
            // before any parsing.
            string = ""
        }
        val string2: String = string
        if (string2.isBlank()) {
            return null
        }
        val parseHistoryJson = PlaybackHistory.parse(string2)
        // The key is trimmed once here, not per entry.
        val trimToNull = trimOrNull(key)
        // If nothing matches, the list stays empty and maxByOrNull returns null.
        val arrayList = ArrayList<PlaybackProgress>()
        for (historyItem in parseHistoryJson) {
            if (PlaybackHistory.isSamePart(
                    historyItem,
                    targetId,
                    trimToNull,
                    time
                )
            ) {
                arrayList.add(historyItem)
            }
        }
        // the most recently updated of the matching entries
        return arrayList.maxByOrNull { it.updatedAtMillis }
    }
}
