package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import app.feed.FlowSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * A merged coroutine body (the shrinker made several launch / LaunchedEffect blocks one class;
 * [variant] says which). Only the variants whose bodies are known are here.
 *
 * 27: ArticleListScreen's scroll-state effect (keyed on the list state and channel id):
 * (first = the LazyListState, second = the RssChannel or null) — every change of (scrolling, first
 * visible index, visible count) goes to app.feed.FlowSubscriber 3, which logs it with the channel id.
 *
 * 20: DouyinPlayerContent's produceState producer, built as (20, null, activity): the request
 * headers every Douyin page plays with (User-Agent, Referer, Cookie when one is stored), from
 * douyin.playback.PlaybackFetcher.getRequestHeaders(), become the produced value.
 *
 * 21: ServerActivity's error report (LambdaDispatcher 8), built as (activity, message).
 *
 * 19: DouyinPlayerContent's LaunchedEffect on the pager state, built as (pager state, activity):
 * the pager reports the video it settles on and the one after it (douyin.playback.PlaybackAdvance,
 * for the debug log), and moves on one page for each advance request (the debug intent
 * ADVANCE_TO_NEXT_DOUYIN_VIDEO), until the last page.
 */
class ReportPlaybackCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(variant: Int, completion: kotlin.coroutines.Continuation<*>?, owner: Any?) : this(owner, null, completion, variant)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            27 -> {
                val listState = first as LazyListState
                snapshotFlow {
                    Triple(listState.isScrollInProgress, listState.firstVisibleItemIndex, listState.layoutInfo.visibleItemsInfo.size)
                }
                    .distinctUntilChanged()
                    .collect(FlowSubscriber(3, second, listState, false))
            }
            20 -> {
                val headers = douyin.playback.PlaybackFetcher(first as android.content.Context, null, null).getRequestHeaders()
                (scope as ProduceStateScope<Any?>).value = headers
            }
            19 -> {
                val pager = first as androidx.compose.foundation.pager.PagerState
                val items = (second as com.pelratia.watchrss.DouyinPlayerActivity).items
                kotlinx.coroutines.coroutineScope {
                    launch {
                        snapshotFlow { pager.settledPage }.collect { page ->
                            douyin.playback.PlaybackAdvance.activeAwemeId = items.getOrNull(page)?.awemeId
                            douyin.playback.PlaybackAdvance.nextAwemeId = items.getOrNull(page + 1)?.awemeId
                        }
                    }
                    douyin.playback.PlaybackAdvance.requests.collect {
                        if (pager.currentPage + 1 < pager.pageCount) pager.animateScrollToPage(pager.currentPage + 1)
                    }
                }
            }
            21 -> {
                // The phone-input server's error (LambdaDispatcher 8): shown on the page in place
                // of the scan prompt, and as a toast.
                val activity = first as com.pelratia.watchrss.ServerActivity
                activity.qrText.value = second as String
                app.rss.image.ToastUtils.show(activity, second)
            }
            else -> throw IllegalArgumentException("ReportPlaybackCoroutine variant $variant is not written")
        }
    }
}
