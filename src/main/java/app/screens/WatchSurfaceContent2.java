/*
 * Draws the content of a WatchSurface box as a scrollable, centered column. From top to bottom it
 * shows a fixed title, a caption with the current action when there is one, a spinner while busy,
 * the message, the optional detail, and two buttons shown only when not busy. The column node is
 * built directly, and each optional piece sits in its own replace group so that its presence does
 * not shift later slots.
 */
package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.media2.WatchTokenHelper;
import kotlin.Unit;

public final class WatchSurfaceContent2 implements Function3 {
    /**
     * Despite its name, this holds the ScrollState that drives the column's vertical scrolling.
     */
    public final androidx.compose.foundation.ScrollState background;
    public final float padding;
    public final String currentAction;
    public final boolean busy;
    public final String message;
    public final String detail;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public WatchSurfaceContent2(androidx.compose.foundation.ScrollState background, float padding, String currentAction, boolean busy, String message,
            String detail, Function0 onPrimary, Function0 onSecondary) {
        this.background = background;
        this.padding = padding;
        this.currentAction = currentAction;
        this.busy = busy;
        this.message = message;
        this.detail = detail;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
        // When flags masked with 0x11 equal 16 and the composer is skipping, the whole column is
        // skipped; for example, flags 16 skip and flags 17 redraw.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Modifiers apply in order: the column fills the box, then scrolls with the given
            // state, then pads. Because the padding comes after verticalScroll, it applies inside
            // the scrolling area and moves with the content.
            androidx.compose.ui.Modifier columnModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), background, true, null, false), padding);
            androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            composer.startReplaceGroup(1545695000);
            // The spacing token is read inside its own group and used with spacedBy, so every pair
            // of adjacent children gets the same gap.
            float spacing = WatchTokenHelper.getTokens(composer).spacing.distance8;
            composer.endReplaceGroup();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.JvmBridges.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleMedium();
            // The title spans the full width in the titleMedium style, and its text is fixed
            // rather than taken from any field.
            app.compose.JvmBridges.Text("\u84dd\u7259\u540c\u6b65", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    0L, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0,
                    65020);
            String action = null;
            String currentAction = this.currentAction;
            // A null action, or one for which kotlin.text.StringsKt.isBlank is true, draws no caption line.
            if (currentAction != null && !kotlin.text.StringsKt.isBlank(currentAction)) {
                action = currentAction;
            }
            composer.startReplaceGroup(-235262535);
            if (action != null) {
                // The caption puts a fixed label before the action, which the check above
                // guarantees is non-blank.
                String actionText = "\u5f53\u524d\u64cd\u4f5c\uff1a".concat(action);
                androidx.compose.ui.text.TextStyle captionStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
                // Caption and detail lines are drawn in the color scheme's onSurfaceVariant color
                // and the bodySmall style.
                long secondaryColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                app.compose.JvmBridges.Text(actionText, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                        secondaryColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 48, 0, 65016);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-235251539);
            boolean busy = this.busy;
            // busy is read once and also decides the button group below, so the spinner and the
            // buttons never appear together.
            if (busy) {
                app.compose.JvmBridges.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle messageStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
            androidx.compose.ui.Modifier messageModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.ui.text.style.TextAlign textAlign = app.compose.JvmBridges.TextAlign(3);
            app.compose.JvmBridges.Text(message, messageModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                    messageStyle, composer, 48, 0, 65020);
            composer.startReplaceGroup(-235240815);
            String detail = this.detail;
            // Unlike the action, detail is checked only for null, so an empty or blank detail
            // still draws a line.
            if (detail != null) {
                androidx.compose.ui.text.TextStyle captionStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
                long secondaryColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                app.compose.JvmBridges.Text(detail, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), secondaryColor,
                        0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0,
                        65016);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-235229906);
            if (!busy) {
                // Both button contents come from static composable lambdas on FavoriteController;
                // only the click actions come from this object.
                androidx.compose.runtime.internal.ComposableLambda primaryContent = FavoriteController.firstButtonContent;
                androidx.compose.material3.ButtonKt.Button(onPrimary, null, false, null, null, null, null, null, null, (Function3) primaryContent, composer, 805306368, 510);
                androidx.compose.runtime.internal.ComposableLambda secondaryContent = FavoriteController.secondButtonContent;
                androidx.compose.material3.ButtonKt.Button(this.onSecondary, null, false, null, null, null, null, null, null, (Function3) secondaryContent, composer,
                        805306368, 510);
            }
            composer.endReplaceGroup();
            // endNode closes the column node opened by startReusableNode above.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
