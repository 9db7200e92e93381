/*
 * Composable body, called with a receiver scope, a Composer and an int of change flags, that draws
 * a screen tagged phone_connection/root in one of two layouts chosen by kind. Kind 0 emits a
 * scrollable Column node by hand and fills it with two fixed texts, each followed by a spacer.
 * Kind 1 builds a LazyColumn whose content lambda is remembered across recompositions. Both paths
 * share the same skip test on the flag int and both return Unit. The two constructors are the only
 * places kind is set, to 1 or 0.
 */
package app.watch.ui;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier.Companion;

import app.reader.SavedLoadingContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.foundation.ScrollState;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * One class serves two bodies. Class id 0 lays out a centred title and body text on the given
 * shape. Class id 1 builds a padded list whose content is remembered. surface holds a ScrollState for id
 * 0 and a String for id 1.
 */
public final class PhoneConnectionContent implements Function3 {
    public final int kind;
    /**
     * Height of the spacer after the body text in kind 0; in kind 1 it is an input to the
     * remembered list content.
     */
    public final float $bottomPadding;
    /**
     * Gap between the two texts in kind 0; in kind 1 it is added to $padding for the last of the
     * four content padding values.
     */
    public final float $bottomSpace;
    /**
     * Pads the root in kind 0 and every side of the list content in kind 1.
     */
    public final float $padding;
    public final java.lang.Object surface;

    /**
     * Builds kind 1. Its parameter order differs from the kind 0 constructor: the string comes
     * third.
     */
    public PhoneConnectionContent(float f, float f2, String str, float f3) {
        this.kind = 1;
        this.$padding = f;
        this.$bottomSpace = f2;
        this.surface = str;
        this.$bottomPadding = f3;
    }

    /**
     * Builds kind 0, with the scroll state first and then the three floats in padding, gap,
     * trailing-spacer order.
     */
    public PhoneConnectionContent(ScrollState shape, float f, float f2, float f3) {
        this.kind = 0;
        this.surface = shape;
        this.$padding = f;
        this.$bottomSpace = f2;
        this.$bottomPadding = f3;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        int classId = this.kind;
        // Kind 0's receiver is WatchSurface's BoxScope, kind 1's BlurFadeVisibility's
        // AnimatedVisibilityScope: each kind casts its own.
        Object layoutScope = obj;
        Composer composer = (Composer) obj2;
        // The skip test keeps bits 0 and 4. A value of 16 or 18 masks to 16 and allows skipping
        // while the composer is skipping, whereas 17 masks to 17 and forces the body to run.
        int intValue = ((Number) obj3).intValue();
        switch (classId) {
            case 0:
                // A null receiver fails here, and a receiver that is not a BoxScope fails the
                // cast, before anything is emitted.
                Intrinsics.checkNotNullParameter((BoxScope) layoutScope, "$this$WatchSurface");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The cast of surface to ScrollState holds only for class id 0. $padding applies to
                    // the whole root.
                    androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion, 1.0f), (ScrollState) this.surface, true, null, false), this.$padding), "phone_connection/root");
                    // Measure policy for the hand-built node: children are stacked from the top
                    // and centred horizontally.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
                    // The key hash and composition locals are captured before the node starts, so
                    // they can be written onto it below.
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The node is created on first insertion and reused on later passes; the
                    // setters that follow run in both cases.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied to the current
                    // node in this order.
                    app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when composer.getInserting() holds or the stored value
                    // differs. This skips redundant writes.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), (java.lang.Object) currentCompositeKeyHash)) {
                        outline.OutlinedSteps.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    app.compose.JvmBridges.set(materializeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // The same typography and colour-scheme locals are looked up again for the
                    // body. The heading gets titleMedium with onSurface, and the body gets
                    // bodyMedium with onSurfaceVariant.
                    ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                    ProvidableCompositionLocal colorSchemeKey = ColorSchemeKt.getLocalColorScheme();
                    long titleColor = app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(colorSchemeKey));
                    // Fixed heading text, full width, styled with titleMedium.
                    app.compose.JvmBridges.Text("\u8fde\u63a5\u624b\u673a", SizeKt.fillMaxWidth(modifierCompanion, 1.0f), titleColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65016);
                    // $bottomSpace sets the gap between heading and body, and $bottomPadding sets
                    // the spacer after the body.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, this.$bottomSpace), composer, 0);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                    long bodyColor = app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(colorSchemeKey));
                    app.compose.JvmBridges.Text("\u8bf7\u5728\u4e0e\u624b\u8868\u84dd\u7259\u914d\u5bf9\u4e86\u7684\u624b\u673a\u4e0a\u4e0b\u8f7d\u5e76\u6253\u5f00\u8155\u4e0aRSS\u624b\u673a\u7aef\u540e\u64cd\u4f5c", SizeKt.fillMaxWidth(modifierCompanion, 1.0f), bodyColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65016);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, this.$bottomPadding), composer, 0);
                    // This closes the node started by startReusableNode() above. The two calls must stay paired.
                    composer.endNode();
                    break;
                }
            default:
                // Read before the skip test, so the cast runs even on a skipped pass.
                String str = (String) this.surface;
                // Kind 1 requires an AnimatedVisibilityScope receiver; a null receiver fails here.
                Intrinsics.checkNotNullParameter((androidx.compose.animation.AnimatedVisibilityScope) layoutScope, "$this$BlurFadeVisibility");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    float bottomSpace = this.$bottomSpace;
                    float padding = this.$padding;
                    // Worked example: padding 8 and bottomSpace 24 give 8, 8, 8 and 32, so only
                    // the last value grows.
                    androidx.compose.foundation.layout.PaddingValues contentPadding = app.compose.JvmBridges.PaddingValues(padding, padding, padding, bottomSpace + padding);
                    // startReplaceGroup(...) here and endReplaceGroup() below bracket the remember block, so keep them
                    // together.
                    composer.startReplaceGroup(-1477138636);
                    // Bitwise | keeps all three changed() calls running on every pass, since each
                    // one reads and updates its own slot. The literal compares equal after the
                    // first pass, so in practice str and bottomPadding decide whether to rebuild.
                    boolean changed = composer.changed(str) | composer.changed("\u4fdd\u5b58\u5728\u672c\u5730\uff0c\u79bb\u7ebf\u53ef\u8bfb\uff0c\u957f\u6309\u53ef\u62d6\u52a8\u6392\u5e8f");
                    float bottomPadding = this.$bottomPadding;
                    boolean changedAny = changed | composer.changed(bottomPadding);
                    java.lang.Object rememberedValue = composer.rememberedValue();
                    // rebuild the list content only when its inputs changed
                    if (changedAny || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The new content captures the current bottomPadding and str, so it has to
                        // be rebuilt whenever either of them changes.
                        rememberedValue = new SavedLoadingContent(bottomPadding, 2, str);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 content = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // The list fills the screen and applies contentPadding, while the remembered
                    // lambda supplies its items.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, null, null, null, false, content, composer, 12582918, 122);
                    break;
                }
        }
        // Unit is returned on every path, including the skipped ones.
        return Unit.INSTANCE;
    }
}
