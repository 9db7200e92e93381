/*
 * Captures the arguments of one ConfirmDialog.ConfirmContent call and runs it again with the
 * supplied composer when invoked. The stored changed flags get bit 0 set before they go through
 * updateChangedFlags, and defaults is passed on as stored.
 */
package app.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.ui4.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Modifier modifier;
    public final Function1 callback;
    public final int changed;
    public final int defaults;

    public ContentLambda2(boolean firstFlag, boolean secondFlag, Modifier modifier, Function1 callback, int changed, int defaults) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // OR-ing in 1 forces bit 0 on, so a stored changed of 6 becomes 7 before
        // updateChangedFlags sees it.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ConfirmDialog.ConfirmContent(this.firstFlag, this.secondFlag, this.modifier, this.callback, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
