package lazy;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.image.ImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ImageUtils.renderLazyContent for the early return taken while the menu is
 * closed; the modifier is not kept, so the replay gets the default one.
 */
public final class LazyContentRestarter implements Function2 {
    public final ContextMenuState state;
    public final Function0 onDismiss;
    public final Function1 builder;
    public final int changed;

    public LazyContentRestarter(ContextMenuState state, Function0 onDismiss, Function1 builder, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.builder = builder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ImageUtils.renderLazyContent(this.state, this.onDismiss, null, this.builder, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
