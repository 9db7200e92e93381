/*
 * Defers a call to ArticleDetailKt.feedCard and renders it when invoked with a Composer. The call
 * receives a title, a text, a bold flag, an InteractionSource, a modifier and two callbacks.
 */
package app.player;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import app.ui4.ArticleDetailKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;

public final class PlayerTextRow implements Function2 {
    public final String title;
    public final String text;
    /**
     * Passed straight through as feedCard's third argument. PlayerOverlay's string mode passes the
     * inverse of its visible flag in that same position.
     */
    public final boolean bold;
    public final InteractionSource style;
    public final Modifier modifier;
    public final Function0 onClick;

    public final Function0 onLongClick;

    public PlayerTextRow(String title, String text, boolean bold, InteractionSource style, Modifier modifier, Function0 onClick, Function0 onLongClick, int flags) {
        super();
        this.title = title;
        this.text = text;
        this.bold = bold;
        this.style = style;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // feedCard always gets updateChangedFlags(1) as its mask, whatever mask the caller
        // supplied.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ArticleDetailKt.feedCard(this.title, this.text, this.bold, this.style, this.modifier, this.onClick, this.onLongClick, composer, changed);
        return unit;
    }
}
