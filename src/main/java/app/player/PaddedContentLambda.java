package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import refresh.PullToRefreshScreen;

import app.sync.session.SyncSession;

/**
 * Content that receives padding values. It applies them to a full-size modifier and shows the
 * indicator content inside PullToRefreshScreen.PullRefresh.
 */
public final class PaddedContentLambda implements Function3 {
    public final dc.c_2 scope;
    public final SyncSession indicatorState;
    public final float threshold;
    public final boolean enabled;
    public final v0.s0_2 refreshingState;
    public final a0.e0_2 pullState;
    public final v0.d2_2 colors;
    public final long contentColor;

    public PaddedContentLambda(dc.c_2 scope, SyncSession indicatorState, float threshold, boolean enabled, v0.s0_2 refreshingState, a0.e0_2 pullState, v0.s0_2 colors, long contentColor) {
        this.scope = scope;
        this.indicatorState = indicatorState;
        this.threshold = threshold;
        this.enabled = enabled;
        this.refreshingState = refreshingState;
        this.pullState = pullState;
        this.colors = colors;
        this.contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        z.a1_2 paddingValues = (z.a1_2) padding;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        if ((changed & 6) == 0) {
            changed |= composer.f(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when paddingValues is unchanged (the value under mask 19 equals
        // 18) and composer.E() is true.
        if ((changed & 19) == 18 && composer.E()) {
            composer.S();
        } else {
            v0.s0_2 mutableState = this.refreshingState;
            // The refreshing flag is read from refreshingState on every pass that is not skipped.
            boolean refreshing = ((Boolean) mutableState.getValue()).booleanValue();
            composer.Y(-1802926233);
            // onRefresh is rebuilt only when scope or indicatorState changes. refreshingState is
            // captured but is not part of the check.
            boolean invalid = composer.h(this.scope) | composer.h(this.indicatorState);
            Object remembered = composer.N();
            if (invalid || remembered == v0.l_2.a) {
                remembered = new LaunchOnClick(this.scope, this.indicatorState, mutableState, 1);
                composer.i0(remembered);
            }
            Function0 onRefresh = (Function0) remembered;
            composer.q(false);
            // threshold is used both as an inset in this modifier and as a value passed to the
            // content.
            h1.o_2 modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f), paddingValues), this.threshold, 0.0f, 2);
            float threshold = this.threshold;
            SyncSession syncSession = this.indicatorState;
            d1.a_2 content = d1.b.c(621061252, new CreditsContent(this.pullState, this.colors, this.contentColor, threshold, syncSession), composer);
            PullToRefreshScreen.PullRefresh(refreshing, onRefresh, modifier, 0.0f, this.enabled, content, composer, 196608, 8);
        }
        return Unit.INSTANCE;
    }
}
