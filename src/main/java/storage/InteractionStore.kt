package storage

import app.cache.search.InteractionRecord
import app.cache.search.InteractionState
import org.json.JSONArray

/**
 * The local like / coin / favourite records of Bilibili videos, kept as one JSON array under the
 * "bili_local_interaction_state_json" preference. Each object holds aid and bvid (each only when
 * known), isLiked, isCoined, isFavorited and updatedAt, the form the writer in SuspendTask stores.
 */
object InteractionStore {
    /**
     * The stored records in stored order. Blank or unreadable text gives an empty list, and
     * entries that are not objects are skipped.
     */
    @JvmStatic
    fun parseRecords(json: String): List<InteractionRecord> {
        if (json.isBlank()) return emptyList()
        val array = runCatching { JSONArray(json) }.getOrNull() ?: return emptyList()
        val records = ArrayList<InteractionRecord>(array.length())
        for (index in 0 until array.length()) {
            val item = array.optJSONObject(index) ?: continue
            val aid = if (item.has("aid") && !item.isNull("aid")) item.optLong("aid") else null
            val bvid = normalizeBvid(if (item.isNull("bvid")) null else item.optString("bvid", ""))
            val state = InteractionState(
                item.optBoolean("isLiked", false),
                item.optBoolean("isCoined", false),
                item.optBoolean("isFavorited", false),
            )
            records.add(InteractionRecord(aid, bvid, state, item.optLong("updatedAt", 0L)))
        }
        return records
    }

    /** Trims a bvid; null, empty or blank gives null, so it never matches. */
    @JvmStatic
    fun normalizeBvid(bvid: String?): String? {
        val trimmed = bvid?.trim() ?: return null
        return trimmed.ifEmpty { null }
    }
}
