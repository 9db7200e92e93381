package app.cache.search

import android.support.v4.media.session.c_2
import kotlinx.coroutines.flow.first
import store.DataSource

class BestEntryFinder(
    private val kind: Int,
    private val context: FavoriteRepository,
    private val targetId: Long?,
    private val key: String,
    private val time: Long
) {
    suspend fun find(): Any? {
        // Kind 0 hands the whole lookup to X; any other kind scans stored playback progress.
        if (kind == 0) {
            return c_2.X(
                context.holder,
                CacheKey(targetId, key, time, null)
            )
        }
        // A missing or blank stored value yields null rather than an empty search.
        var string =
            (context.holder.delegate as DataSource).data.first()
                .get(CacheKeys.playbackProgressKey) as String?
        if (string == null) {
            string = ""
        }
        val string2: String = string
        if (string2.isBlank()) {
            return null
        }
        val parseHistoryJson = c_2.h0(string2)
        val trimToNull = c_2.f0(key)
        val arrayList = ArrayList<HistoryItem>()
        // Every accepted entry is kept, so ties on updatedAtMillis go to the earliest one in the
        // list.
        for (historyItem in parseHistoryJson) {
            if (c_2.d0(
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
