/*
 * Holds the arguments of one PullRefreshDefaults.PullRefresh call and repeats it on each
 * invocation with a Composer, returning Unit. The Integer passed as obj2 is unboxed but not used.
 */
package app.ui;

public final class ComposableForwarder implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int defaults;
    public final boolean refreshing;
    public final kotlin.jvm.functions.Function0 callback;
    public final float threshold;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda shape;

    public ComposableForwarder(boolean refreshing, kotlin.jvm.functions.Function0 callback, androidx.compose.ui.Modifier modifier, float threshold, boolean enabled,
            androidx.compose.runtime.internal.ComposableLambda shape, int changed, int defaults) {
        this.refreshing = refreshing;
        this.callback = callback;
        this.modifier = modifier;
        this.threshold = threshold;
        this.enabled = enabled;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        ((Integer) obj2).intValue();
        // changed gets bit 0 set before updateChangedFlags, while defaults is forwarded unchanged
        // as the last argument on every call.
        PullRefreshDefaults.PullRefresh(this.refreshing, this.callback, this.modifier, this.threshold, this.enabled,
                this.shape, (androidx.compose.runtime.Composer) obj1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
