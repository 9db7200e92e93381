/*
 * Composable body that forwards its captured modifier, colour, click callback and content lambda
 * to CommonComposables.SwipeToRemoveRow.
 */
package app.reader;

public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ToolbarContent(androidx.compose.ui.Modifier modifier, long color, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content, int n) {
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        int n = ((Number)object2).intValue();
        // The flags given to SwipeToRemoveRow are derived from a fixed constant through
        // updateChangedFlags on every call.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        // The same four captured values are passed on each invocation, so the row is drawn with
        // whatever was captured at construction.
        app.common.CommonComposables.SwipeToRemoveRow(this.modifier, this.color, this.onClick, this.content, composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
