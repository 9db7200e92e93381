/*
 * A click callback that dismisses a pending confirmation and then acts on the chosen item: it
 * clears the pendingItem state and passes the captured BiliItem to onConfirm. The kind value
 * selects a switch branch, and every branch runs those same two steps.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.feed.model.BiliItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmAction implements Function0 {
    private final int kind;
    public final Function1 $onConfirm;
    public final BiliItem $item;
    public final MutableState $pendingItem;

    public ConfirmAction(Function1 onConfirm, BiliItem item, MutableState pendingItem, int kind) {
        this.kind = kind;
        this.$onConfirm = onConfirm;
        this.$item = item;
        this.$pendingItem = pendingItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is cleared before onConfirm runs, so a new pending item stored by
                // onConfirm is not wiped out afterwards.
                this.$pendingItem.setValue(null);
                this.$onConfirm.invoke(this.$item);
                return Unit.INSTANCE;
            case 1:
                this.$pendingItem.setValue(null);
                this.$onConfirm.invoke(this.$item);
                return Unit.INSTANCE;
            case 2:
                this.$pendingItem.setValue(null);
                this.$onConfirm.invoke(this.$item);
                return Unit.INSTANCE;
            default:
                this.$pendingItem.setValue(null);
                this.$onConfirm.invoke(this.$item);
                return Unit.INSTANCE;
        }
    }
}
