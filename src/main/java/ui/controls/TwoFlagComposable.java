package ui.controls;

import app.feed.ui2.ComposeUiKt;

import mb.c_2;

import mb.e_2;

import app.pipeline.d_2;

import app.pipeline.o_2;

import ya.y_2;

/**
 * Calls DigitalCrownHandler with the two captured flags and content. Bit 1 is ORed into the stored
 * flags, and changedArg is never read.
 */
public final class TwoFlagComposable implements e_2 {

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final c_2 content;

    public final int changedFlags;

    public TwoFlagComposable(boolean firstFlag, boolean secondFlag, c_2 content, int changedFlags) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o_2 composer = (o_2)composerArg;
        int changed = d_2.g0(this.changedFlags | 1);
        ComposeUiKt.DigitalCrownHandler(this.firstFlag, this.secondFlag, this.content, composer, changed);
        return y_2.a;
    }
}
