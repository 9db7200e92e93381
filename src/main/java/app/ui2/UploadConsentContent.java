/*
 * Renders a scrollable notice that ends in a tappable upload button, inside a WatchSurface box
 * scope. The constructor captures the scroll state, the dimensions, the button colour and the
 * click callback. invoke opens an outer column node and emits a title, body text and spacers. It
 * then opens an inner Box node holding the button label and closes the two nodes in reverse order.
 * The inner node reuses the node factory and setter functions fetched for the column.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

public final class UploadConsentContent implements Function3 {
    /**
     * The caller owns this scroll state and it is passed to verticalScroll. Scroll position lives
     * in the state object, not in this function.
     */
    public final androidx.compose.foundation.ScrollState surfaceState;
    /**
     * horizontalPadding fills three of the four padding arguments, and topPadding fills the
     * remaining one.
     */
    public final float horizontalPadding;
    public final float topPadding;
    public final float spacing;
    /**
     * spacerHeight sets the button's height. The spacers between items use spacing instead.
     */
    public final float spacerHeight;
    /**
     * buttonRadius rounds the button's corners through the clip shape.
     */
    public final float buttonRadius;
    public final long backgroundColor;
    public final Function0 onClick;
    public final float buttonHorizontalPadding;
    public final float buttonVerticalPadding;

    public UploadConsentContent(
            androidx.compose.foundation.ScrollState surfaceState,
            float horizontalPadding,
            float topPadding,
            float spacing,
            float spacerHeight,
            float buttonRadius,
            long backgroundColor,
            Function0 onClick,
            float buttonHorizontalPadding,
            float buttonVerticalPadding) {
        this.surfaceState = surfaceState;
        this.horizontalPadding = horizontalPadding;
        this.topPadding = topPadding;
        this.spacing = spacing;
        this.spacerHeight = spacerHeight;
        this.buttonRadius = buttonRadius;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.buttonHorizontalPadding = buttonHorizontalPadding;
        this.buttonVerticalPadding = buttonVerticalPadding;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        androidx.compose.foundation.layout.BoxScope watchSurfaceScope = (androidx.compose.foundation.layout.BoxScope) scope;
        androidx.compose.runtime.Composer composeObj = (androidx.compose.runtime.Composer) composer;
        int changed = ((Number) changedFlags).intValue();
        Intrinsics.checkNotNullParameter(watchSurfaceScope, "$this$WatchSurface");
        // The whole body is replaced by skipToGroupEnd() only when bit 16 of changedFlags is set, bit 1 is
        // clear and getSkipping() returns true. Any other combination emits every child again.
        if ((changed & 17) == 16 && composeObj.getSkipping()) {
            composeObj.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The chain is full width, then verticalScroll with surfaceState, then the padding, so the
            // padding is applied after the surfaceState modifier.
            androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f), surfaceState, true, null, false);
            // Because this padding comes after verticalScroll, it sits inside the scrolling
            // content rather than around the scroll viewport.
            androidx.compose.ui.Modifier paddedModifier = app.compose.JvmBridges.padding(
                    rootModifier,
                    horizontalPadding,
                    topPadding,
                    horizontalPadding,
                    horizontalPadding);
            // The column stacks its children from the top and centres them horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getCenterHorizontally(),
                    composeObj,
                    54);
            // getCompoundKeyHash(), getCurrentCompositionLocalMap() and the materialised modifier are captured before startReusableNode() opens the node. The
            // setters below consume them, so this order has to stay.
            int materializerKey = composeObj.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composeObj.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedContent = androidx.compose.ui.ComposedModifierKt.materializeModifier(composeObj, paddedModifier);
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composeObj.startReusableNode();
            // When getInserting() is true a new node is built with factory. Otherwise useNode() reuses the existing
            // one.
            if (composeObj.getInserting()) {
                composeObj.createNode(factory);
            } else {
                composeObj.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(columnMeasurePolicy, setMeasurePolicy, composeObj);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocalMap, composeObj);
            kotlin.jvm.functions.Function2 setMaterializer = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The materializer setter runs only for a fresh node, or when the stored rememberedValue()
            // differs from materializerKey.
            if (composeObj.getInserting() || !Intrinsics.areEqual(composeObj.rememberedValue(), materializerKey)) {
                outline.OutlinedSteps.setCompositeKeyHash(materializerKey, composeObj, materializerKey, setMaterializer);
            }
            kotlin.jvm.functions.Function2 setContentModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(materializedContent, setContentModifier, composeObj);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // The typography and colour-scheme locals are fetched once and reused for every later
            // consume call in this body.
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composeObj.consume(typographyLocal)).getTitleMedium();
            ProvidableCompositionLocal colorsLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            long titleColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composeObj.consume(colorsLocal));
            // Title and body both take colour onSurface. The title uses style titleMedium and the body uses
            // style bodyMedium.
            app.compose.JvmBridges.Text(
                    "隐私及防诈说明",
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                    titleColor,
                    0L, null,
                    null,
                    null,
                    0L, null,
                    app.compose.JvmBridges.TextAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composeObj,
                    54,
                    0,
                    65016);
            // The same spacing value separates the title from the body, the body from the button,
            // and the button from the end of the column.
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    app.compose.JvmBridges.height(modifierCompanion, spacing),
                    composeObj, 0);
            androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composeObj.consume(typographyLocal)).getBodyMedium();
            long bodyColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composeObj.consume(colorsLocal));
            // The body is fixed text with its paragraphs split by blank lines. It is passed a
            // different alignment value from the title and button label.
            app.compose.JvmBridges.Text(
                    "只应在开发者要求协助排障时上传日志，以降低信息暴露风险。\n\n日志默认仅保存在您的设备本地。点击“开始上传”后，应用会跳转并自动开始上传加密日志。\n\n上传日志仅用于排查问题，不用于广告或个性化推荐。根据当前说明，已上传日志会临时存储在美国俄勒冈州服务器，原则上保存24小时；如需删除已上传日志，请通过QQ群123456789联系并提供取件码等必要信息。",
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                    bodyColor,
                    0L, null,
                    null,
                    null,
                    0L, null,
                    app.compose.JvmBridges.TextAlign(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composeObj,
                    54,
                    0,
                    65016);
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    app.compose.JvmBridges.height(modifierCompanion, spacing),
                    composeObj, 0);
            // The height is set, then the rounded clip, then the background, then clickable, then
            // the inner padding. The fill and the click area take the rounded shape, and the
            // padding only insets the label inside the button.
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.ui.draw.ClipKt.clip(
                    app.compose.JvmBridges.height(
                            modifierCompanion,
                            spacerHeight),
                    app.compose.JvmBridges.RoundedCornerShape(buttonRadius));
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier clickableModifier = app.compose.JvmBridges.clickable(
                    app.compose.JvmBridges.background(
                            buttonModifier,
                            backgroundColor,
                            rectangleShape),
                    false,
                    null,
                    onClick,
                    7);
            androidx.compose.ui.Modifier paddedAction = app.compose.JvmBridges.padding(
                    clickableModifier,
                    buttonHorizontalPadding,
                    buttonVerticalPadding);
            // The inner box centres its single child, the label.
            androidx.compose.ui.layout.MeasurePolicy boxPrimaryMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    androidx.compose.ui.Alignment.Companion.getCenter(),
                    false);
            // The second node repeats the capture-then-open order with its own key hash, locals
            // and modifier. Only the factory and the setter functions are shared with the column.
            int boxPrimaryMaterializerKey = composeObj.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxPrimaryLocalMap = composeObj.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxPrimaryMaterializedContent = androidx.compose.ui.ComposedModifierKt.materializeModifier(composeObj, paddedAction);
            composeObj.startReusableNode();
            if (composeObj.getInserting()) {
                composeObj.createNode(factory);
            } else {
                composeObj.useNode();
            }
            app.compose.JvmBridges.set(boxPrimaryMeasurePolicy, setMeasurePolicy, composeObj);
            app.compose.JvmBridges.set(boxPrimaryLocalMap, setLocalMap, composeObj);
            if (composeObj.getInserting() || !Intrinsics.areEqual(composeObj.rememberedValue(), boxPrimaryMaterializerKey)) {
                outline.OutlinedSteps.setCompositeKeyHash(boxPrimaryMaterializerKey, composeObj, boxPrimaryMaterializerKey, setMaterializer);
            }
            app.compose.JvmBridges.set(boxPrimaryMaterializedContent, setContentModifier, composeObj);
            // The label takes its style from a fixed default rather than from the theme
            // typography, while its colour still comes from the theme's onSurface.
            androidx.compose.ui.text.TextStyle actionStyle = app.media2.TypographyDefaults.defaultTextStyle;
            app.compose.JvmBridges.Text(
                    "开始上传",
                    null,
                    app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composeObj.consume(colorsLocal)),
                    0L, null,
                    null,
                    null,
                    0L, null,
                    app.compose.JvmBridges.TextAlign(3),
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    actionStyle,
                    composeObj,
                    6,
                    1575984,
                    54778);
            // This closes the button box. The spacer after it is a child of the column, and the
            // final endNode closes the column. Every startReusableNode needs a matching endNode.
            composeObj.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    app.compose.JvmBridges.height(modifierCompanion, spacing),
                    composeObj, 0);
            composeObj.endNode();
        }
        return Unit.INSTANCE;
    }
}
