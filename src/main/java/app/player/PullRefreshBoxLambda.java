package app.player;

import app.favorite.BiliFeedUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for PullRefreshBox. Both kinds build the same list layout and differ only in the group
 * key and the builder kind: 0 for kind 0, and 1 for every other kind.
 */
public final class PullRefreshBoxLambda implements Function3 {
    public final int kind;
    public final float indicatorOffset;
    public final a0.e0_2 pullState;
    public final float refreshThreshold;
    public final BiliFeedUiState pullRefreshConfig;
    public final Function0 content;
    public final Function0 indicator;
    public final v0.d2_2 colors;
    public final Function1 offsetLambda;
    public final Function1 rotationLambda;
    public final Function1 scaleLambda;
    public final Function1 alphaLambda;
    public final v0.s0_2 topPaddingState;
    public final v0.s0_2 bottomPaddingState;

    public PullRefreshBoxLambda(float indicatorOffset, a0.e0_2 pullState, float refreshThreshold, BiliFeedUiState pullRefreshConfig, Function0 content, Function0 indicator, v0.d2_2 colors, Function1 offsetLambda, Function1 rotationLambda, Function1 scaleLambda, Function1 alphaLambda, v0.s0_2 topPaddingState, v0.s0_2 bottomPaddingState, int kind) {
        this.kind = kind;
        this.indicatorOffset = indicatorOffset;
        this.pullState = pullState;
        this.refreshThreshold = refreshThreshold;
        this.pullRefreshConfig = pullRefreshConfig;
        this.content = content;
        this.indicator = indicator;
        this.colors = colors;
        this.offsetLambda = offsetLambda;
        this.rotationLambda = rotationLambda;
        this.scaleLambda = scaleLambda;
        this.alphaLambda = alphaLambda;
        this.topPaddingState = topPaddingState;
        this.bottomPaddingState = bottomPaddingState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                z.s_2 boxScope = (z.s_2) scope;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$PullRefreshBox");
                // The body is skipped only when the value under mask 17 equals 16 and composer.E()
                // is true.
                if ((changed & 17) == 16 && composer.E()) {
                    composer.S();
                } else {
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f), this.indicatorOffset, 0.0f, 2);
                    // The second padding value is refreshThreshold plus indicatorOffset. For
                    // example, threshold 16 and offset 8 give 24.
                    z.b1_2 padding = androidx.compose.foundation.layout.a_2.c(this.indicatorOffset, this.refreshThreshold + this.indicatorOffset);
                    z.m0 arrangement = z.k.a;
                    // The gap between list items equals refreshThreshold.
                    z.g_2 spacing = z.k.h(this.refreshThreshold);
                    composer.Y(-1545914227);
                    // The builder is recreated when any of these captured values changes.
                    // topPaddingState and bottomPaddingState are not checked, so a change to
                    // either of them alone reuses the old builder.
                    boolean invalid = composer.h(this.pullRefreshConfig) | composer.f(this.content) | composer.f(this.indicator) | composer.f(this.colors) | composer.f(this.offsetLambda) | composer.f(this.rotationLambda) | composer.f(this.scaleLambda) | composer.f(this.alphaLambda);
                    Object remembered = composer.N();
                    if (invalid || remembered == v0.l_2.a) {
                        LazyListBuilder lazyListBuilder = new LazyListBuilder(this.pullRefreshConfig, this.content, this.indicator, this.offsetLambda, this.rotationLambda, this.scaleLambda, this.alphaLambda, this.colors, this.topPaddingState, this.bottomPaddingState, 0);
                        composer.i0(lazyListBuilder);
                        remembered = lazyListBuilder;
                    }
                    composer.q(false);
                    // The remembered builder is passed as the list content.
                    a.a_2.v(modifier, this.pullState, padding, spacing, null, null, false, (Function1) remembered, composer, 0, 232);
                }
                return Unit.INSTANCE;
            default:
                z.s_2 boxScope2 = (z.s_2) scope;
                v0.o_2 composer2 = (v0.o_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope2, "$this$PullRefreshBox");
                if ((changed2 & 17) == 16 && composer2.E()) {
                    composer2.S();
                } else {
                    h1.o_2 modifier2 = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f), this.indicatorOffset, 0.0f, 2);
                    z.b1_2 padding2 = androidx.compose.foundation.layout.a_2.c(this.indicatorOffset, this.refreshThreshold + this.indicatorOffset);
                    z.m0 arrangement2 = z.k.a;
                    z.g_2 spacing2 = z.k.h(this.refreshThreshold);
                    composer2.Y(-1227993879);
                    boolean invalid2 = composer2.h(this.pullRefreshConfig) | composer2.f(this.content) | composer2.f(this.indicator) | composer2.f(this.colors) | composer2.f(this.offsetLambda) | composer2.f(this.rotationLambda) | composer2.f(this.scaleLambda) | composer2.f(this.alphaLambda);
                    Object remembered2 = composer2.N();
                    if (invalid2 || remembered2 == v0.l_2.a) {
                        // The builder gets kind 1, and everything else matches the branch above.
                        LazyListBuilder lazyListBuilder2 = new LazyListBuilder(this.pullRefreshConfig, this.content, this.indicator, this.offsetLambda, this.rotationLambda, this.scaleLambda, this.alphaLambda, this.colors, this.topPaddingState, this.bottomPaddingState, 1);
                        composer2.i0(lazyListBuilder2);
                        remembered2 = lazyListBuilder2;
                    }
                    composer2.q(false);
                    a.a_2.v(modifier2, this.pullState, padding2, spacing2, null, null, false, (Function1) remembered2, composer2, 0, 232);
                }
                return Unit.INSTANCE;
        }
    }
}
