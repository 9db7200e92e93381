/*
 * Composes one full-size lazy-list item for the feed's empty or refreshing state. It is a
 * top-start box that holds a clickable title column at the top and a round arrow button at the
 * bottom. The column shows a bold-styled title, a spacer and a status line chosen from
 * isRefreshing and showShortVideoHint. The arrow's click handler is a remembered ShareLambda that
 * is rebuilt only when the hint flag or either of its callbacks changes. The arrow's content is an
 * ArrowButtonContent built from the same flag.
 */
package app.douyin;

public final class FeedRefreshItem implements kotlin.jvm.functions.Function3 {
    /**
     * Passed with the fill-parent modifier to the outer box's padding.
     */
    public final float paddingStart;
    /**
     * Click handler of the title column only. The arrow button uses the remembered ShareLambda
     * instead.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final float bottomPadding;
    public final float itemHeight;
    public final boolean showShortVideoHint;
    public final kotlin.jvm.functions.Function0 onPullRefresh;
    public final kotlin.jvm.functions.Function0 onSwitchToShortVideo;
    /**
     * Height of the spacer between the title and the status line.
     */
    public final float spacerHeight;
    public final boolean isRefreshing;

    public FeedRefreshItem(float paddingStart, kotlin.jvm.functions.Function0 onClick, float bottomPadding, float itemHeight, boolean showShortVideoHint, kotlin.jvm.functions.Function0 onPullRefresh, kotlin.jvm.functions.Function0 onSwitchToShortVideo, float spacerHeight, boolean isRefreshing) {
        this.paddingStart = paddingStart;
        this.onClick = onClick;
        this.bottomPadding = bottomPadding;
        this.itemHeight = itemHeight;
        this.showShortVideoHint = showShortVideoHint;
        this.onPullRefresh = onPullRefresh;
        this.onSwitchToShortVideo = onSwitchToShortVideo;
        this.spacerHeight = spacerHeight;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws on a null item scope before any composition work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Skips the body when the composer allows skipping and the item scope is unchanged. If the
        // caller gave no change bits for the scope, they come from composer.changed(itemScope): 4 means
        // changed, 2 means the same.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(itemScope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer box fills the lazy item's parent at fraction 1 before paddingStart is
            // applied.
            androidx.compose.ui.Modifier boxModifier = app.compose.JvmBridges.padding(itemScope.fillParentMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.paddingStart);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The box and the column follow the same sequence: start a reusable node, create or
            // reuse it, then set the measure policy, the composition locals, the key hash and the
            // modifier. The first endNode below closes the column and the second closes the box.
            composer.startReusableNode();
            // When composer.getInserting() is set, a new layout node is created from nodeFactory. Otherwise the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(boxPolicy, setMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocalMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when it differs from the remembered value,
            // so a reused node with an unchanged hash skips the write.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(boxMaterialized, setModifier, composer);
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f);
            androidx.compose.ui.Alignment centerAlignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The column fills the width, aligns at top center within the box and takes onClick,
            // so the title and the status text share one click target.
            androidx.compose.ui.Modifier columnModifier = app.compose.JvmBridges.clickable(boxScope.align(fillWidth, centerAlignment), false, null, this.onClick, 7);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, composer);
            app.compose.JvmBridges.set(localMap2, setLocalMap, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            app.compose.JvmBridges.set(columnMaterialized, setModifier, composer);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
            // 标题字号比排版样式小 2sp，最小 8sp
            float titleFontSize = app.compose.JvmBridges.getTextUnitValue(app.compose.JvmBridges.getFontSize(((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleMedium())) - 2.0f;
            // Example: a titleMedium size of 16 gives 14sp. A size of 9 gives 7, which is raised
            // to 8sp.
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(titleFontSize < 8.0f ? 8.0f : titleFontSize);
            androidx.compose.ui.text.AnnotatedString.Builder titleBuilder = new androidx.compose.ui.text.AnnotatedString.Builder();
            titleBuilder.append("抖音 ");
            long titleColor = androidx.compose.ui.graphics.ColorKt.Color(4290624957L);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // The plain prefix keeps the surrounding style. Only the symbol appended between push
            // and pop gets the colored bold span at titleSize.
            int styleIndex = titleBuilder.pushStyle(app.compose.JvmBridges.SpanStyle(titleColor, titleSize, titleWeight));
            // pop runs in finally so the style stack stays balanced even if append throws.
            try {
                titleBuilder.append("ⓘ");
            } finally {
                titleBuilder.pop(styleIndex);
            }
            androidx.compose.ui.text.AnnotatedString title = titleBuilder.toAnnotatedString();
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleMedium();
            androidx.compose.runtime.ProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // The whole title is drawn with titleMedium in the onSurface color. The span's own
            // color and size override these for the symbol only.
            app.compose.JvmBridges.Text(title, null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(localColors)), 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, null, titleStyle, composer, 0, 0, 130554);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(baseModifier, this.spacerHeight), composer, 0);
            boolean showHint = this.showShortVideoHint;
            // isRefreshing takes priority: while refreshing, the loading text shows regardless of
            // showShortVideoHint. Otherwise true selects the pull-to-refresh and short-video text,
            // and false selects the retry text.
            String message = this.isRefreshing ? "刷新中..." : showHint ? "下拉刷新，向上进入短视频流" : "暂无内容，下拉刷新或点箭头重试";
            androidx.compose.ui.text.TextStyle messageStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodySmall();
            app.compose.JvmBridges.Text(message, null, app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(localColors)), 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018);
            // Closes the column, so the arrow button below becomes a child of the outer box.
            composer.endNode();
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            long buttonColor = app.compose.JvmBridges.copy(0.92f, app.compose.JvmBridges.getSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(localColors)));
            // The button aligns to the box at androidx.compose.ui.Alignment.Companion.getBottomCenter(), is lifted by bottomPadding and is sized to
            // itemHeight.
            androidx.compose.ui.Modifier buttonModifier = app.compose.JvmBridges.size(app.compose.JvmBridges.padding(boxScope.align(baseModifier, androidx.compose.ui.Alignment.Companion.getBottomCenter()), 0.0f, 0.0f, 0.0f, this.bottomPadding, 7), this.itemHeight);
            composer.startReplaceGroup(-163074497);
            boolean changedHint = composer.changed(showHint);
            kotlin.jvm.functions.Function0 onPullRefresh = this.onPullRefresh;
            // Non-short-circuit OR makes composer.changed run for all three values on every pass,
            // keeping the composer's recorded inputs in step.
            boolean changedRefresh = changedHint | composer.changed(onPullRefresh);
            kotlin.jvm.functions.Function0 onSwitchToShortVideo = this.onSwitchToShortVideo;
            boolean changedAny = changedRefresh | composer.changed(onSwitchToShortVideo);
            Object remembered = composer.rememberedValue();
            // A new ShareLambda is stored on first composition or when any of the three inputs
            // changed. Otherwise the stored instance is reused, which gives the Surface a stable
            // callback.
            if (changedAny || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ShareLambda(showHint, onPullRefresh, onSwitchToShortVideo);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onArrowClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // The Surface is made clickable with the remembered handler. Its content is a
            // remembered composable lambda that captures the same showHint.
            app.compose.JvmBridges.Surface(app.compose.JvmBridges.clickable(buttonModifier, false, null, onArrowClick, 7), buttonShape, buttonColor, 0L, 0.0f, 0.0f, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1481534821, true, new ArrowButtonContent(showHint), composer, 54), composer, 12582912, 120);
            // Closes the outer box node opened at the start of this branch.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
