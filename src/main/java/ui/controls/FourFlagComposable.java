package ui.controls;

import app.feed.ui2.ComposeUiKt;

import mb.c_2;

import mb.e_2;

import app.pipeline.d_2;

import app.pipeline.o_2;

import ya.y_2;

/**
 * Calls VolumeControl with the four captured flags and content; changedArg is never read.
 */
public final class FourFlagComposable implements e_2 {

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final boolean fourthFlag;

    public final c_2 content;

    public final int changedFlags;

    public FourFlagComposable(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, c_2 content, int changedFlags) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o_2 composer = (o_2)composerArg;
        // Bit 1 is always ORed into the stored flags before they go through d_2.g0.
        int changed = d_2.g0(this.changedFlags | 1);
        ComposeUiKt.VolumeControl(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.content, composer, changed);
        return y_2.a;
    }
}
