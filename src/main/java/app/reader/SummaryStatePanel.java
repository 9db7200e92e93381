/*
 * Lays out the AI summary panel as a composable lambda. It is a scrollable, padded column with a
 * header row on top and a body that depends on the summary's status. The column and row nodes are
 * emitted by hand with startReusableNode, four setter calls and endNode, so the order of these
 * calls decides which node each child lands in. The body has one branch each for IdleStatus,
 * WaitingStatus, GeneratingStatus, DoneStatus and ErrorStatus, and any other status throws. The
 * float fields space the parts, one boolean adds the header spinner, another gates token usage,
 * and the two callbacks drive the error chips.
 */
package app.reader;

import app.reader.ActionChips;
import app.favorite.DoneStatus;
import app.favorite.ErrorStatus;
import app.favorite.GeneratingStatus;
import app.favorite.IdleStatus;
import app.favorite.LlmSummaryUiState;
import app.favorite.SummaryStatus;
import app.favorite.WaitingStatus;
import app.player.LambdaDispatcher;
import app.reader.SummaryViews;
import app.media2.WatchTokenHelper;
import app.feed.ui.SemanticsLambda;

public final class SummaryStatePanel implements kotlin.jvm.functions.Function3 {
    /**
     * A ScrollState, handed to verticalScroll as the column's scroll state.
     */
    public final androidx.compose.foundation.ScrollState borderStroke;
    /**
     * Applied after the scroll modifier, so this padding scrolls together with the content.
     */
    public final float horizontalPadding;
    public final LlmSummaryUiState summary;
    /**
     * Height of the spacer above the header row.
     */
    public final float spacing;
    /**
     * Reused for three spacers: under the header, before token usage in the done state, and
     * between the error message and the retry chip.
     */
    public final float topPadding;
    /**
     * First value given to the padding of each status placeholder text.
     */
    public final float iconGap;
    /**
     * Together with a non-null totalTokens, this gates the token usage line in the done state; the
     * retry chip does not depend on it.
     */
    public final boolean showRetry;
    public final kotlin.jvm.functions.Function0 onRetry;
    /**
     * Height of the spacer between the two error chips.
     */
    public final float bottomPadding;
    public final kotlin.jvm.functions.Function0 onCheck;
    /**
     * When true, adds a small progress spinner after the header title; the body is unaffected.
     */
    public final boolean showCheck;
    // The two chip icons of the error body, built on first use and shared by every panel.
    public static androidx.compose.ui.graphics.vector.ImageVector refreshIconCache;
    public static androidx.compose.ui.graphics.vector.ImageVector ethernetIconCache;

    /**
     * Stores each argument unchanged; the static icon caches are not touched here.
     */
    public SummaryStatePanel(androidx.compose.foundation.ScrollState borderStroke, float horizontalPadding, LlmSummaryUiState summary, float spacing, float topPadding, float iconGap, boolean showRetry, kotlin.jvm.functions.Function0 onRetry, float bottomPadding, kotlin.jvm.functions.Function0 onCheck, boolean showCheck) {
        super();
        this.borderStroke = borderStroke;
        this.horizontalPadding = horizontalPadding;
        this.summary = summary;
        this.spacing = spacing;
        this.topPadding = topPadding;
        this.iconGap = iconGap;
        this.showRetry = showRetry;
        this.onRetry = onRetry;
        this.bottomPadding = bottomPadding;
        this.onCheck = onCheck;
        this.showCheck = showCheck;
    }

    // Renders the AI summary header followed by the body for the current summary status
    @Override
    public final Object invoke(Object box, Object arg2, Object arg3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
        // With bit 0 of the mask clear, bit 4 set and the composer skipping, the whole panel is
        // reused as last drawn.
        int changed = ((Number) arg3).intValue();
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Modifier order is fillMaxSize, then verticalScroll with scrolling on, no custom
            // fling and no reverse, then padding, so the padding sits inside the scrolled area.
            androidx.compose.ui.Modifier modifierL = app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0F), this.borderStroke, true, null, false), this.horizontalPadding);
            composer.startReplaceGroup(-181611102);
            LlmSummaryUiState summary = this.summary;
            // changedInstance compares by identity, so a new LlmSummaryUiState object rebuilds the
            // semantics callback even when its contents are equal.
            boolean summaryChanged = composer.changedInstance(summary);
            Object obj = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (summaryChanged || obj == empty) {
                obj = new LambdaDispatcher(12, summary);
                composer.updateRememberedValue(obj);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
            composer.endReplaceGroup();
            // The column's semantics come from that callback, without merging descendants.
            androidx.compose.ui.Modifier modifierA = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierL, false, function1);
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The key hash and composition locals are read before the node is opened, because the
            // setters below apply them to it.
            int reuseKeySlotIndex = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifiers against this composer before the
            // node stores the result.
            androidx.compose.ui.Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierA);
            // The node constructor is kept in factory and reused for the header row node.
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // composer.getInserting() decides between creating the node with factory and reusing it. Both paths
            // must be followed by the same setter calls, in this order: policy, locals, key hash,
            // modifier.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setter functions fetched here are reused for the row, so both nodes get the same
            // four updates in the same order.
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(columnPolicy, setPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs.
            // Example: on a later pass with hash 5 already stored and 5 read again, the check is
            // false and setKeyHash is not applied.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), reuseKeySlotIndex)) {
                composer.updateRememberedValue(Integer.valueOf(reuseKeySlotIndex)); composer.apply(Integer.valueOf(reuseKeySlotIndex), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(modifierC, setModifier, composer);
            // First child of the column: a spacer of height spacing.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.spacing), composer, 0);

            // Header row: icon, title and an optional progress indicator
            androidx.compose.ui.Modifier modifierD = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceGroup(-751026313);
            Object obj2 = composer.rememberedValue();
            // Remembered with no key, so this callback is built once for the slot and never
            // replaced.
            if (obj2 == empty) {
                obj2 = new SemanticsLambda(24);
                composer.updateRememberedValue(obj2);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) obj2;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifierA2 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierD, false, function12);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The row places its children from the start edge and centres them vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int reuseKeySlotIndex2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierA2);
            // Opens the row node as a child of the column, using the same factory and setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, setPolicy, composer);
            app.compose.JvmBridges.set(rowLocalMap, setLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), reuseKeySlotIndex2)) {
                composer.updateRememberedValue(Integer.valueOf(reuseKeySlotIndex2)); composer.apply(Integer.valueOf(reuseKeySlotIndex2), setKeyHash);
            }
            app.compose.JvmBridges.set(rowModifier, setModifier, composer);

            // A 16-size icon tinted with the theme's primary colour and given a fixed content
            // description.
            androidx.compose.ui.graphics.vector.ImageVector imageVectorE = app.tasks.FeedHelpers.getAutoAwesomeIcon();
            long color = app.compose.JvmBridges.getPrimary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            app.compose.JvmBridges.Icon(imageVectorE, "AI图标", app.compose.JvmBridges.size(companion, 16), color, composer, 432, 0);
            // A 6-wide gap separates the icon from the title.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(companion, 6), composer, 0);
            androidx.compose.ui.text.TextStyle typography2 = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall();
            long onSurface = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            composer.startReplaceGroup(829318186);
            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                obj3 = new SemanticsLambda(25);
                composer.updateRememberedValue(obj3);
            }
            kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) obj3;
            composer.endReplaceGroup();
            // The title uses titleSmall and the onSurface colour; its semantics callback is
            // remembered once, like the row's.
            app.compose.JvmBridges.Text("AI 总结", androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, function13), onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography2, composer, 6, 0, 65528);
            composer.startReplaceGroup(829320669);
            // composer.startReplaceGroup above and composer.endReplaceGroup() below bracket this block even when showCheck
            // is false, so both cases use the same bracket.
            if (this.showCheck) {
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(companion, 8), composer, 0);
                androidx.compose.ui.Modifier spinnerModifier = app.compose.JvmBridges.size(companion, 14);
                // A 14-size spinner in the primary colour with a stroke width of 1.5.
                app.compose.JvmBridges.CircularProgressIndicator(spinnerModifier, app.compose.JvmBridges.getPrimary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)), (float) 1.5, 0L, 0, composer, 3078, 16);
            }
            composer.endReplaceGroup();
            // This endNode() pairs with the row's composer.startReusableNode() above, and the one at the end pairs
            // with the column's. Moving calls across either changes which container they belong
            // to.
            composer.endNode();

            float topPadding = this.topPadding;
            // Spacer of height topPadding between the header row and the status body.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, topPadding), composer, 0);
            // The status picks the body; totalTokens and text are read once here and shared by the
            // branches.
            SummaryStatus status = summary.status;
            Integer totalTokens = summary.totalTokens;
            String summaryText = summary.text;
            // The checks run in order idle, waiting, generating, done, error. Each branch opens
            // its own replace group with a distinct key, so a change of status drops the previous
            // branch's slots instead of reusing them.
            boolean idle = status instanceof IdleStatus;
            float iconGap = this.iconGap;
            if (idle) {
                composer.startReplaceGroup(-1805749110);
                // Idle and waiting bodies share one style: bodyMedium in onSurfaceVariant, with
                // iconGap as the padding's first value.
                androidx.compose.ui.text.TextStyle bodyStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                long secondaryColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                androidx.compose.ui.Modifier textModifier = app.compose.JvmBridges.padding(companion, iconGap, 0.0F, 0.0F, 0.0F, 14);
                composer.startReplaceGroup(-750975667);
                Object obj4 = composer.rememberedValue();
                if (obj4 == empty) {
                    obj4 = new SemanticsLambda(26);
                    composer.updateRememberedValue(obj4);
                }
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) obj4;
                composer.endReplaceGroup();
                app.compose.JvmBridges.Text("准备中...", androidx.compose.ui.semantics.SemanticsModifierKt.semantics(textModifier, false, function14), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65528);
                composer.endReplaceGroup();
            } else if (status instanceof WaitingStatus) {
                // The waiting body differs from idle only in its text and its semantics callback.
                composer.startReplaceGroup(-1805267587);
                androidx.compose.ui.text.TextStyle bodyStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                long secondaryColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                androidx.compose.ui.Modifier textModifier = app.compose.JvmBridges.padding(companion, iconGap, 0.0F, 0.0F, 0.0F, 14);
                composer.startReplaceGroup(-750959731);
                Object obj4 = composer.rememberedValue();
                if (obj4 == empty) {
                    obj4 = new SemanticsLambda(27);
                    composer.updateRememberedValue(obj4);
                }
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) obj4;
                composer.endReplaceGroup();
                app.compose.JvmBridges.Text("原文还在加载，准备好后会自动开始总结。", androidx.compose.ui.semantics.SemanticsModifierKt.semantics(textModifier, false, function14), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65528);
                composer.endReplaceGroup();
            } else if (status instanceof GeneratingStatus) {
                composer.startReplaceGroup(-1804774222);
                // Show partial text while it streams in, otherwise a placeholder
                if (!kotlin.text.StringsKt.isBlank(summaryText)) {
                    composer.startReplaceGroup(-1804740463);
                    // SummaryText receives true here and false in the done branch.
                    SummaryViews.SummaryText(summaryText, true, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1804621020);
                    androidx.compose.ui.text.TextStyle bodyStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                    long secondaryColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                    androidx.compose.ui.Modifier textModifier = app.compose.JvmBridges.padding(companion, iconGap, 0.0F, 0.0F, 0.0F, 14);
                    composer.startReplaceGroup(-750938324);
                    Object obj4 = composer.rememberedValue();
                    if (obj4 == empty) {
                        obj4 = new SemanticsLambda(28);
                        composer.updateRememberedValue(obj4);
                    }
                    kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) obj4;
                    composer.endReplaceGroup();
                    app.compose.JvmBridges.Text("正在生成总结...", androidx.compose.ui.semantics.SemanticsModifierKt.semantics(textModifier, false, function14), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65528);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (status instanceof DoneStatus) {
                composer.startReplaceGroup(-1804095570);
                // The finished text is shown even when empty, since no blank check applies in this
                // branch.
                SummaryViews.SummaryText(summaryText, false, composer, 48);
                // Example: showRetry true with totalTokens 120 adds a spacer and the usage line,
                // while totalTokens null or showRetry false leaves only the text.
                if (this.showRetry && totalTokens != null) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, topPadding), composer, 0);
                    // promptTokens and completionTokens are passed as read; only totalTokens is
                    // known to be non-null here.
                    SummaryViews.TokenUsage(summary.promptTokens, summary.completionTokens, totalTokens, composer, 0);
                }
                composer.endReplaceGroup();
            } else {
                // A status outside the five handled types opens and closes an empty group, so
                // starts and ends stay paired, then throws NoWhenBranchMatchedException, which
                // ends this composition with an error.
                if (!(status instanceof ErrorStatus)) {
                    composer.startReplaceGroup(-750986341);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1803525418);
                // The message comes from the ErrorStatus; a topPadding spacer then separates it
                // from the chips.
                SummaryViews.ErrorMessage(((ErrorStatus) status).message, composer, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, topPadding), composer, 0);
                // Build the refresh icon once and cache it
                androidx.compose.ui.graphics.vector.ImageVector refreshIcon = SummaryStatePanel.refreshIconCache;
                if (refreshIcon == null) {
                    // The vector is named, sized 24 by 24 in both its size and viewport values,
                    // and its single path is filled with solid black.
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = app.compose.JvmBridges.ImageVectorBuilder("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = app.compose.JvmBridges.getDefaultFillType();
                    androidx.compose.ui.graphics.SolidColor fill = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
                    androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                    path.moveTo(17.65F, 6.35F);
                    path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                    path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                    path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                    path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                    path.horizontalLineToRelative(-2.08F);
                    path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                    path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                    path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                    path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                    path.lineTo(13.0F, 11.0F);
                    path.horizontalLineToRelative(7.0F);
                    path.verticalLineTo(4.0F);
                    path.lineToRelative(-2.35F, 2.35F);
                    path.close();
                    // The path nodes are added as one filled path, and build then turns the
                    // builder into the vector.
                    app.compose.JvmBridges.addPath(builder, path.getNodes(), fill);
                    refreshIcon = builder.build();
                    // Stored in the static field, so later error panels, in any instance, skip the
                    // builder.
                    SummaryStatePanel.refreshIconCache = refreshIcon;
                }
                composer.startReplaceGroup(-750903987);
                Object obj4 = composer.rememberedValue();
                if (obj4 == empty) {
                    obj4 = new SemanticsLambda(29);
                    composer.updateRememberedValue(obj4);
                }
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) obj4;
                composer.endReplaceGroup();
                // The retry chip calls onRetry; its semantics callback is remembered once without
                // keys.
                ActionChips.ActionChip("重试", refreshIcon, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, function14), this.onRetry, 0.0F, null, composer, 6, 100);
                // bottomPadding separates the retry chip from the check chip.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.bottomPadding), composer, 0);
                // Build the ethernet settings icon once and cache it
                androidx.compose.ui.graphics.vector.ImageVector ethernetIcon = SummaryStatePanel.ethernetIconCache;
                // Same lazy static cache as the refresh icon, kept in ethernetIconCache and built only
                // while that field is null.
                if (ethernetIcon == null) {
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = app.compose.JvmBridges.ImageVectorBuilder("Outlined.SettingsEthernet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = app.compose.JvmBridges.getDefaultFillType();
                    androidx.compose.ui.graphics.SolidColor fill = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
                    androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                    path.moveTo(7.77F, 6.76F);
                    path.lineTo(6.23F, 5.48F);
                    path.lineTo(0.82F, 12.0F);
                    path.lineToRelative(5.41F, 6.52F);
                    path.lineToRelative(1.54F, -1.28F);
                    path.lineTo(3.42F, 12.0F);
                    path.lineToRelative(4.35F, -5.24F);
                    path.close();
                    path.moveTo(7.0F, 13.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(7.0F, 11.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(17.0F, 11.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.close();
                    path.moveTo(11.0F, 13.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(17.77F, 5.48F);
                    path.lineToRelative(-1.54F, 1.28F);
                    path.lineTo(20.58F, 12.0F);
                    path.lineToRelative(-4.35F, 5.24F);
                    path.lineToRelative(1.54F, 1.28F);
                    path.lineTo(23.18F, 12.0F);
                    path.lineToRelative(-5.41F, -6.52F);
                    path.close();
                    // All five closed sub-paths go into a single path with one solid fill.
                    app.compose.JvmBridges.addPath(builder, path.getNodes(), fill);
                    ethernetIcon = builder.build();
                    // Later error panels read this field and skip the builder.
                    SummaryStatePanel.ethernetIconCache = ethernetIcon;
                }
                composer.startReplaceGroup(-750891411);
                Object obj5 = composer.rememberedValue();
                if (obj5 == empty) {
                    // This chip's semantics use ChipSemantics rather than SemanticsLambda, also
                    // remembered once without keys.
                    obj5 = new ChipSemantics(0);
                    composer.updateRememberedValue(obj5);
                }
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) obj5;
                composer.endReplaceGroup();
                // The check chip calls onCheck and appears in every error state, whatever
                // showCheck holds.
                ActionChips.ActionChip("检测一下", ethernetIcon, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, function15), this.onCheck, 0.0F, null, composer, 6, 100);
                // Closes the error branch group; control then rejoins the shared bottom spacer.
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-774094356);
            // The bottom spacing is the token set's distance8, read inside its own group on every
            // pass.
            float bottomSpace = WatchTokenHelper.getTokens(composer).spacing.distance8;
            composer.endReplaceGroup();
            // Last child of the column, reached after every status branch except the throwing one.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, bottomSpace), composer, 0);
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
