/*
 * Calls ComposeUiKt.VolumeControl with the four flags, the content lambda and the changed flags it
 * captured, so that exact call can be run again through a Composer.
 */
package ui.controls;

import app.feed.ui2.ComposeUiKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FourFlagComposable implements Function2 {

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final boolean fourthFlag;

    public final Function1 content;

    /**
     * Changed bits captured from the original call and reused on every run.
     */
    public final int changedFlags;

    public FourFlagComposable(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function1 content, int changedFlags) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Bit 1 is always ORed into the stored flags before they go through RecomposeScopeImplKt.updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeUiKt.VolumeControl(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
