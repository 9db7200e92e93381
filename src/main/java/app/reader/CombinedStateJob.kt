package app.reader

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * All four drag callbacks are built over the same selection and position states, so each phase
 * sees the others' writes.
 */
suspend fun PointerInputScope.combinedStateJob(
    itemCount: Long,
    itemLayout: SnapshotStateList<Any?>,
    selectedIndexState: MutableState<String?>,
    itemPositionsState: MutableState<List<Int>>,
    lastVisibleItemIndex: MutableState<Int>,
    onSelectionChanged: (Any?) -> Unit,
    dragActiveState: MutableState<Boolean>,
    listScroller: LazyListState,
    onDragSelectionChanged: CoroutineScope
) {
    val selectionSync = SelectionSync(itemCount, itemLayout, selectedIndexState, itemPositionsState, lastVisibleItemIndex)
    val selectionSyncAction = SelectionSyncAction(itemCount, itemLayout, onSelectionChanged, selectedIndexState, lastVisibleItemIndex, itemPositionsState, dragActiveState)
    val resetSelectionAction = ResetSelectionAction(itemCount, itemLayout, selectedIndexState, lastVisibleItemIndex, itemPositionsState)
    val handleDragSelection = DragGestureHandler(itemCount, listScroller, itemLayout, onDragSelectionChanged, selectedIndexState, itemPositionsState)
    // onDragEnd runs when the pointer lifts. onDragCancel runs when the gesture is consumed
    // elsewhere, which resets the selection instead of syncing it.
    detectDragGestures(
        onDragStart = selectionSync as (Offset) -> Unit,
        onDragEnd = selectionSyncAction as () -> Unit,
        onDragCancel = resetSelectionAction as () -> Unit,
        onDrag = handleDragSelection as (PointerInputChange, Offset) -> Unit
    )
}
