/*
 * Implements Function2 over a composer and changed flags, so a composable call can be held as a
 * value and run later inside composition.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Deferred call to CommonComposables.AboutEntry with the nine captured values, in declaration order.
 */
public final class HeaderLambda implements Function2 {
    public final String title;
    public final String subtitle;
    /**
     * Handed through to AboutEntry as a Function0; this class never invokes it.
     */
    public final Function0 icon;
    public final float paddingStart;
    public final float paddingEnd;
    public final long duration;
    public final float spacing;
    public final float elevation;
    public final float radius;

    public HeaderLambda(String title, String subtitle, Function0 icon, float paddingStart, float paddingEnd, long duration, float spacing, float elevation, float radius, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.duration = duration;
        this.spacing = spacing;
        this.elevation = elevation;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is only cast to Integer, which throws for any other type;
        // AboutEntry always receives updateChangedFlags(55) instead.
        app.common.CommonComposables.AboutEntry(this.title, this.subtitle, this.icon, this.paddingStart, this.paddingEnd, this.duration, this.spacing, this.elevation, this.radius, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
