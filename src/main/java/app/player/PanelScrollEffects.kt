/*
 * Two collectors close the menu and preview panels when the list moves. Each suspends until its
 * coroutine is cancelled, because collecting a snapshotFlow does not end on its own. Both use
 * distinctUntilChanged, so they act only when the value changes. Both reset the same four panel
 * states and call onHidden.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 列表首个可见项变化时记录位置，并收起已展开的面板。
 */
suspend fun trackFirstVisibleItem(
    listState: LazyListState,
    currentIndex: MutableState<Int>,
    menuVisible: MutableState<Boolean>,
    previewVisible: MutableState<Boolean>,
    previewOffset: MutableState<Float>,
    previewId: MutableState<String?>,
    onHidden: () -> Unit
) {
    snapshotFlow { listState.firstVisibleItemIndex }
        .distinctUntilChanged()
        .collect { index ->
            currentIndex.value = index
            // The panels are reset and onHidden is called only if a panel is open, so moving with
            // both panels closed just records the index.
            if (menuVisible.value || previewVisible.value) {
                menuVisible.value = false
                previewVisible.value = false
                previewOffset.value = 0f
                previewId.value = null
                onHidden()
            }
        }
}

/**
 * 列表开始滚动时收起已展开的面板。
 */
suspend fun hidePanelsOnScroll(
    listState: LazyListState,
    currentIndex: MutableState<Int>,
    menuVisible: MutableState<Boolean>,
    previewVisible: MutableState<Boolean>,
    previewOffset: MutableState<Float>,
    previewId: MutableState<String?>,
    onHidden: () -> Unit
) {
    snapshotFlow { listState.isScrollInProgress }
        .distinctUntilChanged()
        .collect { scrolling ->
            if (scrolling) {
                // This runs only when scrolling starts, not when it stops. It closes the panels
                // and calls onHidden even if they are already closed.
                currentIndex.value = listState.firstVisibleItemIndex
                menuVisible.value = false
                previewVisible.value = false
                previewOffset.value = 0f
                previewId.value = null
                onHidden()
            }
        }
}
