/*
 * Lays out the content of a constraint-aware box for an embedded Android view or a text label, and
 * is invoked by Compose with the box scope, the composer and the changed-flag bits. Both content
 * dimensions are the box's maximum minus twice the padding, floored at 10% of the maximum. The
 * `sizeMode` ordinal then picks a scale: none, an enlarge factor, or a shrink factor. A null or
 * blank `label` shows the scaled embedded view, a full-size overlay view and a top control bar
 * with a mode toggle button. Any other label shows only that text in a padded box.
 */
package app.ui2;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import app.media.MediaUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import app.reader.support.ReaderUtils;
import app.screens.PanelSize;
import kotlin.NoWhenBranchMatchedException;
import app.ui4.ArticleDetailKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Captured values for one composition of the content lambda. `invoke` reads the fields and never
 * changes them, so a new instance is needed to change padding, mode or callbacks.
 */
public final class AdaptiveBoxContent implements Function3 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final PanelSize sizeMode;
    public final Density density;
    public final String label;
    public final Function1 factory;
    public final Function1 update;
    public final Function1 release;
    public final float itemWidth;
    public final float itemHeight;
    public final Function0 onClick;

    public AdaptiveBoxContent(float horizontalPadding, float verticalPadding, PanelSize sizeMode, Density density, String label, Function1 factory, Function1 update, Function1 release, float itemWidth, float itemHeight, Function0 onClick) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.sizeMode = sizeMode;
        this.density = density;
        this.label = label;
        this.factory = factory;
        this.update = update;
        this.release = release;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scope;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedFlags).intValue();
        Alignment biasAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller left the scope bits (mask 6) unset, the composer is asked whether the
        // scope changed: 4 marks it changed, 2 marks it the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Masking with 19 and getting 18 means the scope was reported unchanged and the low bit is
        // clear; only then, and only if the composer allows skipping, is the whole body skipped.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Width is the max of (maxWidth minus both horizontal paddings) and 10% of maxWidth,
            // e.g. maxWidth 400, padding 16 gives 368 over a floor of 40. Padding 190 would give
            // 20, so the floor 40 wins and the size never goes negative.
            Dp paddedWidth = app.compose.JvmBridges.Dp(app.compose.JvmBridges.getMaxWidth(BoxWithConstraints) - (2 * this.horizontalPadding));
            float minWidthValue = app.compose.JvmBridges.getMaxWidth(BoxWithConstraints) * 0.1f;
            Dp minWidth = app.compose.JvmBridges.Dp(minWidthValue);
            Dp contentWidth = ((Comparable) paddedWidth).compareTo(minWidth) < 0 ? minWidth : paddedWidth;
            // Height follows the same rule with vertical padding, e.g. maxHeight 300, padding 12
            // gives 276 over a floor of 30.
            Dp paddedHeight = app.compose.JvmBridges.Dp(app.compose.JvmBridges.getMaxHeight(BoxWithConstraints) - (2 * this.verticalPadding));
            Dp minHeight = app.compose.JvmBridges.Dp(app.compose.JvmBridges.getMaxHeight(BoxWithConstraints) * 0.1f);
            Dp contentHeight = ((Comparable) paddedHeight).compareTo(minHeight) < 0 ? minHeight : paddedHeight;
            float maxWidth = app.compose.JvmBridges.getMaxWidth(BoxWithConstraints);
            float width = contentWidth.getValue();
            // Enlarge factor stretches the content width back to the full box width and is clamped
            // to at least 1, e.g. 400 / 368 ≈ 1.087.
            float enlargeScale = maxWidth / width;
            if (enlargeScale < 1.0f) {
                enlargeScale = 1.0f;
            }
            float height = contentHeight.getValue();
            // Diagonal of the content rectangle, e.g. sqrt(276² + 368²) = 460.
            float diagonal = (float) Math.sqrt((height * height) + (width * width));
            float diagonalRatio = 0.0f;
            // Shrink factor is maxWidth over the diagonal, capped at 1, and is 1 when the diagonal
            // is 0, which avoids dividing by zero. With the numbers above, 400 / 460 ≈ 0.87. The
            // assignment inside the condition only happens when the diagonal is positive.
            float shrinkScale = (!(diagonal > 0.0f) || (diagonalRatio = app.compose.JvmBridges.getMaxWidth(BoxWithConstraints) / diagonal) > 1.0f) ? 1.0f : diagonalRatio;
            // The scale applied to the embedded view depends on the selected size mode.
            float scale;
            // Ordinal 0 keeps 1, 1 takes the enlarge factor, and 2 takes the shrink factor. Any
            // other ordinal throws.
            switch (this.sizeMode.ordinal()) {
                case 0:
                    scale = 1.0f;
                    break;
                case 1:
                    scale = enlargeScale;
                    break;
                case 2:
                    scale = shrinkScale;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The scaled size is still in dp for the modifier, and the pixel size is rounded
            // through `density` for the view's own layout parameters.
            float viewWidth = width * scale;
            float viewHeight = height * scale;
            int widthPx = app.compose.JvmBridges.roundToPx(this.density, viewWidth);
            int heightPx = app.compose.JvmBridges.roundToPx(this.density, viewHeight);
            // Null or whitespace-only labels take the view branch; every other label takes the
            // text branch further down.
            if (this.label == null || StringsKt.isBlank(this.label)) {
                // Each branch opens a replace group with its own fixed key, so switching between
                // label and view discards the other branch's remembered slots instead of reusing
                // them.
                composer.startReplaceGroup(-1226690293);
                // The embedded view is centered in the box and given exactly the scaled dp size.
                Modifier viewModifier = app.compose.JvmBridges.size(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, biasAlignment), viewWidth, viewHeight);
                composer.startReplaceGroup(1761544325);
                Function1 factoryFunction = this.factory;
                // The view-factory wrapper is rebuilt only when `factory` or `update` change, or
                // on first composition when the slot holds the empty marker. Otherwise the same
                // instance is reused, so AndroidView does not see a new factory.
                boolean factoryChanged = composer.changed(factoryFunction) | composer.changed(this.update);
                Object rememberedFactory = composer.rememberedValue();
                Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (factoryChanged || rememberedFactory == emptyMarker) {
                    rememberedFactory = new SurfaceClickHandler(factoryFunction, this.update, 1);
                    composer.updateRememberedValue(rememberedFactory);
                }
                Function1 viewFactory = (Function1) rememberedFactory;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1761563374);
                // The size updater is keyed on the pixel dimensions, so a mode or constraint
                // change that alters widthPx or heightPx produces a new update callback that
                // applies the new size.
                boolean sizeChanged = composer.changed(widthPx) | composer.changed(heightPx);
                Object rememberedSizeUpdate = composer.rememberedValue();
                if (sizeChanged || rememberedSizeUpdate == emptyMarker) {
                    rememberedSizeUpdate = new ViewSizeUpdater(widthPx, heightPx);
                    composer.updateRememberedValue(rememberedSizeUpdate);
                }
                Function1 sizeUpdate = (Function1) rememberedSizeUpdate;
                composer.endReplaceGroup();
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(viewFactory, viewModifier, sizeUpdate, composer, 0, 0);
                composer.startReplaceGroup(1761586834);
                Function1 releaseFunction = this.release;
                boolean releaseChanged = composer.changed(releaseFunction);
                Object rememberedOverlay = composer.rememberedValue();
                // The overlay view's factory wraps `release` and is rebuilt only when that
                // function changes. The overlay fills the whole box above the embedded view and
                // gets no update callback.
                if (releaseChanged || rememberedOverlay == emptyMarker) {
                    rememberedOverlay = new AccountStorageHandler(releaseFunction);
                    composer.updateRememberedValue(rememberedOverlay);
                }
                Function1 overlayFactory = (Function1) rememberedOverlay;
                composer.endReplaceGroup();
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(overlayFactory, SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, composer, 48, 4);
                // The control bar spans the full width at the top center. Its background is a
                // gradient from the theme scrim at 0.8 alpha to transparent, and it is then padded
                // by both paddings.
                Modifier controlsModifier = SizeKt.fillMaxWidth(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getTopCenter()), 1.0f);
                Color[] gradientColors = new Color[2];
                gradientColors[0] = app.compose.JvmBridges.Color(app.compose.JvmBridges.copy(0.8f, app.compose.JvmBridges.getScrim((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))));
                gradientColors[1] = app.compose.JvmBridges.Color(app.compose.JvmBridges.getTransparent());
                Modifier paddedModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.BackgroundKt.background(controlsModifier, MediaUtil.createDefaultRange(CollectionsKt.listOf(gradientColors)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f), this.horizontalPadding, this.verticalPadding);
                // The bar's own box centers its child and does not pass minimum constraints on to
                // it.
                MeasurePolicy overlayMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // A layout node is created on first insertion and reused otherwise. Measure
                // policy, composition locals, key hash and modifier are then written in that
                // order, and the key hash is only rewritten when inserting or when the stored hash
                // differs.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                app.compose.JvmBridges.set(overlayMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                app.compose.JvmBridges.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                // Icon and label of the size toggle depend on the current mode.
                WebViewScaleToggleAction webViewScaleToggleAction;
                // Mode 0 gets the add icon, mode 1 the remove icon and mode 2 the
                // panorama-fish-eye icon, each paired with its own fixed label string.
                switch (this.sizeMode.ordinal()) {
                    case 0:
                        webViewScaleToggleAction = new WebViewScaleToggleAction(ReaderUtils.getAddIcon(), "\u653e\u5927");
                        break;
                    case 1:
                        webViewScaleToggleAction = new WebViewScaleToggleAction(app.tasks.FeedHelpers.getRemoveIcon(), "\u7f29\u5c0f");
                        break;
                    case 2:
                        webViewScaleToggleAction = new WebViewScaleToggleAction(ReaderUtils.getPanoramaFishEyeIcon(), "\u6807\u51c6");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The toggle is centered in the bar, sized by `itemWidth` and `itemHeight`, and
                // calls `onClick`. Changing the mode is left to that callback, which must supply a
                // new instance with the new `sizeMode`.
                ArticleDetailKt.LabeledIconButton(webViewScaleToggleAction.icon, webViewScaleToggleAction.label, this.itemWidth, this.itemHeight, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, biasAlignment), false, this.onClick, composer, 0);
                // Closes the bar node opened by `startReusableNode`; it must pair with it or the
                // node tree goes out of balance.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1227486156);
                // The label fills the box minus the same padding on every side and is centered by
                // the box measure policy below.
                Modifier labelModifier = app.compose.JvmBridges.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);
                MeasurePolicy labelMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
                int labelKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedLabelModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, labelModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 labelNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(labelNodeFactory);
                } else {
                    composer.useNode();
                }
                app.compose.JvmBridges.set(labelMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                app.compose.JvmBridges.set(labelLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                Function2 labelKeyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(labelKeyHash))) {
                    outline.OutlinedSteps.setCompositeKeyHash(labelKeyHash, composer, labelKeyHash, labelKeyHashSetter);
                }
                app.compose.JvmBridges.set(materializedLabelModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                // The text uses the theme's labelMedium style and onSurface color, spans the full
                // width, and is given a fixed text alignment value.
                TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                long textColor = app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                Modifier textModifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                TextAlign textStyleConfig = app.compose.JvmBridges.TextAlign(3);
                app.compose.JvmBridges.Text(this.label, textModifier, textColor, 0L, null, null, null, 0L, null, textStyleConfig, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        // The lambda's result is always Unit; everything it produces is emitted into the composer.
        return Unit.INSTANCE;
    }
}
