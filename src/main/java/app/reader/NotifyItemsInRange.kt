/*
 * Prefetches media for up to two not-yet-seen targets in a window of the list, resolving each URL
 * template against the channel title and the current values.
 */
package app.reader

import android.content.Context
import androidx.compose.runtime.MutableState
import app.rss.image.ImageCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyItemsInRange(
    daySpan: Int,
    firstDay: Int,
    listValue: List<PrefetchTarget>,
    offsetOffset: Int,
    dayLimit: Int,
    seenKeys: MutableSet<String>,
    valuesState: MutableState<Map<String, String>>,
    channelTitle: String,
    context: Context,
    scopeHolder: CoroutineScope
) {
    // Index of the first target in the window, clamped at 0: daySpan 5 and firstDay 3 skip the
    // first 3 targets.
    val relativeDay = maxOf(0, daySpan - firstDay + 1)
    val filteredItems = withContext(Dispatchers.Default) {
        listValue.drop(relativeDay).take(offsetOffset)
    }
    var counter = 0
    for (item in filteredItems) {
        if (counter >= 2) break
        val resolvedKey = item.cacheKey(dayLimit)
        // A key already in seenKeys is skipped without counting; a new key counts toward the cap
        // of two even if its URL is then not prefetched.
        if (seenKeys.add(resolvedKey)) {
            counter++
            val resolved = UrlTemplates.resolve(item.url, channelTitle, valuesState.value)
            when (item.type) {
                PrefetchType.Image -> if (!resolved.isBlank() && UrlTemplates.isPrefetchable(resolved)) {
                    ImageCache.preload(context, resolved, scopeHolder, dayLimit)
                }
                PrefetchType.VideoFrame -> if (UrlTemplates.isPrefetchable(resolved)) {
                    UrlTemplates.prefetch(context, resolved, dayLimit)
                }
            }
        }
    }
}
