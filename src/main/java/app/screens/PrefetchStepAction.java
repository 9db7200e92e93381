package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The decrease (kind 0) and increase (kind 1) pills of the media prefetch row: both hand their
 * neighbouring level to onSelect. A null level means the pill is disabled, so nothing is selected.
 */
public final class PrefetchStepAction implements Function0 {
    public final Object level;
    public final Function1 onSelect;
    public final int kind;

    public PrefetchStepAction(Object level, Function1 onSelect, int kind) {
        this.level = level;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            default:
                if (level != null) {
                    onSelect.invoke(level);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
