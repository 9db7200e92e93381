/*
 * Keeps the arguments of a bulletLine call so the same call can be repeated on a new Composer.
 * invoke passes them back unchanged, adds a changed mask and the stored flags, and returns Unit.
 */
package app.player;

import app.ui4.ArticleDetailKt;

/**
 * Restart lambda that recomposes the row with the captured arguments.
 */
public final class SearchBarHost implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector modifier;
    public final String label;
    public final boolean enabled;
    public final boolean active;
    public final float elevation;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;

    /**
     * The changed argument is accepted but not stored. Only flags reaches invoke.
     */
    public SearchBarHost(androidx.compose.ui.graphics.vector.ImageVector modifier, String label, boolean enabled, boolean active, float elevation, kotlin.jvm.functions.Function0 onClick, int changed, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.active = active;
        this.elevation = elevation;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The mask comes from the constant 49, not from the Integer Compose passes in, so every
        // restart gives bulletLine the same changed bits.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        ArticleDetailKt.bulletLine(this.modifier, this.label, this.enabled, this.active, this.elevation, this.onClick, composer, changedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
