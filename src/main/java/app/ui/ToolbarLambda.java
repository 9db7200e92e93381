/*
 * Replays one ComposeUiKt.ClickableToggle call, with its click handler, modifier, enabled flag and
 * content, when Compose calls invoke with a composer.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import app.feed.ui2.ComposeUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ToolbarLambda implements Function2 {
    public final int changed;
    public final ComposableLambda content;
    public final int flags;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * The argument order is content, then changed, then flags; swapping the two ints changes which
     * mask gets its low bit set in invoke.
     */
    public ToolbarLambda(Function0 onClick, Modifier modifier, boolean enabled, ComposableLambda content, int changed, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Here changed, not flags, is OR-ed with 1 and sent as the first mask; flags goes second,
        // unchanged.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeUiKt.ClickableToggle(this.onClick, this.modifier, this.enabled, this.content, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
