/*
 * Stores every argument for ComposeUiKt.profileEntry and replays them with the current composer
 * each time it is invoked as a two-argument composable function. The Integer second argument is
 * the changed-flags slot the runtime supplies. The values are fixed at construction, so each
 * invoke renders the same entry.
 */
package app.ui2;

import app.feed.ui2.ComposeUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ContentBlock implements Function2 {
    public final String text;
    public final androidx.compose.ui.graphics.vector.ImageVector style;
    public final Function0 onClick;
    public final String subtitle;
    public final float spacing;
    public final float size;
    public final long color;
    public final float top;
    public final float bottom;
    public final float start;
    public final float end;

    /**
     * The trailing changedFlags parameter is not kept in a field. The flags used at render time
     * come from invoke.
     */
    public ContentBlock(String text, androidx.compose.ui.graphics.vector.ImageVector style, Function0 onClick, String subtitle, float spacing, float size, long color, float top, float bottom, float start, float end,
            int changedFlags) {
        this.text = text;
        this.style = style;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.spacing = spacing;
        this.size = size;
        this.color = color;
        this.top = top;
        this.bottom = bottom;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl)obj;
        ((Integer)obj2).intValue();
        // The second argument is only unboxed, and a null there throws. The flags passed on are
        // always derived from the constant 3079 through RecomposeScopeImplKt.updateChangedFlags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3079);
        // All eleven stored values are passed in the same order as the constructor received them,
        // followed by the composer and the computed flags.
        ComposeUiKt.profileEntry(this.text, this.style, this.onClick, this.subtitle, this.spacing, this.size, this.color, this.top, this.bottom, this.start, this.end, composerImpl, updatedFlags);
        return Unit.INSTANCE;
    }
}
