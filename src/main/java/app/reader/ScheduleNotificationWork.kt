/*
 * Watches a value derived from the list state and, each time it changes, prefetches for the
 * matching window of targets through notifyItemsInRange, sharing seenKeys so each key is handled
 * only once.
 */
package app.reader

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun scheduleNotificationWork(
    listValue: List<PrefetchTarget>,
    flag: State<Boolean>,
    repository: androidx.compose.foundation.lazy.LazyListState,
    dayLimit: Int,
    offsetOffset: Int,
    seenKeys: MutableSet<String>,
    valuesState: MutableState<Map<String, String>>,
    channelTitle: String,
    context: Context,
    scopeHolder: CoroutineScope
) {
    if (flag.value) return
    if (listValue.isEmpty()) return
    val lastIndex = listValue.lastIndex
    // distinctUntilChanged drops repeated values, and collectLatest cancels an unfinished prefetch
    // pass when a newer value arrives; the window length passed on is the list's last index, and
    // this function's offsetOffset becomes the cache-key day limit.
    kotlinx.coroutines.flow.flow(bc.v_2(snapshotFlow(FirstValueProvider(repository, dayLimit)).distinctUntilChanged(), null))
        .collectLatest { current ->
            notifyItemsInRange(
                daySpan = current,
                firstDay = dayLimit,
                listValue = listValue,
                offsetOffset = lastIndex,
                dayLimit = offsetOffset,
                seenKeys = seenKeys,
                valuesState = valuesState,
                channelTitle = channelTitle,
                context = context,
                scopeHolder = scopeHolder
            )
        }
}
