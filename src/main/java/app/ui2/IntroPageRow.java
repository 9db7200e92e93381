/*
 * Wraps a single ActionButton call as a Function2 of a composer and a flag int, holding every
 * argument so that invoke can repeat the same call.
 */
package app.ui2;

public final class IntroPageRow implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final float padding;
    public final float spacing;
    public final float radius;
    public final long color;

    public IntroPageRow(String title, boolean enabled, kotlin.jvm.functions.Function0 onClick, float padding, float spacing, float radius, long color, int defaultMask) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.padding = padding;
        this.spacing = spacing;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flag value is read and discarded. The changed flags passed on come from
        // updateChangedFlags(1) instead.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        app.ui.screen.UiHelpers.ActionButton(this.title, this.enabled, this.onClick, this.padding, this.spacing, this.radius, this.color, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
