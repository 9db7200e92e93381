/*
 * Cancels a drag for one item. If draggingId holds itemId, items is restored from savedOrder,
 * draggingId is set to null, dragOffset is set to 0 and savedOrder is emptied. Otherwise nothing
 * changes.
 */
package app.reader;

import java.util.List;

public final class ResetSelectionAction implements kotlin.jvm.functions.Function0 {
    public final long itemId;

    public final androidx.compose.runtime.snapshots.SnapshotStateList items;

    public final androidx.compose.runtime.MutableState draggingId;

    public final androidx.compose.runtime.MutableState savedOrder;

    public final androidx.compose.runtime.MutableState dragOffset;

    public ResetSelectionAction(long itemId, androidx.compose.runtime.snapshots.SnapshotStateList items, androidx.compose.runtime.MutableState draggingId, androidx.compose.runtime.MutableState savedOrder, androidx.compose.runtime.MutableState dragOffset) {
        this.itemId = itemId;
        this.items = items;
        this.draggingId = draggingId;
        this.savedOrder = savedOrder;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke() {
        Long l = (Long) draggingId.getValue();
        // A null or different draggingId makes the call a no-op, so running it again after a reset
        // does nothing.
        if (l != null && l == itemId) {
            List saved = (List) savedOrder.getValue();
            androidx.compose.runtime.snapshots.SnapshotStateList list = items;
            // The captured list is refilled in place. savedOrder is read before it is replaced
            // with kotlin.collections.EmptyList.INSTANCE.
            list.clear();
            // Refilling after clear() keeps the same SnapshotStateList instance, so holders of
            // items see the restored order.
            list.addAll(saved);
            draggingId.setValue(null);
            app.common.CommonComposables.writeFloatState(0.0F, dragOffset);
            savedOrder.setValue(kotlin.collections.EmptyList.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
