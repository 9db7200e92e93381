package app.player;

import app.feed.ui2.ComposeUiKt;

/**
 * Restart lambda that recomposes the header with the captured arguments.
 */
public final class SearchFieldHost implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector modifier;
    public final String label;
    public final float startSpace;
    public final float endSpace;
    public final boolean enabled;
    public final int maxLines;
    public final kotlin.jvm.functions.Function1 onValueChange;

    /**
     * Keeps the seven values that ArticleHeader takes, in the same order they are passed on.
     */
    public SearchFieldHost(androidx.compose.ui.graphics.vector.ImageVector modifier, String label, float startSpace, float endSpace, boolean enabled, int maxLines, kotlin.jvm.functions.Function1 onValueChange, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.startSpace = startSpace;
        this.endSpace = endSpace;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only type-checked by the cast above. A fixed value goes into
        // RecomposeScopeImplKt.updateChangedFlags instead, so every restart passes the same changedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(14352433);
        ComposeUiKt.ArticleHeader(this.modifier, this.label, this.startSpace, this.endSpace, this.enabled, this.maxLines, this.onValueChange, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
