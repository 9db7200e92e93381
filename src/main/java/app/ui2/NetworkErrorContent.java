/*
 * Builds one of two composable bodies, chosen by constructor. Kind 0 draws a full-size,
 * horizontally centred column inside a BoxWithConstraints. The column holds a title, a
 * description, a connection status card and a caller-supplied message, then a weighted spacer that
 * pushes a continue button down, then a small bottom gap. Kind 1 is the body of a composed
 * modifier. It returns click handling built from an interaction source, an indication taken from
 * the composition, the enabled flag and two callbacks. The shared model and extraAction fields are
 * cast back per kind.
 */
package app.ui2;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import network.ConnectionState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

/**
 * Kind 0: the "no network" setup page. Kind 1: a composed clickable modifier.
 */
public final class NetworkErrorContent implements Function3 {
    /**
     * 0 for the setup page, 1 for the clickable modifier. Invoke treats any value other than 0 as
     * kind 1.
     */
    public final int kind;
    /**
     * ConnectionState in kind 0. In kind 1, a MutableInteractionSource that may be null, in which
     * case invoke remembers its own.
     */
    public final Object model;
    /**
     * Kind 0: the message shown under the status card. Kind 1: the long-click callback, which is
     * passed on whether or not onClick is null.
     */
    public final Object extraAction;
    /**
     * Kind 0: passed to the continue button. Kind 1: passed to the click handling.
     */
    public final boolean enabled;
    /**
     * Kind 0: invoked by the continue button. Kind 1: when non-null it selects combined click
     * handling, and when null the plain clickable path is used.
     */
    public final Function0 onClick;

    public NetworkErrorContent(ConnectionState connectionState, String message, boolean enabled, Function0 onClick) {
        this.kind = 0;
        this.model = connectionState;
        this.extraAction = message;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public NetworkErrorContent(MutableInteractionSource interactionSource, Function0 onClick, boolean enabled, Function0 onLongClick) {
        this.kind = 1;
        this.model = interactionSource;
        this.onClick = onClick;
        this.enabled = enabled;
        this.extraAction = onLongClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                // Fold in whether the scope itself changed before deciding to skip.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(constraintsScope) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // The text width is 92% of the box's maximum width, capped at 208 dp. A 200 dp
                    // box gives 184 dp; a 250 dp box gives 230 dp, which is cut to 208.
                    Dp textWidth = app.compose.JvmBridges.Dp(app.compose.JvmBridges.getMaxWidth(constraintsScope) * 0.92f);
                    Dp maxTextWidth = app.compose.JvmBridges.Dp(208);
                    if (((Comparable) textWidth).compareTo(maxTextWidth) > 0) {
                        textWidth = maxTextWidth;
                    }
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                    Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    ConnectionState connectionState = (ConnectionState) this.model;
                    String message = (String) this.extraAction;
                    // The column stacks its children from the top and centres them horizontally
                    // across the full box.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    float sectionGap = 18;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, sectionGap), composer, 0);
                    // Typography and colour are read from composition locals for each text, so
                    // every text follows the current theme.
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle headingStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                    CompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    app.compose.JvmBridges.Text("互联网", null, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, headingStyle, composer, 6, 0, 65018);
                    float lineGap = 10;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, lineGap), composer, 0);
                    TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    long primaryColor = app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(colorsLocal));
                    // The capped width is unwrapped once and reused as the width constraint for
                    // the description, the status card and the message, so their edges line up.
                    float widthValue = textWidth.getValue();
                    app.compose.JvmBridges.Text("请连接Wi-Fi或蜂窝移动网络后使用本应用", app.compose.JvmBridges.widthIn(modifierCompanion, widthValue), primaryColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65016);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, sectionGap), composer, 0);
                    Modifier statusWidth = app.compose.JvmBridges.widthIn(modifierCompanion, widthValue);
                    OobeScreens.InternetStatusCard(connectionState, statusWidth, composer, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, lineGap), composer, 0);
                    TextStyle noteStyle = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
                    long secondaryColor = app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(colorsLocal));
                    // Unlike the fixed texts above, the caller's message uses the
                    // on-surface-variant colour and the small label style.
                    app.compose.JvmBridges.Text(message, app.compose.JvmBridges.widthIn(modifierCompanion, widthValue), secondaryColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65016);
                    // A weight of 1 with fill set to true takes all leftover height, so the
                    // continue button sits near the bottom whatever the height of the content
                    // above.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), composer, 0);
                    OobeScreens.NavButton(390, "继续", "oobe/continue_button", this.onClick, composer, this.enabled);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, 4), composer, 0);
                    // Closes the node opened by startReusableNode; every child above is emitted
                    // into this column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) scope;
                Composer modifierComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                // The replace groups here nest. The outer group wraps the whole modifier, the
                // middle one the interaction-source choice, and the inner one the remembered
                // fallback. Each start must be matched by its end in reverse order.
                modifierComposer.startReplaceGroup(1014422845);
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.model;
                modifierComposer.startReplaceGroup(-1587060932);
                // Fall back to a remembered interaction source when none was supplied.
                if (interactionSource == null) {
                    modifierComposer.startReplaceGroup(-1587060281);
                    Object remembered = modifierComposer.rememberedValue();
                    // A new interaction source is created only when nothing is stored yet, so
                    // later recompositions get the stored one.
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = outline.OutlinedSteps.rememberNewInteractionSource(modifierComposer);
                    }
                    modifierComposer.endReplaceGroup();
                    interactionSource = (MutableInteractionSource) remembered;
                }
                modifierComposer.endReplaceGroup();
                Indication indication = (Indication) modifierComposer.consume(IndicationKt.getLocalIndication());
                Function0 onClick = this.onClick;
                // With an onClick, combinedClickable gets both callbacks. Without one, clickable
                // is called with null in the click slot and the long-click callback in the next
                // slot.
                Modifier clickable = onClick != null ? app.compose.JvmBridges.combinedClickable(modifier, interactionSource, indication, this.enabled, onClick, (Function0) this.extraAction, 184) : app.compose.JvmBridges.clickable(modifier, interactionSource, indication, this.enabled, null, (Function0) this.extraAction, 24);
                modifierComposer.endReplaceGroup();
                // Returns the modifier rather than Unit, because this body runs inside composed.
                return clickable;
        }
    }
}
