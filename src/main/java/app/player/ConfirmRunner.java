/*
 * A no-argument callback that hands the captured BiliItem to onConfirm and returns Unit. Unlike
 * ConfirmAction, it changes no pending state. Every kind value reaches a branch that makes the
 * same single call.
 */
package app.player;

import app.feed.model.BiliItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmRunner implements Function0 {
    private final int kind;
    public final Function1 $onConfirm;
    public final BiliItem $item;

    public ConfirmRunner(Function1 onConfirm, BiliItem item, int kind) {
        this.kind = kind;
        this.$onConfirm = onConfirm;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Anything onConfirm throws propagates to the caller, because the call is not
                // wrapped.
                this.$onConfirm.invoke(this.$item);
                return Unit.INSTANCE;
            case 1:
                this.$onConfirm.invoke(this.$item);
                return Unit.INSTANCE;
            case 2:
                this.$onConfirm.invoke(this.$item);
                return Unit.INSTANCE;
            default:
                this.$onConfirm.invoke(this.$item);
                return Unit.INSTANCE;
        }
    }
}
