/*
 * Re-invokes SwipeRevealItem with values captured at construction: the item's id and selection
 * flag, optional start and end values with their change and clear callbacks, two offsets and a
 * content lambda. invoke needs only the Composer and ignores its second argument. It passes the
 * stored changed mask through updateChangedFlags with the lowest bit set.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uihelpers.UiHelpersKt;

public final class ToggleContent implements Function2 {
    public final long id;
    public final boolean selected;
    /**
     * Boxed so it can be null; it is forwarded as is, with no default substituted.
     */
    public final Long startValue;
    public final Function1 onStartValueChange;
    public final Function0 onStartValueClear;
    public final Long endValue;
    public final Function1 onEndValueChange;
    public final Function0 onEndValueClear;
    public final float startOffset;
    public final float endOffset;
    public final ComposableLambda content;
    public final int changed;

    public ToggleContent(long id, boolean selected, Long startValue, Function1 onStartValueChange, Function0 onStartValueClear, Long endValue, Function1 onEndValueChange, Function0 onEndValueClear, float startOffset, float endOffset, ComposableLambda content, int changed) {
        this.id = id;
        this.selected = selected;
        this.startValue = startValue;
        this.onStartValueChange = onStartValueChange;
        this.onStartValueClear = onStartValueClear;
        this.endValue = endValue;
        this.onEndValueChange = onEndValueChange;
        this.onEndValueClear = onEndValueClear;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException before the call.
        UiHelpersKt.SwipeRevealItem(this.id, this.selected, this.startValue, this.onStartValueChange, this.onStartValueClear, this.endValue, this.onEndValueChange, this.onEndValueClear, this.startOffset, this.endOffset, this.content, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
