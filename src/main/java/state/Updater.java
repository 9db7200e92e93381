/*
 * Replays a context-menu layout call for its recompose scope. When Compose invalidates the scope,
 * it invokes this with a composer. It then calls ImageUtils.renderLayoutContent again with the
 * stored menu state, callbacks, modifier, enabled flag and content.
 */
package state;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.image.ImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ImageUtils.renderLayoutContent: replays it with the same arguments.
 */
public final class Updater implements Function2 {
    /**
     * The first call's arguments, kept so each replay passes the same values.
     */
    public final ContextMenuState state;
    public final Function0 onDismiss;
    public final Function1 builder;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda content;
    public final int changed;

    public Updater(ContextMenuState state, Function0 onDismiss, Function1 builder, Modifier modifier, boolean enabled, ComposableLambda content, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.builder = builder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming flag argument is read but not used. The stored flags get their low bit set,
        // which asks the replayed call to recompose instead of skipping. updateChangedFlags then
        // adapts them for the new call.
        ImageUtils.renderLayoutContent(this.state, this.onDismiss, this.builder, this.modifier, this.enabled, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
