/*
 * Acts as a FlowCollector whose index and target are reinterpreted by caseIndex. In case 0 it
 * sends indexed values into a channel. In case 1 it moves a pager forward one page. In any other
 * case it forwards indexed values to another collector. The secondary constructor builds the pager
 * case, passing the page count through the index field.
 */
package app.flow

import androidx.compose.foundation.pager.PagerState
import app.debug.AppLog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import kotlin.collections.IndexedValue

/**
 * 按 caseIndex 分派的 FlowCollector：
 *   - 0：把 (index, value) 发送到通道后让出执行
 *   - 1：页数大于 1 时向后翻一页，不超过最后一页
 *   - 其余：把 value 与 index 包装为 IndexedItem 后转给下游
 */
class PageAdvanceCollector(
    private val index: Int,
    private val caseIndex: Int,
    private val target: Any?
) : FlowCollector<Any?> {

    /**
     * Fixes caseIndex at 1, so index holds the page count and target holds the pager state.
     */
    constructor(pageCount: Int, pagerState: PagerState) : this(pageCount, 1, pagerState)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                (target as Channel<Any?>).send(IndexedValue(index, value))
                // Yields after each send so that other coroutines get a turn between values.
                yield()
            }
            1 -> {
                (value as Number).toLong()
                val pagerState = target as PagerState
                val pageCount = index
                // With one page or none, nothing moves; otherwise the target is clamped, for
                // example 5 pages at page 4 gives target 5, clamped to 4, which equals the current
                // page, so there is no scroll.
                if (pageCount > 1) {
                    var targetPage = pagerState.currentPage + 1
                    val lastPage = pageCount - 1
                    if (targetPage > lastPage) {
                        targetPage = lastPage
                    }
                    if (targetPage != pagerState.currentPage) {
                        AppLog.log(
                            "DouyinImmersive",
                            "TEST_EVENT debug_advance targetPage=" + targetPage + " currentPage=" + pagerState.currentPage
                        )
                        // Jumps straight to the page without animation, and this call suspends
                        // until the scroll completes.
                        pagerState.scrollToPage(targetPage)
                    }
                }
            }
            else -> {
                (target as FlowCollector<Any?>).emit(IndexedValue(index, value))
            }
        }
    }
}
