package app.reader

import android.content.Context
import app.rss.image.ImageCache
import app.media2.resolveUrl
import app.sync3.RssChannel
import app.sync3.RssItem
import app.util.Clock
import kotlinx.coroutines.flow.FlowCollector

/**
 * Once the list has settled, prefetches images for the visible items plus up to 2
 * items before and 6 items after them, at most 8 new images per pass.
 */
class PrefetchSettler(
    private val channelId: Int,
    private val cacheRepo: androidx.compose.foundation.lazy.LazyListState,
    private val context: Context,
    private val pages: List<RssItem>,
    private val prefetched: MutableSet<String>,
    private val channel: RssChannel?,
    private val onSeedPages: androidx.compose.runtime.State<*>,
    private val allowFullSeed: Boolean
) : FlowCollector<Any?> {
    private var settleStartMs = 0L

    /** Takes the (visible row indexes, first, last) triples app.feed.FlowSubscriber 4 emits. */
    override suspend fun emit(value: Any?) {
        val visible = value as Triple<*, *, *>
        @Suppress("UNCHECKED_CAST")
        onSettled(visible.first as List<Int>, (visible.second as Number).toInt(), (visible.third as Number).toInt())
    }

    /**
     * Preload the settled page plus back/forward neighbours.
     */
    suspend fun onSettled(visibleIndexes: List<Int>, visibleFirst: Int, visibleLast: Int) {
        // Skips the pass when cacheRepo.isScrollInProgress is true or visibleLast is negative.
        if (cacheRepo.isScrollInProgress || visibleLast < 0) return
        settleStartMs = Clock.now()
        var requested = 0
        // hand the ids of the visible items to the seed callback held in the state
        if (allowFullSeed && visibleIndexes.isNotEmpty()) {
            val screenIds = visibleIndexes.mapNotNull { pages.getOrNull(it)?.id }
            if (screenIds.isNotEmpty()) {
                // Distinct ids only; requested is used just for the log.
                requested = screenIds.distinct().size
                (onSeedPages.value as (List<Long>) -> Unit)(screenIds.distinct())
            }
        }
        // E.g. visible 10..12 in 30 items gives 8..18, clamped to 0..lastIndex.
        val from = (visibleFirst - 2).coerceAtLeast(0)
        // With no pages lastIndex is -1, so the range is empty.
        val to = (visibleLast + 6).coerceAtMost(pages.lastIndex)
        var queued = 0
        for (idx in from..to) {
            if (queued >= 8) break
            val item = pages[idx]
            val url = resolveUrl(item.imageUrl?.takeIf { it.isNotBlank() }, item.link)
            // add returns false for a url already in prefetched, so that url is not preloaded
            // again and not counted.
            if (url != null && prefetched.add(url)) {
                ImageCache.preload(context, url, channelId)
                queued++
            }
        }
        Clock.log(
            "visible settle channelId=${channel?.id ?: -1L} indices=${visibleIndexes.joinToString(",")}" +
                " prefetchRange=$from..$to prefetched=$queued requestedOriginal=$requested" +
                " durMs=${Clock.elapsedMs(settleStartMs)}"
        )
    }

}
