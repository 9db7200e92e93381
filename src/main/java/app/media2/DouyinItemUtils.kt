@file:JvmName("DouyinItemUtils")

package app.media2

import app.sync3.RssItem
import douyin.playback.VideoItem

/**
 * A Douyin video id as the lists store it: trimmed, and taken from a video page address
 * (…/video/<id>?…) when one is given.
 */
fun normalizeId(id: String?): String {
    val trimmed = id?.trim().orEmpty()
    return trimmed.substringAfter("/video/", trimmed).substringBefore('?').substringBefore('/').trim()
}

/**
 * Whether [list] holds the video: a video with the same id, or a saved item (RssItem) whose page
 * address ends with the id or that plays the same address.
 */
fun containsItem(awemeId: String?, normalizedId: String, playUrl: String?, list: List<*>): Boolean = list.any { entry ->
    when (entry) {
        is VideoItem -> entry.awemeId == awemeId || normalizeId(entry.awemeId) == normalizedId
        is RssItem -> (normalizedId.isNotEmpty() && normalizeId(entry.link) == normalizedId) || (!playUrl.isNullOrBlank() && entry.videoUrl == playUrl)
        else -> false
    }
}
