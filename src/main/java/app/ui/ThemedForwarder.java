/*
 * Adapter invoked with a Composer and an Integer. It repeats one AnimatedOverlay call with the
 * captured values and returns Unit.
 */
package app.ui;

/**
 * Forwards the captured visibility, modifier, offset and shape to SharedRows.AnimatedOverlay.
 */
public final class ThemedForwarder implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final androidx.compose.ui.Modifier modifier;
    public final float offset;
    public final androidx.compose.runtime.internal.ComposableLambda shape;

    /**
     * The trailing int is accepted but not stored, so it has no effect on the call.
     */
    public ThemedForwarder(boolean visible, androidx.compose.ui.Modifier modifier, float offset, androidx.compose.runtime.internal.ComposableLambda shape, int unused) {
        this.visible = visible;
        this.modifier = modifier;
        this.offset = offset;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        androidx.compose.ui.Alignment companion = androidx.compose.ui.Alignment.Companion.getTopStart();
        ((Integer) obj2).intValue();
        // The alignment androidx.compose.ui.Alignment.Companion.getTopStart() and the value 240 are fixed here for every caller.
        app.ui.SharedRows.AnimatedOverlay(this.visible, this.modifier, companion, this.offset, 240, this.shape, (androidx.compose.runtime.Composer) obj1,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196657));
        return kotlin.Unit.INSTANCE;
    }
}
