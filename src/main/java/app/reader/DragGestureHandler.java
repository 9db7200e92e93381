/*
 * Handles each drag step for one row of a reorderable lazy list. When draggingId holds this row's
 * itemId, it consumes the pointer change and adds the vertical drag to the shared dragOffset. It
 * then finds the other visible item that the dragged item's centre lies over, moves the dragged
 * entry to that entry's index in items, and corrects the offset for the jump. Last, if the dragged
 * item reaches past the viewport, it launches a GestureCoroutine on scope with the overshoot.
 * draggingId, dragOffset and items are state shared across rows, so only the row whose id matches
 * draggingId acts.
 */
package app.reader;

import app.player.GestureCoroutine;
import app.sync3.SavedItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class DragGestureHandler implements kotlin.jvm.functions.Function2 {
    /**
     * Id of the row this handler serves. It is matched against draggingId, against the Long keys
     * of visible items and against SavedItem.item.id in items.
     */
    public final long itemId;

    public final androidx.compose.foundation.lazy.LazyListState listState;

    public final androidx.compose.runtime.snapshots.SnapshotStateList items;

    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Nullable Long. Nothing happens in invoke unless it equals itemId.
     */
    public final androidx.compose.runtime.MutableState draggingId;

    /**
     * Float drag distance in pixels, added to the item's laid-out offset to place it under the
     * pointer.
     */
    public final androidx.compose.runtime.MutableState dragOffset;

    public DragGestureHandler(long itemId, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.runtime.snapshots.SnapshotStateList items, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState draggingId, androidx.compose.runtime.MutableState dragOffset) {
        this.itemId = itemId;
        this.listState = listState;
        this.items = items;
        this.scope = scope;
        this.draggingId = draggingId;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object change, Object offset) {
        androidx.compose.ui.input.pointer.PointerInputChange pointerChange = (androidx.compose.ui.input.pointer.PointerInputChange) change;
        // The Offset arrives packed in a long, and only its y component is used below.
        long dragAmount = app.compose.JvmBridges.unboxOffset((androidx.compose.ui.geometry.Offset) offset);
        Long value = (Long) draggingId.getValue();
        if (value != null) {
            long longValue = value;
            long itemId = this.itemId;
            if (longValue == itemId) {
                // Consuming the change marks it as used, so other pointer handlers see it as
                // already taken.
                pointerChange.consume();
                androidx.compose.runtime.MutableState dragOffset = this.dragOffset;
                float previous = app.common.CommonComposables.readDragOffset(dragOffset);
                // Accumulates the drag. For example, a previous 30 and a y of 12 store 42.
                dragOffset.setValue(app.compose.JvmBridges.getY(dragAmount) + previous);
                androidx.compose.foundation.lazy.LazyListState state = listState;
                // Null when the dragged item is not among the visible items. The reorder and
                // scroll steps are then skipped, but the offset above has already been updated.
                androidx.compose.foundation.lazy.LazyListItemInfo draggedInfo = app.common.CommonComposables.findVisibleItem(state, itemId);
                if (draggedInfo != null) {
                    float itemOffset = draggedInfo.getOffset();
                    float top = ((Number) dragOffset.getValue()).floatValue() + itemOffset;
                    // The centre is the layout offset plus the accumulated drag plus half the
                    // height. For example, offset 200, drag 30 and size 100 give 280.
                    float center = draggedInfo.getSize() / 2.0F + top;
                    Object visibleItems = state.getLayoutInfo().getVisibleItemsInfo();
                    ArrayList others = new ArrayList<>();
                    Iterator iterator = ((Iterable) visibleItems).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Object key = ((androidx.compose.foundation.lazy.LazyListItemInfo) next).getKey();
                        // The boxed itemId is compared through Long.equals, so the dragged row is
                        // left out. Keys that are not Long never become candidates.
                        if (key instanceof Long && !key.equals(itemId)) {
                            others.add(next);
                        }
                    }
                    // Find the other visible item that the dragged item's center is over.
                    int size = others.size();
                    int counter = 0;
                    int position = 0;
                    Object found;
                    androidx.compose.foundation.lazy.LazyListItemInfo candidate;
                    int candidateOffset;
                    // Takes the first candidate with offset ≤ center ≤ offset + size, both bounds inclusive. On
                    // a shared edge the earlier item wins, and found stays null if none match.
                    do {
                        if (position >= size) {
                            found = null;
                            break;
                        }
                        found = others.get(position);
                        position++;
                        candidate = (androidx.compose.foundation.lazy.LazyListItemInfo) found;
                        candidateOffset = candidate.getOffset();
                    } while (!(center <= candidateOffset + candidate.getSize()) || !(candidateOffset <= center));
                    androidx.compose.foundation.lazy.LazyListItemInfo target = (androidx.compose.foundation.lazy.LazyListItemInfo) found;
                    if (target != null) {
                        androidx.compose.runtime.snapshots.SnapshotStateList list = items;
                        ListIterator iterator1 = list.listIterator();
                        // The first pass sets fromIndex to the dragged entry's position in items,
                        // or to -1 if its id is absent. After this loop toIndex is always -1.
                        int fromIndex = 0;
                        int toIndex;
                        while (true) {
                            ListIterator cursor = iterator1;
                            boolean hasNext = cursor.hasNext();
                            toIndex = -1;
                            if (!hasNext) {
                                fromIndex = -1;
                                break;
                            }
                            if (((SavedItem) cursor.next()).item.id == itemId) {
                                break;
                            }
                            fromIndex++;
                        }
                        // The second pass sets toIndex to the position of the entry whose id
                        // equals the target's Long key, counting from counter's start of 0. It
                        // stays -1 if no entry matches.
                        ListIterator iterator2 = list.listIterator();
                        while (true) {
                            ListIterator cursor = iterator2;
                            if (!cursor.hasNext()) {
                                break;
                            }
                            long id = ((SavedItem) cursor.next()).item.id;
                            Object targetKey = target.getKey();
                            if (targetKey instanceof Long && id == ((Number) targetKey).longValue()) {
                                toIndex = counter;
                                break;
                            }
                            counter++;
                        }
                        // Reorders only when both entries are found and are different.
                        if (fromIndex >= 0 && toIndex >= 0 && fromIndex != toIndex) {
                            // Subtracts the layout jump so the item stays under the pointer. For
                            // example, target offset 300 and dragged offset 200 reduce the offset by 100.
                            dragOffset.setValue(((Number) dragOffset.getValue()).floatValue() - (target.getOffset() - draggedInfo.getOffset()));
                            if (fromIndex != toIndex) {
                                // Removing first and then inserting leaves the dragged entry at
                                // toIndex. For example, [A,B,C] with A dragged from 0 to 2 becomes
                                // [B,C] and then [B,C,A].
                                list.add(toIndex, list.remove(fromIndex));
                            }
                        }
                    }
                    // Scroll the list when the dragged item leaves the viewport.
                    androidx.compose.foundation.lazy.LazyListItemInfo updatedInfo = app.common.CommonComposables.findVisibleItem(state, itemId);
                    // If the item is not visible after the move, no scroll is started.
                    if (updatedInfo != null) {
                        float currentOffset = ((Number) dragOffset.getValue()).floatValue();
                        float start = updatedInfo.getOffset() + currentOffset;
                        float end = updatedInfo.getSize() + start;
                        float scrollBy;
                        // The bottom overshoot is checked first and gives a positive amount. For
                        // example, start 900, size 100 and viewport end 950 give 50. A top
                        // overshoot gives a negative amount.
                        if (end > state.getLayoutInfo().getViewportEndOffset()) {
                            scrollBy = end - state.getLayoutInfo().getViewportEndOffset();
                        } else if (start < state.getLayoutInfo().getViewportStartOffset()) {
                            scrollBy = start - state.getLayoutInfo().getViewportStartOffset();
                        } else {
                            scrollBy = 0.0F;
                        }
                        if (scrollBy != 0.0F) {
                            // Gets the list state, the scroll amount and dragOffset. The launch
                            // uses the default start, so invoke returns without waiting for the
                            // scroll.
                            GestureCoroutine scrollTask = new GestureCoroutine(state, scrollBy, dragOffset, null, 1);
                            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollTask);
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
