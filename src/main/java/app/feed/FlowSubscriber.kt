/*
 * Turns list-scroll and visibility values into debug logs, row index ranges, a one-time start
 * signal and a callback call. The action code chooses one path for each emitted value. The owner
 * and collector hold different objects depending on that code: a channel for logging, a row list
 * for mapping indices, a boolean latch for the start signal, and a downstream collector, list
 * state or callback state. Values arriving under any other action code do nothing.
 */
package app.feed

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import app.debug.AppLog
import app.sync3.RssChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Collector shared by several flows; [action] selects the behaviour applied to each value.
 */
class FlowSubscriber(action: Int, owner: Any?, collector: Any?, marker: Boolean) : FlowCollector<Any?> {
    val action: Int
    val collector: Any?
    val owner: Any?

    init {
        this.action = action
        this.owner = owner
        this.collector = collector
    }

    /**
     * The arguments are reordered into the primary constructor, and marker is fixed to false.
     */
    constructor(collector: Any?, action: Int, owner: Any?) : this(action, owner, collector, false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val action = this.action
        val owner = this.owner
        val collector = this.collector
        when (action) {
            2 -> {
                startWhenVisible((value as Number).toInt())
            }
            3 -> {
                val triple = value as Triple<*, *, *>
                val scrolling = triple.first as Boolean
                val firstVisible = (triple.second as Number).toInt()
                val visibleCount = (triple.third as Number).toInt()
                AppLog.d(
                    "scroll state channelId=" + ((owner as RssChannel?)?.id ?: -1L) + " scrolling=" + scrolling + " firstVisible=" + firstVisible + " visibleCount=" + visibleCount + " total=" + (collector as LazyListState).layoutInfo.totalItemsCount
                )
            }
            4 -> {
                val rows = value as List<*>
                val indices = ArrayList<Int>()

                for (element in rows) {
                    // Item indices are shifted down by one, so list item 0 maps to -1 and is
                    // always dropped. For example, item 3 becomes row position 2 and is kept only
                    // if the owner list has at least three entries.
                    val position = (element as LazyListItemInfo).index - 1
                    // With an empty owner list the range 0..-1 is empty, so no index is kept.
                    if (position in 0..((owner as List<*>).size - 1)) {
                        indices.add(position)
                    }
                }

                // With no kept indices the emitted triple is (empty, 0, -1). For example, visible
                // items 2 to 5 over four rows give positions [1, 2, 3], first 1 and last 3.
                val first = if (indices.size > 0) indices.get(0) else 0
                val last = if (indices.size > 0) indices.get(indices.size - 1) else -1
                (collector as FlowCollector<Any?>).emit(Triple(indices, first, last))
            }
            5 -> {
                // The callback is read from the State on each emit, so the latest lambda receives
                // the flag.
                val isMoving = value as Boolean
                AppLog.d("original updates scroll gate channelId=" + ((owner as RssChannel?)?.id ?: -1L) + " paused=" + isMoving)
                ((collector as State<*>).value as (Boolean) -> Unit)
                    .invoke(isMoving)
            }
        }
    }

    // Emits START once, the first time the subscriber count becomes positive.
    suspend fun startWhenVisible(lastVisibleIndex: Int) {
        // An index of 0 or below never triggers. The BooleanRef latch lets only the first positive
        // index send START, and later calls do nothing.
        if (lastVisibleIndex > 0) {
            val flag = this.owner as Ref.BooleanRef
            if (!flag.element) {
                flag.element = true
                (this.collector as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
