package app.ui;

/**
 * Forwards to UiHelpers.WatchPage with the stored flags.
 */
public final class LayoutForwarder implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda shape;

    public LayoutForwarder(boolean enabled, androidx.compose.runtime.internal.ComposableLambda shape, int changed, int defaults) {
        this.enabled = enabled;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        ((Integer) obj2).intValue();
        // The modifier is always androidx.compose.ui.Modifier.Companion, whatever the caller used. changed gets bit 0 forced on.
        app.ui.screen.UiHelpers.WatchPage(androidx.compose.ui.Modifier.Companion, this.enabled, (kotlin.jvm.functions.Function3) this.shape, (androidx.compose.runtime.Composer) obj1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
