/*
 * Prefetches media for at most two targets whose cache keys have not been seen yet, after
 * narrowing the list with TaskSuspendLambda; nothing happens when the flag is set or the list is
 * empty.
 */
package app.reader

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.database.TaskSuspendLambda
import app.rss.image.ImageCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun notifyMatchingItems(
    listValue: List<PrefetchTarget>,
    flag: State<Boolean>,
    daysAhead: Int,
    seenKeys: MutableSet<String>,
    valuesState: MutableState<Map<String, String>>,
    channelTitle: String,
    context: Context,
    scopeHolder: CoroutineScope
) {
    if (flag.value) return
    if (listValue.isEmpty()) return
    // The narrowing runs on Dispatchers.Default, keeping the list work off the caller's thread.
    val filteredItems = withContext(Dispatchers.Default, TaskSuspendLambda(10, null, listValue) as suspend CoroutineScope.() -> List<PrefetchTarget>)
    var counter = 0
    for (item in filteredItems) {
        if (counter >= 2) break
        val resolvedKey = item.cacheKey(daysAhead)
        // add returns false for a key already present, so repeats never count toward the two-item
        // cap and are not prefetched again across calls that share seenKeys.
        if (seenKeys.add(resolvedKey)) {
            counter++
            val resolved = UrlTemplates.resolve(item.url, channelTitle, valuesState.value)
            when (item.type) {
                PrefetchType.Image -> if (!resolved.isBlank() && UrlTemplates.isPrefetchable(resolved)) {
                    ImageCache.preload(context, resolved, scopeHolder, daysAhead)
                }
                PrefetchType.VideoFrame -> if (UrlTemplates.isPrefetchable(resolved)) {
                    UrlTemplates.prefetch(context, resolved, daysAhead)
                }
            }
        }
    }
}
