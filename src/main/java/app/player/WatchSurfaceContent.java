/*
 * Composes a vertically scrolling column inside a BoxScope, building the column's layout node by
 * hand rather than through a Column call. Inside it come, in order: a full-width
 * BoxWithConstraints whose content is a CreditsContent built from the density, font and paint
 * fields; a spacer; three full-width texts separated by two spacers; and a second
 * BoxWithConstraints whose content is a MenuContent holding the slot callbacks. The node is opened
 * with startReusableNode and closed with endNode, and everything composed between those two calls
 * belongs to it.
 */
package app.player;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class WatchSurfaceContent implements kotlin.jvm.functions.Function3 {
    /**
     * Despite its name, this is the ScrollState given to verticalScroll, so the scroll position is
     * kept in the state object the caller passes in.
     */
    public final androidx.compose.foundation.ScrollState modifier;
    /**
     * Passed as the only padding value to the padding bridge, which is applied inside the scroll
     * modifier.
     */
    public final float horizontalPadding;
    /**
     * Used not as padding but as the height of the spacer after the first BoxWithConstraints.
     */
    public final float verticalPadding;
    public final String primaryText;
    /**
     * Sets the height of both spacers around the middle text line.
     */
    public final float spacing;
    public final String secondaryText;
    /**
     * Despite its name, this is a Density; it goes to CreditsContent together with fontSize,
     * typeface, letterSpacing and textPaint.
     */
    public final androidx.compose.ui.unit.Density textStyle;
    public final float fontSize;
    public final Typeface typeface;
    public final long letterSpacing;
    public final TextPaint textPaint;
    /**
     * lineHeight and baseline, like the six callbacks and visibleFlag, go unchanged to
     * MenuContent.
     */
    public final float lineHeight;
    public final float baseline;
    public final kotlin.jvm.functions.Function0 contentSlot;
    public final boolean visibleFlag;
    public final kotlin.jvm.functions.Function0 slotOne;
    public final kotlin.jvm.functions.Function0 slotTwo;
    public final kotlin.jvm.functions.Function0 slotThree;
    public final kotlin.jvm.functions.Function0 slotFour;
    public final kotlin.jvm.functions.Function0 slotFive;

    public WatchSurfaceContent(androidx.compose.foundation.ScrollState modifier, float horizontalPadding, float verticalPadding, String primaryText,
                               float spacing, String secondaryText, androidx.compose.ui.unit.Density textStyle, float fontSize,
                               Typeface typeface, long letterSpacing, TextPaint textPaint, float lineHeight,
                               float baseline, kotlin.jvm.functions.Function0 contentSlot, boolean visibleFlag, kotlin.jvm.functions.Function0 slotOne,
                               kotlin.jvm.functions.Function0 slotTwo, kotlin.jvm.functions.Function0 slotThree, kotlin.jvm.functions.Function0 slotFour,
                               kotlin.jvm.functions.Function0 slotFive) {
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.primaryText = primaryText;
        this.spacing = spacing;
        this.secondaryText = secondaryText;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.typeface = typeface;
        this.letterSpacing = letterSpacing;
        this.textPaint = textPaint;
        this.lineHeight = lineHeight;
        this.baseline = baseline;
        this.contentSlot = contentSlot;
        this.visibleFlag = visibleFlag;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composeWrapper) {
        androidx.compose.foundation.layout.BoxScope column = (androidx.compose.foundation.layout.BoxScope) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Number) composeWrapper).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$WatchSurface");
        // Both bits are tested. For changed 16, 16 & 0x11 = 16, so the body may be skipped when
        // composer.getSkipping() is true. For changed 17 or 0 the body always composes.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            // aVar is the Modifier companion, reused as the start of every modifier chain below.
            androidx.compose.ui.Modifier.Companion aVar = androidx.compose.ui.Modifier.Companion;
            // The modifiers apply in the order fillMaxSize, then verticalScroll, then padding, so
            // the padding sits inside the scrolled area and moves with the content.
            androidx.compose.ui.Modifier paddedFill = app.compose.JvmBridges.padding(
                    androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(aVar, 1.0f), this.modifier, true, null, false),
                    this.horizontalPadding);
            androidx.compose.ui.Alignment.Horizontal verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // rowPolicy is a column policy: children stack from the top and are centered
            // horizontally.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), verticalAlignment, composer, 48);
            // The compound key hash and the composition locals are read before the node starts, so
            // they describe this point in the composition.
            int parentRevision = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap =
                    composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifiers in paddedFill against this
            // composer before the node receives it at the setModifier step.
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedFill);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be matched by the endNode below; when inserting, a new node
            // comes from the ComposeUiNode constructor, and otherwise useNode reuses the existing
            // one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            // The measure policy and composition locals go through the set bridge with the
            // matching ComposeUiNode setter on every pass that reaches this point.
            app.compose.JvmBridges.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 rowSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // parentRevision is written through rowSetter only when composer.getInserting() is true or
            // composer.rememberedValue() returns a different value. An unchanged revision is therefore not
            // rewritten.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), parentRevision)) {
                outline.OutlinedSteps.setCompositeKeyHash(parentRevision, composer, parentRevision, rowSetter);
            }
            // The modifier is set after the key hash, as the last of the node's properties.
            app.compose.JvmBridges.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // The first box fills the width; its content is wrapped by rememberComposableLambda
            // under a fixed key, with a CreditsContent built from the five stored text fields on
            // each pass through here.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(aVar, 1.0f),
                    null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1963496340, true,
                            new CreditsContent(
                                    this.textStyle, this.fontSize, this.typeface, this.letterSpacing, this.textPaint),
                            composer, 54),
                    composer,
                    3078, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(aVar, this.verticalPadding),
                    composer, 0);
            androidx.compose.ui.Modifier fillWidthSlotHeader;
            androidx.compose.ui.text.style.TextAlign headerAlign;
            // Header and footer read theme color onSurfaceVariant and the link line reads onSurface. All three share the
            // same text style and alignment value 3.
            androidx.compose.ui.text.TextStyle headerTextStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
            long headerColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            fillWidthSlotHeader = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(aVar, 1.0f);
            headerAlign = app.compose.JvmBridges.TextAlign(3);
            app.compose.JvmBridges.Text(this.primaryText, fillWidthSlotHeader, headerColor,
                    0L, null, null, null, 0L, null, headerAlign, 0L, 0, false, 0, 0,
                    null, headerTextStyle, composer, 48, 0, 65016);
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    app.compose.JvmBridges.height(aVar, this.spacing), composer, 0);
            androidx.compose.ui.text.TextStyle urlTextStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
            long urlColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            // The middle line is a fixed string, not taken from any field.
            app.compose.JvmBridges.Text("https://www.bilibili.com", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(aVar, 1.0f),
                    urlColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0,
                    null, urlTextStyle, composer, 54, 0, 65016);
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    app.compose.JvmBridges.height(aVar, this.spacing), composer, 0);
            androidx.compose.ui.text.TextStyle footerTextStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
            long footerColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            androidx.compose.ui.Modifier fillWidthSlotFooter = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(aVar, 1.0f);
            androidx.compose.ui.text.style.TextAlign footerAlign = app.compose.JvmBridges.TextAlign(3);
            // secondaryText ends the text group, and no spacer follows it before the second box.
            app.compose.JvmBridges.Text(this.secondaryText, fillWidthSlotFooter,
                    footerColor, 0L, null, null, null, 0L, null, footerAlign, 0L, 0, false, 0, 0,
                    null, footerTextStyle, composer, 48, 0, 65016);
            // The second box also fills the width; its MenuContent receives lineHeight, baseline,
            // contentSlot, visibleFlag and the five numbered slots, in that order.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(aVar, 1.0f), null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1917535573, true,
                            new MenuContent(this.lineHeight, this.baseline, this.contentSlot, this.visibleFlag,
                                    this.slotOne, this.slotTwo, this.slotThree, this.slotFour,
                                    this.slotFive),
                            composer, 54),
                    composer, 3078, 6);
            // endNode closes the node opened by startReusableNode, so every child emitted since
            // then, including both boxes, becomes part of this column.
            composer.endNode();
        } else {
            // skipToGroupEnd keeps the whole column from the previous composition, node included,
            // without reading any field again.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
