/*
 * Wraps a vertically scrolling, padded area around a BoxWithConstraints whose content is an
 * IntroPageList built from the stored list, sizes, colour and alpha. Invoke runs in a box scope
 * and skips when the changed flags and the composer allow it. Otherwise it recomputes the padding
 * and remembers the inner composable lambda before emitting the constrained box.
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ScrollKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

/**
 * Scrollable, padded container that hosts the intro page list.
 */
public final class WatchListContent implements Function3 {
    public final long color;
    public final float footerHeight;
    public final float headerHeight;
    public final float horizontalPadding;
    public final float iconSize;
    /**
     * Passed unchanged to IntroPageList; this class never reads its elements.
     */
    public final List items;
    public final ScrollState scrollState;
    public final float subtitleSize;
    public final float titleSize;
    public final float verticalPadding;
    public final float alpha;

    public WatchListContent(ScrollState scrollState, float headerHeight, float footerHeight, float horizontalPadding, float verticalPadding, List items, float titleSize, float subtitleSize, float iconSize, long color, float alpha) {
        this.scrollState = scrollState;
        this.headerHeight = headerHeight;
        this.footerHeight = footerHeight;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.items = items;
        this.titleSize = titleSize;
        this.subtitleSize = subtitleSize;
        this.iconSize = iconSize;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$WatchSurface");
        // Recompose unless nothing changed and the composer allows skipping.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Modifier scrolled = ScrollKt.verticalScroll(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.scrollState, true, null, false);
            // Top padding is header plus footer height: header 24 and footer 8 give 32.
            // horizontalPadding goes in the first and third slots, and verticalPadding only in the
            // last.
            float topPadding = this.headerHeight + this.footerHeight;
            float sidePadding = this.horizontalPadding;
            Modifier padded = app.compose.JvmBridges.padding(scrolled, sidePadding, topPadding, sidePadding, this.verticalPadding);
            long color = this.color;
            float alpha = this.alpha;
            List list = this.items;
            float titleSize = this.titleSize;
            float subtitleSize = this.subtitleSize;
            float iconSize = this.iconSize;
            // rememberComposableLambda keeps one lambda instance under the fixed key across
            // recompositions and swaps in the new IntroPageList on each pass. The list therefore
            // sees current values while the box keeps the same lambda object.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(padded, null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(71950134, true, new IntroPageList(list, titleSize, subtitleSize, iconSize, color, alpha), composer, 54), composer, 3072, 6);
        } else {
            // When skipped, the padding and the inner list stay as last composed, because the
            // flags reported no change.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
