/*
 * Calls ComposeUiKt.DigitalCrownHandler with the two flags, the content lambda and the changed
 * flags captured from the original call.
 */
package ui.controls;

import app.feed.ui2.ComposeUiKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TwoFlagComposable implements Function2 {

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final Function1 content;

    public final int changedFlags;

    public TwoFlagComposable(boolean firstFlag, boolean secondFlag, Function1 content, int changedFlags) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Bit 1 is ORed into the captured changedFlags before updateChangedFlags; the caller's
        // changedArg is not read.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeUiKt.DigitalCrownHandler(this.firstFlag, this.secondFlag, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
