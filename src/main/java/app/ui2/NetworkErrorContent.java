package app.ui2;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.c_2;

import app.coroutines.Indication;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.ComposerConstants;
import app.pipeline.CompositionLocal;
import app.pipeline.CompositionLocalMap;
import core.Unit;
import dimension.Dp;
import functions.ComposableContent;
import functions.Function0;
import helpers.ComposeNodeHelper;
import interaction.MutableInteractionSource;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.BoxWithConstraintsScope;
import layout.FillUtils;
import layout.LayoutFactory;
import layout.MeasurePolicy;
import layout.SpacerUtils;
import material.ColorSchemeKey;
import material.ColorSchemeValues;
import material.TextComposable;
import material.TypographyKey;
import material.TypographyValues;
import network.ConnectionState;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeSetter;
import text.TextStyle;
import textstyle.TextStyleConfig;
import ui.Alignment;
import ui.AlignmentUtils;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Kind 0: the "no network" setup page. Kind 1: a composed clickable modifier.
 */
public final class NetworkErrorContent implements ComposableContent {
    /**
     * For kind 0, model is a ConnectionState and extraAction the message String. For kind 1, model
     * is an interaction source that may be null, and extraAction the long-click callback.
     */
    public final int kind;
    public final Object model;
    public final Object extraAction;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * This builds the no-network page. Enabled only gates the continue button.
     */
    public NetworkErrorContent(ConnectionState connectionState, String message, boolean enabled, Function0 onClick) {
        this.kind = 0;
        this.model = connectionState;
        this.extraAction = message;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * Here onClick may be null, and in that case a different clickable overload is used.
     */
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
                    // The scope's own change state is set to 4 if it changed and 2 if not, so the
                    // 19/18 test below can decide on skipping.
                    changed |= composer.changed(constraintsScope) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // The text width is 92% of the available width, capped at 208. For example,
                    // 200 gives 184, while 240 gives 220.8, which is capped to 208.
                    Dp textWidth = new Dp(constraintsScope.maxWidth() * 0.92f);
                    Dp maxTextWidth = new Dp(208);
                    if (textWidth.compareTo(maxTextWidth) > 0) {
                        textWidth = maxTextWidth;
                    }
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier fillWidth = c_2.b(modifierCompanion, 1.0f);
                    HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                    ConnectionState connectionState = (ConnectionState) this.model;
                    String message = (String) this.extraAction;
                    MeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.vertical, centerHorizontally, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = AlignmentUtils.materialize(fillWidth, composer);
                    ComposeNodeCompanion.companion.getClass();
                    ComposeNode nodeFactory = ComposeNodeFactories.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateKt.update(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                    ComposeStateKt.update(locals, ComposeNodeFactories.setLocals, composer);
                    NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeStateKt.update(materialized, ComposeNodeFactories.setModifier, composer);
                    float sectionGap = 18;
                    SpacerUtils.spacer(c_2.f(modifierCompanion, sectionGap), composer);
                    CompositionLocal typographyLocal = TypographyKey.local;
                    TextStyle headingStyle = ((TypographyValues) composer.consume(typographyLocal)).headingStyle;
                    CompositionLocal colorsLocal = ColorSchemeKey.local;
                    TextComposable.text("互联网", null, ((ColorSchemeValues) composer.consume(colorsLocal)).textPrimary, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, headingStyle, composer, 6, 0, 65018);
                    float lineGap = 10;
                    SpacerUtils.spacer(c_2.f(modifierCompanion, lineGap), composer);
                    TextStyle captionStyle = ((TypographyValues) composer.consume(typographyLocal)).captionStyle;
                    long primaryColor = ((ColorSchemeValues) composer.consume(colorsLocal)).textPrimary;
                    // The caption, status and message all use this one width so they wrap at the
                    // same edge.
                    float widthValue = textWidth.value;
                    TextComposable.text("请连接Wi-Fi或蜂窝移动网络后使用本应用", c_2.o(modifierCompanion, widthValue), primaryColor, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65016);
                    SpacerUtils.spacer(c_2.f(modifierCompanion, sectionGap), composer);
                    Modifier statusWidth = c_2.o(modifierCompanion, widthValue);
                    OobeScreens.InternetStatusText(connectionState, statusWidth, composer, 0);
                    SpacerUtils.spacer(c_2.f(modifierCompanion, lineGap), composer);
                    TextStyle noteStyle = ((TypographyValues) composer.consume(typographyLocal)).noteStyle;
                    long secondaryColor = ((ColorSchemeValues) composer.consume(colorsLocal)).textSecondary;
                    TextComposable.text(message, c_2.o(modifierCompanion, widthValue), secondaryColor, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65016);
                    SpacerUtils.spacer(FillUtils.fill(modifierCompanion), composer);
                    // The test tag locates the continue button. Enabled is passed through
                    // unchanged from the constructor.
                    OobeScreens.NavButton(390, "继续", "oobe/continue_button", this.onClick, composer, this.enabled);
                    SpacerUtils.spacer(c_2.f(modifierCompanion, 4), composer);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) scope;
                Composer modifierComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                // Three nested replace groups are opened here, and each end(false) closes the
                // innermost open one. The group opened at 594 closes at 599, 591 at 602, and this
                // one at 606.
                modifierComposer.startReplaceGroup(1014422845);
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.model;
                modifierComposer.startReplaceGroup(-1587060932);
                // Fall back to a remembered interaction source when none was supplied.
                if (interactionSource == null) {
                    modifierComposer.startReplaceGroup(-1587060281);
                    Object remembered = modifierComposer.rememberedValue();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = ComposeNodeHelper.newInteractionSource(modifierComposer);
                    }
                    modifierComposer.end(false);
                    interactionSource = (MutableInteractionSource) remembered;
                }
                modifierComposer.end(false);
                Indication indication = (Indication) modifierComposer.consume(e_2.a);
                Function0 onClick = this.onClick;
                // When onClick is null, the other overload gets null as its click and still
                // receives the long-click action from extraAction.
                Modifier clickable = onClick != null ? a_2.h(modifier, interactionSource, indication, this.enabled, onClick, (Function0) this.extraAction, 184) : a_2.f(modifier, interactionSource, indication, this.enabled, null, (Function0) this.extraAction, 24);
                modifierComposer.end(false);
                return clickable;
        }
    }
}
