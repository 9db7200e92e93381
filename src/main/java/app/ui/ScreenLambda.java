/*
 * Captures the full argument list of one ComposeUiKt.ClickableCard call and replays it when
 * Compose calls invoke with a composer, so the card can be redrawn on its own.
 */
package app.ui;

import app.feed.ui2.ComposeUiKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    /**
     * Second mask, passed to ClickableCard exactly as captured.
     */
    public final int changed;
    public final Function3 content;
    /**
     * First mask for ClickableCard; invoke sets its low bit before passing it on.
     */
    public final int flags;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final BorderStroke border;

    public ScreenLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, BorderStroke border, Function3 content, int flags, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used; the Integer argument is cast to check its type and otherwise
        // ignored, because both masks come from the fields.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeUiKt.ClickableCard(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.border, this.content, composer, updateChangedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
