package app.reader

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.sync3.SavedItem

/**
 * All four drag callbacks are built over the same selection and position states, so each phase
 * sees the others' writes.
 */
suspend fun PointerInputScope.combinedStateJob(
    itemCount: Long,
    itemLayout: SnapshotStateList<SavedItem>,
    selectedIndexState: MutableState<Long?>,
    itemPositionsState: MutableState<Float>,
    lastVisibleItemIndex: MutableState<List<SavedItem>>,
    onSelectionChanged: (List<Long>) -> Any?,
    dragActiveState: MutableState<List<Long>?>,
    listScroller: LazyListState,
    onDragSelectionChanged: CoroutineScope
) {
    val selectionSync = SelectionSync(itemCount, itemLayout, selectedIndexState, itemPositionsState, lastVisibleItemIndex)
    val selectionSyncAction = SelectionSyncAction(itemCount, itemLayout, onSelectionChanged, selectedIndexState, lastVisibleItemIndex, itemPositionsState, dragActiveState)
    val resetSelectionAction = ResetSelectionAction(itemCount, itemLayout, selectedIndexState, lastVisibleItemIndex, itemPositionsState)
    val handleDragSelection = DragGestureHandler(itemCount, listScroller, itemLayout, onDragSelectionChanged, selectedIndexState, itemPositionsState)
    // onDragEnd runs when the pointer lifts. onDragCancel runs when the gesture is consumed
    // elsewhere, which resets the selection instead of syncing it. The drag begins after a long
    // press, as the saved list's hint says (长按可拖动排序): a plain drag scrolls the list and a
    // sideways one removes the row.
    @Suppress("UNCHECKED_CAST")
    detectDragGesturesAfterLongPress(
        onDragStart = selectionSync as (Offset) -> Unit,
        onDragEnd = selectionSyncAction as () -> Unit,
        onDragCancel = resetSelectionAction as () -> Unit,
        onDrag = handleDragSelection as (PointerInputChange, Offset) -> Unit
    )
}

/**
 * A saved row's gesture (SummaryListItem's pointerInput block, remembered per row): runs
 * combinedStateJob for the row's item over the list's shared drag states.
 */
class CombinedStateJob(
    private val itemId: Long,
    private val items: SnapshotStateList<*>,
    private val draggingId: MutableState<*>,
    private val dragOffset: MutableState<*>,
    private val orderBeforeDrag: MutableState<*>,
    private val onReorder: Function1<*, *>,
    private val reportedOrder: MutableState<*>,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pointerScope: PointerInputScope) {
        pointerScope.combinedStateJob(
            itemId, items as SnapshotStateList<SavedItem>, draggingId as MutableState<Long?>, dragOffset as MutableState<Float>,
            orderBeforeDrag as MutableState<List<SavedItem>>, onReorder as (List<Long>) -> Any?, reportedOrder as MutableState<List<Long>?>,
            listState, scope,
        )
    }
}
