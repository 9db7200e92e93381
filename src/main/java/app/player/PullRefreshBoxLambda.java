/*
 * Fills a PullRefreshBox with a LazyColumn, using the same layout for both values of `kind`. Each
 * path builds a modifier, a content padding and an item spacing from indicatorOffset and
 * refreshThreshold. It then remembers a LazyListBuilder that holds the config, content, indicator,
 * colors, the four transform lambdas and the two padding states. The two kinds differ only in
 * their group key and in the variant number they pass to LazyListBuilder, 0 or 1. The list scrolls
 * with pullState, so callers that observe that state see this list's position.
 */
package app.player;

import app.favorite.BiliFeedUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PullRefreshBoxLambda implements Function3 {
    /**
     * 0 takes the first path, and any other value builds the LazyListBuilder with variant 1.
     */
    public final int kind;
    /**
     * Used as the padding around the list and added into the content padding.
     */
    public final float indicatorOffset;
    public final androidx.compose.foundation.lazy.LazyListState pullState;
    /**
     * Sets the gap between items and is added to indicatorOffset for the content padding.
     */
    public final float refreshThreshold;
    /**
     * Compared by identity when deciding whether to rebuild the item builder.
     */
    public final BiliFeedUiState pullRefreshConfig;
    public final Function0 content;
    public final Function0 indicator;
    public final androidx.compose.runtime.State colors;
    public final Function1 offsetLambda;
    public final Function1 rotationLambda;
    public final Function1 scaleLambda;
    public final Function1 alphaLambda;
    /**
     * Passed to the builder but not used as a remember key, so replacing this state object alone
     * does not rebuild the builder.
     */
    public final androidx.compose.runtime.MutableState topPaddingState;
    public final androidx.compose.runtime.MutableState bottomPaddingState;

    public PullRefreshBoxLambda(float indicatorOffset, androidx.compose.foundation.lazy.LazyListState pullState, float refreshThreshold, BiliFeedUiState pullRefreshConfig, Function0 content, Function0 indicator, androidx.compose.runtime.State colors, Function1 offsetLambda, Function1 rotationLambda, Function1 scaleLambda, Function1 alphaLambda, androidx.compose.runtime.MutableState topPaddingState, androidx.compose.runtime.MutableState bottomPaddingState, int kind) {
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
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws if the BoxScope receiver is null, before any group is opened.
                Intrinsics.checkNotNullParameter(boxScope, "$this$PullRefreshBox");
                // The body is skipped only when the value under mask 17 equals 16 and composer.getSkipping()
                // is true.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.indicatorOffset, 0.0f, 2);
                    // The second value is the sum of both floats. Example: offset 8 and threshold
                    // 16 give 8 and 24.
                    androidx.compose.foundation.layout.PaddingValues padding = app.compose.JvmBridges.PaddingValues(this.indicatorOffset, this.refreshThreshold + this.indicatorOffset);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // The threshold also serves as the vertical gap between items.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.compose.JvmBridges.spacedBy(this.refreshThreshold);
                    composer.startReplaceGroup(-1545914227);
                    // The config is compared by identity and the other inputs by equality. Any
                    // change among them, or an empty slot on first composition, creates a new
                    // builder.
                    boolean invalid = composer.changedInstance(this.pullRefreshConfig) | composer.changed(this.content) | composer.changed(this.indicator) | composer.changed(this.colors) | composer.changed(this.offsetLambda) | composer.changed(this.rotationLambda) | composer.changed(this.scaleLambda) | composer.changed(this.alphaLambda);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The trailing 0 picks the builder variant for this kind.
                        LazyListBuilder lazyListBuilder = new LazyListBuilder(this.pullRefreshConfig, this.content, this.indicator, this.offsetLambda, this.rotationLambda, this.scaleLambda, this.alphaLambda, this.colors, this.topPaddingState, this.bottomPaddingState, 0);
                        composer.updateRememberedValue(lazyListBuilder);
                        remembered = lazyListBuilder;
                    }
                    composer.endReplaceGroup();
                    // The nulls and the trailing default mask leave alignment, fling behaviour and
                    // the other unset parameters at LazyColumn's defaults.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, this.pullState, padding, false, spacing, null, null, false, (Function1) remembered, composer, 0, 232);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.BoxScope boxScope2 = (androidx.compose.foundation.layout.BoxScope) scope;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope2, "$this$PullRefreshBox");
                // This uses the same skip test as kind 0, and a skipped call keeps the list from
                // the previous composition.
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier2 = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.indicatorOffset, 0.0f, 2);
                    androidx.compose.foundation.layout.PaddingValues padding2 = app.compose.JvmBridges.PaddingValues(this.indicatorOffset, this.refreshThreshold + this.indicatorOffset);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement2 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing2 = app.compose.JvmBridges.spacedBy(this.refreshThreshold);
                    // This path uses a separate group key so that its remembered builder never
                    // shares a slot with kind 0's.
                    composer2.startReplaceGroup(-1227993879);
                    boolean invalid2 = composer2.changedInstance(this.pullRefreshConfig) | composer2.changed(this.content) | composer2.changed(this.indicator) | composer2.changed(this.colors) | composer2.changed(this.offsetLambda) | composer2.changed(this.rotationLambda) | composer2.changed(this.scaleLambda) | composer2.changed(this.alphaLambda);
                    Object remembered2 = composer2.rememberedValue();
                    if (invalid2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The trailing 1 is the only input that differs from the kind 0 path.
                        LazyListBuilder lazyListBuilder2 = new LazyListBuilder(this.pullRefreshConfig, this.content, this.indicator, this.offsetLambda, this.rotationLambda, this.scaleLambda, this.alphaLambda, this.colors, this.topPaddingState, this.bottomPaddingState, 1);
                        composer2.updateRememberedValue(lazyListBuilder2);
                        remembered2 = lazyListBuilder2;
                    }
                    composer2.endReplaceGroup();
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier2, this.pullState, padding2, false, spacing2, null, null, false, (Function1) remembered2, composer2, 0, 232);
                }
                return Unit.INSTANCE;
        }
    }
}
