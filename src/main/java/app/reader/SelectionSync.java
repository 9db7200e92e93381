/*
 * Handles an Offset event by writing three states: the stored long goes into idState,
 * selectedState is set to 0f through writeFloatState, and the current contents of items go into
 * colorState.
 */
package app.reader;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import java.util.List;

public final class SelectionSync implements Function1 {
    public final SnapshotStateList items;
    public final MutableState idState;
    public final MutableState selectedState;
    public final long scrollState;
    public final MutableState colorState;

    public SelectionSync(long scrollState, SnapshotStateList items, MutableState idState, MutableState selectedState, MutableState colorState) {
        this.scrollState = scrollState;
        this.items = items;
        this.idState = idState;
        this.selectedState = selectedState;
        this.colorState = colorState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object bounds) {
        long position = app.compose.JvmBridges.unboxOffset((Offset) bounds);
        // The long field is boxed to a Long before it is stored.
        Long id = this.scrollState;
        this.idState.setValue(id);
        app.common.CommonComposables.writeFloatState(0.0f, this.selectedState);
        // toList captures the list's current contents as a separate list, so later edits to items
        // do not change the stored value.
        List snapshot = this.items.toList();
        this.colorState.setValue(snapshot);
        return Unit.INSTANCE;
    }
}
