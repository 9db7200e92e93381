/*
 * Defers a call to ConfirmDialog.show and renders it when invoked with a Composer. The call
 * receives three strings, two click callbacks, an InteractionSource and a modifier, all fixed at
 * construction.
 */
package app.player;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import app.ui4.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;

public final class PlayerHeader implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final InteractionSource textStyle;
    public final Modifier modifier;
    /**
     * Passed unchanged as the last argument of ConfirmDialog.show, after the changed mask.
     */
    public final int flags;

    public PlayerHeader(String title, String subtitle, String label, Function0 onClick, Function0 onLongClick, InteractionSource textStyle, Modifier modifier, int changed, int flags) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The dialog's changed mask is always updateChangedFlags(1), independent of the incoming
        // mask, so every invocation passes the same value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ConfirmDialog.show(this.title, this.subtitle, this.label, this.onClick, this.onLongClick, this.textStyle, this.modifier, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
