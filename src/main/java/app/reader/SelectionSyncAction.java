/*
 * Finishes a pending reorder for one target. When pendingIdState holds targetId, it compares the
 * item ids in items with those in the list held by selectedState, then clears the pending id, the
 * float state and that list. It reports the current id order through changedState and onChange
 * only if the two id lists differ; with no match it does nothing.
 */
package app.reader;

import java.util.ListIterator;
import androidx.compose.runtime.MutableState;
import app.sync3.SavedItem;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;

public final class SelectionSyncAction implements Function0 {
    public final long targetId;
    public final SnapshotStateList items;
    public final Function1 onChange;
    public final MutableState pendingIdState;
    public final MutableState selectedState;
    public final MutableState resetState;
    public final MutableState changedState;

    public SelectionSyncAction(long targetId, SnapshotStateList items, Function1 onChange, MutableState pendingIdState, MutableState selectedState, MutableState resetState, MutableState changedState) {
        this.targetId = targetId;
        this.items = items;
        this.onChange = onChange;
        this.pendingIdState = pendingIdState;
        this.selectedState = selectedState;
        this.resetState = resetState;
        this.changedState = changedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState pendingIdState = this.pendingIdState;
        Long pendingId = (Long) pendingIdState.getValue();
        // A null pending id, or one for another target, leaves every state untouched.
        if (pendingId != null && pendingId.longValue() == this.targetId) {
            // Presized to the item count; ids are read in list order, so order is part of the
            // comparison.
            ArrayList currentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.items, 10));
            ListIterator iterator = this.items.listIterator();
            while (iterator.hasNext()) {
                currentIds.add(Long.valueOf(((SavedItem) iterator.next()).item.id));
            }
            MutableState selectedState = this.selectedState;
            List selected = (List) selectedState.getValue();
            ArrayList selectedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
            Iterator it = selected.iterator();
            while (it.hasNext()) {
                selectedIds.add(Long.valueOf(((SavedItem) it.next()).item.id));
            }
            // The three resets run before the comparison, so they happen whether or not anything
            // is reported.
            pendingIdState.setValue(null);
            app.common.CommonComposables.writeFloatState(0.0f, this.resetState);
            selectedState.setValue(EmptyList.INSTANCE);
            // only report when the order actually changed
            if (!currentIds.equals(selectedIds)) {
                // For current ids [3, 1, 2] against stored [1, 2, 3] the lists differ, so [3, 1,
                // 2] is written and passed on; the same ArrayList instance goes to both.
                this.changedState.setValue(currentIds);
                this.onChange.invoke(currentIds);
            }
        }
        return Unit.INSTANCE;
    }
}
