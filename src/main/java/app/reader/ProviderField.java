/*
 * Replays a call to ScreenUtils.StyledText with every argument captured in the constructor, so
 * Compose can re-run that call when the enclosing scope recomposes.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import app.rss.image.ParagraphKind;
import app.ui3.ScreenUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProviderField implements Function2 {
    public final String title;
    public final ParagraphKind provider;
    public final long foreground;
    public final long background;
    public final float width;
    public final boolean expanded;
    public final String subtitle;
    public final long elevation;
    public final Function0 onClick;
    public final int maxLines;
    /**
     * Passed as the final argument of StyledText, after the changed flags.
     */
    public final int flags;

    public ProviderField(String title, ParagraphKind provider, long foreground, long background, float width, boolean expanded, String subtitle, long elevation, Function0 onClick, int maxLines, int flags) {
        this.title = title;
        this.provider = provider;
        this.foreground = foreground;
        this.background = background;
        this.width = width;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.elevation = elevation;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored maxLines value with bit 1 forced on becomes the changed flags; maxLines 6
        // gives updateChangedFlags(7).
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1);
        ScreenUtils.StyledText(this.title, this.provider, this.foreground, this.background, this.width, this.expanded, this.subtitle, this.elevation, this.onClick, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
