package app.reader;

import java.util.List;

/**
 * Acts only while draggingId equals itemId. It restores the saved order, clears the drag and
 * resets the offset to 0.
 */
public final class ResetSelectionAction implements mb.a_2 {
    public final long itemId;

    public final f1.u_2 items;

    public final v0.s0_2 draggingId;

    public final v0.s0_2 savedOrder;

    public final v0.s0_2 dragOffset;

    public ResetSelectionAction(long itemId, f1.u_2 items, v0.s0_2 draggingId, v0.s0_2 savedOrder, v0.s0_2 dragOffset) {
        this.itemId = itemId;
        this.items = items;
        this.draggingId = draggingId;
        this.savedOrder = savedOrder;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object b() {
        Long l = (Long) draggingId.getValue();
        if (l != null && l == itemId) {
            List saved = (List) savedOrder.getValue();
            f1.u_2 list = items;
            // The captured list is refilled in place. savedOrder is read before it is replaced
            // with za.u_2.h.
            list.clear();
            list.addAll(saved);
            draggingId.setValue(null);
            android.support.v4.media.session.c_2.K(0.0F, dragOffset);
            savedOrder.setValue(za.u_2.h);
        }
        return ya.y_2.a;
    }
}
