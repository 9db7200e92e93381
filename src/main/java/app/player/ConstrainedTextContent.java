/*
 * Supplies the body lambdas for two Compose containers, and kind picks the behavior. Kinds 0 and 1
 * run inside a BoxWithConstraints. They turn the maximum width into pixels, remember a pair of
 * bounds from WatchTokenHelper.computeBounds, pass the text, paint, width and bounds to
 * ToastUtils.fitText, and draw the returned string as full-width Text. Kind 2 comes from the
 * second constructor and runs inside a PullRefreshBox. It picks what to show from the paging
 * refresh state and the item count. The six fields are shared by all kinds, so each branch casts
 * them back to the types its constructor stored.
 */
package app.player;

import android.text.TextPaint;

public final class ConstrainedTextContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke(). The first constructor takes it from its argument, and the
     * second always sets 2.
     */
    public final int kind;
    /**
     * Holds a Density for kinds 0 and 1, and the LazyPagingItems for kind 2.
     */
    public final Object density;
    /**
     * Holds the String to fit for kinds 0 and 1, and the LazyListState for kind 2.
     */
    public final Object text;
    /**
     * Text color for kinds 0 and 1. For kind 2 it is handed on to LazyListLambda, and any change
     * to it rebuilds that lambda.
     */
    public final long textColor;
    /**
     * Holds the TextStyle for kinds 0 and 1, and the refresh Function2 for kind 2.
     */
    public final Object textStyle;
    /**
     * Holds the TextPaint for kinds 0 and 1, and the FeedState for kind 2.
     */
    public final Object paint;

    /**
     * kind must be 0 or 1 here. Any other value reaches the kind-2 branch, where the first cast of
     * paint to FeedState fails.
     */
    public ConstrainedTextContent(androidx.compose.ui.unit.Density density, String text, TextPaint paint, long textColor, androidx.compose.ui.text.TextStyle textStyle, int kind) {
        this.kind = kind;
        this.density = density;
        this.text = text;
        this.paint = paint;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    /**
     * Sets kind to 2 and stores each argument in a field named for the text kinds. The default
     * branch of invoke() casts each field back to the type stored here.
     */
    public ConstrainedTextContent(androidx.paging.compose.LazyPagingItems viewModel, androidx.compose.foundation.lazy.LazyListState listState, app.favorite.FeedState sheetState, kotlin.jvm.functions.Function2 onRefresh, long textColor) {
        this.kind = 2;
        this.density = viewModel;
        this.text = listState;
        this.paint = sheetState;
        this.textStyle = onRefresh;
        this.textColor = textColor;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
                // Changed bits from the caller, read below to decide whether this pass may be
                // skipped.
                int flags = ((Number) obj3).intValue();
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) this.density;
                String text = (String) this.text;
                TextPaint paint = (TextPaint) this.paint;
                long textColor = this.textColor;
                androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.textStyle;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
                int dirty = flags;
                // If the caller left the bits under mask 6 unset, they are filled from changed(box): 4
                // when it returns true, 2 otherwise.
                if ((dirty & 6) == 0) {
                    dirty |= $composer.changed(boxWithConstraints) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. Only the value 18 with getSkipping() true goes to skipToGroupEnd(). For
                // example, dirty 2 always renders, while dirty 18 may not.
                if ((dirty & 19) != 18 || !$composer.getSkipping()) {
                    // The box's max width in pixels for the given density. Both remembered blocks
                    // below use this value as a key, so a new width recomputes both the bounds and
                    // the fitted text.
                    float availableWidthPx = app.compose.JvmBridges.toPx(density, app.compose.JvmBridges.getMaxWidth(boxWithConstraints));
                    $composer.startReplaceGroup(2146549791);
                    // The non-short-circuit | makes both changed() calls run on every pass. Each
                    // call reads and updates its own composer slot, so skipping one would shift
                    // the slots read on later passes.
                    boolean changed = $composer.changed(availableWidthPx) | $composer.changed(density);
                    Object tolerance = $composer.rememberedValue();
                    // The bounds are recomputed when the width or density changed, or when nothing
                    // is stored yet on the first composition. Otherwise the remembered Pair is
                    // reused.
                    if (changed || tolerance == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        tolerance = app.media2.WatchTokenHelper.computeBounds(availableWidthPx, density);
                        $composer.updateRememberedValue(tolerance);
                    }
                    // This cast requires computeBounds to return a kotlin.Pair whose two parts are
                    // Numbers.
                    kotlin.Pair it = (kotlin.Pair) tolerance;
                    $composer.endReplaceGroup();
                    // it.getFirst() is the lower bound and it.getSecond() the upper bound, passed to fitText in that
                    // order.
                    float lowerBound = ((Number) it.getFirst()).floatValue();
                    float upperBound = ((Number) it.getSecond()).floatValue();
                    $composer.startReplaceGroup(2146554694);
                    // The keys are the text, the pixel width and the paint. The bounds are not
                    // compared in this group.
                    boolean changed2 = $composer.changed(text) | $composer.changed(availableWidthPx) | $composer.changed(paint);
                    Object value = $composer.rememberedValue();
                    if (changed2 || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The fitted string is stored, so fitText runs only on the first pass or
                        // after one of the three keys changes.
                        value = app.rss.image.ToastUtils.fitText(text, paint, availableWidthPx, lowerBound, upperBound, null, 0);
                        $composer.updateRememberedValue(value);
                    }
                    String constrainedText = (String) value;
                    $composer.endReplaceGroup();
                    androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.text.style.TextAlign textAlign = app.compose.JvmBridges.TextAlign(3);
                    // Draws the fitted string across the full width with the stored color and
                    // style. The other visual parameters are passed as zero or null.
                    app.compose.JvmBridges.Text(constrainedText, fillMaxWidth, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 65016);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            // Runs the same steps as kind 0. Only the keys given to startReplaceGroup differ.
            case 1:
                androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraints2 = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                androidx.compose.ui.unit.Density density2 = (androidx.compose.ui.unit.Density) this.density;
                String text2 = (String) this.text;
                TextPaint paint2 = (TextPaint) this.paint;
                long textColor2 = this.textColor;
                androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) this.textStyle;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxWithConstraints2, "$this$BoxWithConstraints");
                int dirty2 = flags2;
                if ((dirty2 & 6) == 0) {
                    dirty2 |= $composer2.changed(boxWithConstraints2) ? 4 : 2;
                }
                if ((dirty2 & 19) != 18 || !$composer2.getSkipping()) {
                    float availableWidthPx2 = app.compose.JvmBridges.toPx(density2, app.compose.JvmBridges.getMaxWidth(boxWithConstraints2));
                    $composer2.startReplaceGroup(680561799);
                    boolean changed3 = $composer2.changed(availableWidthPx2) | $composer2.changed(density2);
                    Object tolerance2 = $composer2.rememberedValue();
                    if (changed3 || tolerance2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        tolerance2 = app.media2.WatchTokenHelper.computeBounds(availableWidthPx2, density2);
                        $composer2.updateRememberedValue(tolerance2);
                    }
                    kotlin.Pair it2 = (kotlin.Pair) tolerance2;
                    $composer2.endReplaceGroup();
                    float lowerBound2 = ((Number) it2.getFirst()).floatValue();
                    float upperBound2 = ((Number) it2.getSecond()).floatValue();
                    $composer2.startReplaceGroup(680566702);
                    boolean changed4 = $composer2.changed(text2) | $composer2.changed(availableWidthPx2) | $composer2.changed(paint2);
                    Object value2 = $composer2.rememberedValue();
                    if (changed4 || value2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        value2 = app.rss.image.ToastUtils.fitText(text2, paint2, availableWidthPx2, lowerBound2, upperBound2, null, 0);
                        $composer2.updateRememberedValue(value2);
                    }
                    String constrainedText2 = (String) value2;
                    $composer2.endReplaceGroup();
                    androidx.compose.ui.Modifier fillMaxWidth2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.text.style.TextAlign textAlign2 = app.compose.JvmBridges.TextAlign(3);
                    app.compose.JvmBridges.Text(constrainedText2, fillMaxWidth2, textColor2, 0L, null, null, null, 0L, null, textAlign2, 0L, 0, false, 0, 0, null, textStyle2, $composer2, 48, 0, 65016);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                // Kind 2 reads the fields set by the second constructor. Here paint holds the
                // FeedState.
                app.favorite.FeedState sheetState = (app.favorite.FeedState) this.paint;
                androidx.compose.foundation.layout.BoxScope pullRefreshBox = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                androidx.paging.compose.LazyPagingItems viewModel = (androidx.paging.compose.LazyPagingItems) this.density;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pullRefreshBox, "$this$PullRefreshBox");
                // The skip check uses mask 17 on the raw flags. This branch does not derive bits
                // from changed() first.
                if ((flags3 & 17) != 16 || !$composer3.getSkipping()) {
                    // Order matters: LoadState.Loading is tested before LoadState.Error, and the item count is checked only
                    // when neither matches. Both states render LoadStateContent, but under
                    // separate keys.
                    if (viewModel.getLoadState().getRefresh() instanceof androidx.paging.LoadState.Loading) {
                        $composer3.startReplaceGroup(173145179);
                        app.ui4.ArticleDetailKt.LoadStateContent(viewModel.getLoadState().getRefresh(), null, $composer3, 0);
                        $composer3.endReplaceGroup();
                    } else if (viewModel.getLoadState().getRefresh() instanceof androidx.paging.LoadState.Error) {
                        $composer3.startReplaceGroup(173293979);
                        app.ui4.ArticleDetailKt.LoadStateContent(viewModel.getLoadState().getRefresh(), null, $composer3, 0);
                        $composer3.endReplaceGroup();
                    } else {
                        // Nothing loaded yet: show the placeholder instead of an empty list.
                        if (viewModel.getItemSnapshotList().size() == 0) {
                            $composer3.startReplaceGroup(173420180);
                            app.ui4.ArticleDetailKt.NoCommentsPlaceholder(null, $composer3, 0);
                            $composer3.endReplaceGroup();
                        } else {
                            $composer3.startReplaceGroup(173535469);
                            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                            androidx.compose.foundation.lazy.LazyListState pullState = (androidx.compose.foundation.lazy.LazyListState) this.text;
                            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement3 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                            // Items in the list below are spaced 8 apart.
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical minHeight = app.compose.JvmBridges.spacedBy(8);
                            // startReplaceGroup(173535469) and startReplaceGroup(-1379868260) are each matched by one endReplaceGroup()
                            // below, inner first. Removing either endReplaceGroup() breaks the pairing.
                            $composer3.startReplaceGroup(-1379868260);
                            // Rebuilds the item content when the paging items, sheet state,
                            // refresh callback or color change. changedInstance compares the first
                            // two by identity.
                            boolean changed5 = $composer3.changedInstance(viewModel) | $composer3.changedInstance(sheetState) | $composer3.changed((kotlin.jvm.functions.Function2) this.textStyle) | $composer3.changed(this.textColor);
                            androidx.paging.compose.LazyPagingItems viewModel2 = (androidx.paging.compose.LazyPagingItems) this.density;
                            kotlin.jvm.functions.Function2 onRefresh = (kotlin.jvm.functions.Function2) this.textStyle;
                            Object it3 = $composer3.rememberedValue();
                            if (changed5 || it3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                // The new content lambda captures the paging items, sheet state,
                                // callback and color. It is stored so later passes can reuse it.
                                it3 = new app.ui.LazyListLambda(viewModel2, sheetState, onRefresh, this.textColor);
                                $composer3.updateRememberedValue(it3);
                            }
                            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) it3;
                            $composer3.endReplaceGroup();
                            // The list fills the box, keeps scroll position in the stored
                            // LazyListState, and uses the remembered content.
                            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillMaxSize, pullState, null, false, minHeight, null, null, false, function1, $composer3, 24582, 236);
                            $composer3.endReplaceGroup();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer3.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
