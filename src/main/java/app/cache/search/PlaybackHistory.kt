package app.cache.search

import org.json.JSONArray
import org.json.JSONObject

/**
 * The Bilibili playback positions, kept as one JSON array under the "bili_playback_progress_json"
 * preference (CacheKeys.playbackProgressKey). Each object holds aid and bvid (each only when
 * known), cid, positionMs, durationMs and updatedAt, like the interaction records next to it.
 */
object PlaybackHistory {
    /** The stored entries in stored order; blank or unreadable text gives an empty list. */
    @JvmStatic
    fun parse(json: String): List<PlaybackProgress> {
        if (json.isBlank()) return emptyList()
        val array = runCatching { JSONArray(json) }.getOrNull() ?: return emptyList()
        val entries = ArrayList<PlaybackProgress>(array.length())
        for (index in 0 until array.length()) {
            val item = array.optJSONObject(index) ?: continue
            val aid = if (item.has("aid") && !item.isNull("aid")) item.optLong("aid") else null
            val bvid = if (item.isNull("bvid")) null else item.optString("bvid", "").trim().ifEmpty { null }
            entries.add(
                PlaybackProgress(
                    aid,
                    bvid,
                    item.optLong("cid", 0L),
                    item.optLong("positionMs", 0L),
                    item.optLong("durationMs", 0L),
                    item.optLong("updatedAt", 0L),
                )
            )
        }
        return entries
    }

    /** The JSON text [parse] reads back; aid and bvid are left out when absent. */
    @JvmStatic
    fun toJson(entries: List<PlaybackProgress>): String {
        val array = JSONArray()
        for (entry in entries) {
            val item = JSONObject()
            entry.aid?.let { item.put("aid", it) }
            entry.bvid?.let { item.put("bvid", it) }
            item.put("cid", entry.cid)
            item.put("positionMs", entry.positionMs)
            item.put("durationMs", entry.durationMs)
            item.put("updatedAt", entry.updatedAtMillis)
            array.put(item)
        }
        return array.toString()
    }

    /**
     * The entry belongs to the video: same bvid (ignoring case, a blank bvid never matches) or
     * same aid (a null aid never matches).
     */
    @JvmStatic
    fun isSameVideo(entry: PlaybackProgress, aid: Long?, bvid: String?): Boolean {
        if (bvid != null && bvid.isNotBlank() && entry.bvid.equals(bvid, ignoreCase = true)) return true
        return aid != null && entry.aid == aid
    }

    /** The entry is the same part (cid) of the video. */
    @JvmStatic
    fun isSamePart(entry: PlaybackProgress, aid: Long?, bvid: String?, cid: Long): Boolean =
        entry.cid == cid && isSameVideo(entry, aid, bvid)
}
