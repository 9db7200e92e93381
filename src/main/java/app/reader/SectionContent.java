package app.reader;

import app.common.CommonComposables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * Restart body that calls CommonComposables.SavedList again with the captured section values and callbacks.
 */
public final class SectionContent implements Function2 {
    /**
     * These nine fields are replayed to CommonComposables.SavedList in the same order on every
     * restart.
     */
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final List options;
    public final boolean selected;
    public final Function0 onSelect;
    public final Function1 onItemClick;
    public final Function1 onDismiss;
    public final Function1 onLongClick;

    /**
     * flags is accepted but not stored; the changed mask used on restart is computed in invoke
     * instead.
     */
    public SectionContent(String title, String subtitle, boolean enabled, List options, boolean selected, Function0 onSelect, Function1 onItemClick, Function1 onDismiss, Function1 onLongClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // updateChangedFlags turns the fixed value 49 into the mask that SavedList receives, so
        // every restart uses the same mask regardless of the caller.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        CommonComposables.SavedList(this.title, this.subtitle, this.enabled, this.options, this.selected, this.onSelect, this.onItemClick, this.onDismiss, this.onLongClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
