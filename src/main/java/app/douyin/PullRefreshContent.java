/*
 * Builds a pull-to-refresh feed page in two nested steps chosen by variant. Any variant other than
 * 0 runs in a PullRefreshBox scope and renders UiHelpers.WatchPage. Its content is a remembered
 * copy of this class with variant 0. Variant 0 runs in the WatchSurface scope and draws a black,
 * full-size LazyColumn that scrolls with shape. Its items come from a remembered
 * ListContentBuilder.
 */
package app.douyin;

import app.ui.screen.UiHelpers;

public final class PullRefreshContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    /**
     * The lazy list state the LazyColumn scrolls with, forwarded unchanged to the inner copy.
     */
    public final androidx.compose.foundation.lazy.LazyListState shape;
    public final float topPadding;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final float refreshThreshold;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final float dragOffset;
    public final float maxOffset;
    public final kotlin.jvm.functions.Function0 onTap;
    public final kotlin.jvm.functions.Function0 onRetry;

    /**
     * The outer variant forwards every captured value to the variant-0 copy, so both levels always
     * see the same values.
     */
    public PullRefreshContent(androidx.compose.foundation.lazy.LazyListState shape, float topPadding, kotlin.jvm.functions.Function0 onRefresh, float refreshThreshold, boolean isEnabled, boolean isLoading, float dragOffset, float maxOffset, kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function0 onRetry, int variant) {
        this.variant = variant;
        this.shape = shape;
        this.topPadding = topPadding;
        this.onRefresh = onRefresh;
        this.refreshThreshold = refreshThreshold;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.dragOffset = dragOffset;
        this.maxOffset = maxOffset;
        this.onTap = onTap;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.layout.BoxScope surfaceScope = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surfaceScope, "$this$WatchSurface");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier listModifier = app.compose.JvmBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), app.compose.JvmBridges.getBlack(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    composer.startReplaceGroup(-1981620431);
                    // Non-short-circuit OR makes composer.changed run for all nine captured values
                    // on every pass. shape is not among them because it goes straight to
                    // LazyColumn.
                    boolean changed = composer.changed(this.topPadding) | composer.changed(this.onRefresh) | composer.changed(this.refreshThreshold) | composer.changed(this.isEnabled) | composer.changed(this.isLoading) | composer.changed(this.dragOffset) | composer.changed(this.maxOffset) | composer.changed(this.onTap) | composer.changed(this.onRetry);
                    Object remembered = composer.rememberedValue();
                    // The content is created on first composition (sentinel androidx.compose.runtime.Composer.Companion.getEmpty()) or after any
                    // captured value changes.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The argument order differs from this class's constructor. dragOffset,
                        // maxOffset and isLoading come before onTap and onRetry, and
                        // refreshThreshold and isEnabled come last.
                        ListContentBuilder listContent = new ListContentBuilder(this.topPadding, this.onRefresh, this.dragOffset, this.maxOffset, this.isLoading, this.onTap, this.onRetry, this.refreshThreshold, this.isEnabled);
                        composer.updateRememberedValue(listContent);
                        remembered = listContent;
                    }
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    // The remembered builder is the list content, so items are redefined only when
                    // one of the nine values changes.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, this.shape, null, false, null, null, null, false, content, composer, 6, 252);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.BoxScope refreshBoxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshBoxScope, "$this$PullRefreshBox");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    kotlin.jvm.functions.Function0 onRetry = this.onRetry;
                    // The variant-0 copy is wrapped in a composable lambda remembered under a
                    // fixed key and passed to WatchPage as its content.
                    UiHelpers.WatchPage(null, true, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(174239280, true, new PullRefreshContent(this.shape, this.topPadding, this.onRefresh, this.refreshThreshold, this.isEnabled, this.isLoading, this.dragOffset, this.maxOffset, this.onTap, onRetry, 0), composer, 54), composer, 432, 1);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
