/*
 * Replays ImageUtils.renderLazyContent with the captured state, dismiss callback, modifier and
 * builder when the composition restarts its scope. variant is stored, but every value takes the
 * same path.
 */
package painter;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.image.ImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merged restart lambda; only the variant ImageUtils.renderLazyContent builds is here. Variant 5
 * replays renderLazyContent with the same arguments.
 */
public final class RestartLambda implements Function2 {
    public final ContextMenuState state;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function1 builder;
    /**
     * These are the caller's changed flags. invoke ORs in bit 0 before
     * RecomposeScopeImplKt.updateChangedFlags adjusts them for the replay.
     */
    public final int changed;
    public final int variant;

    public RestartLambda(ContextMenuState state, Function0 onDismiss, Modifier modifier, Function1 builder, int changed, int variant) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.builder = builder;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (this.variant) {
            default:
                // Unlike LazyContentRestarter, this passes the stored modifier, so the replay
                // keeps the caller's modifier instead of the default one.
                ImageUtils.renderLazyContent(this.state, this.onDismiss, this.modifier, this.builder, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
