/*
 * Renders one of three lazy-list items, chosen by the mode given to the constructor, each time
 * Compose invokes it with an item scope, a composer and changed flags. Mode 0 puts a spacer above
 * a full-width centered box that holds one small clickable text line. Mode 1 builds a centered
 * column with a fixed text, a spacer and a LoginButton. Every other mode builds a column of two
 * centered text lines, the first taken from a ListContentState. The data field is cast differently
 * in each mode, so its type must match: a Function0 for modes 0 and 1, a ListContentState
 * otherwise. Each branch emits its layout node by hand through the composer, in the same fixed
 * order of steps.
 */
package app.ui2;

import com.pelratia.watchrss.R;

import components.Components;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;


import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import app.ui.screen.UiHelpers;

/**
 * Implements Function3 so it can serve as lazy-list item content; every branch casts the first
 * argument to LazyItemScope and returns Unit.INSTANCE.
 */
public final class AccountPanel implements Function3 {
    /**
     * Only 0 and 1 have their own cases; any other value, negative ones included, reaches the
     * default case.
     */
    public final int mode;
    /**
     * Used as a spacer height in modes 0 and 1, and as the spacedBy gap between the two texts in
     * the default mode.
     */
    public final float width;
    /**
     * Read only through a cast inside invoke, so a value of the wrong type throws
     * ClassCastException only when that branch runs, not at construction.
     */
    public final Object data;

    /**
     * The parameter order (width, mode, data) differs from the field order, so callers must pass
     * the width first.
     */
    public AccountPanel(float width, int mode, Object data) {
        this.mode = mode;
        this.width = width;
        this.data = data;
    }

    /**
     * Each branch repeats the same steps: cast the arguments, null-check the scope, decide whether
     * to skip, and otherwise emit one layout node with its children.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Object data = this.data;
        float width = this.width;
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        switch (mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Kotlin's checkNotNullParameter throws if the item scope is null, before anything
                // is emitted.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skips only when the flags masked with 17 are exactly 16 and the composer allows
                // skipping; any other pattern, such as bit 0 set, makes the body run. In the skip
                // case, skipToGroupEnd keeps the earlier output.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // This spacer is emitted before startNode, so it is a sibling placed above the
                    // box rather than a child inside it.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, width), composer, 0);
                    Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    Alignment boxAlignment = Alignment.Companion.getCenter();
                    // A Box policy that centers its child, with false passed for propagating
                    // minimum constraints.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    // The key hash, the current composition locals and the materialized modifier
                    // are captured here and written into the node once it is created or reused.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startNode must be matched by the endNode further down, and everything
                    // emitted in between becomes a child of this node. A new node is built only
                    // while the composer is inserting; on recomposition useNode reuses the
                    // existing one.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order: measure policy, resolved locals, key hash,
                    // then modifier.
                    app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from the current hash; otherwise the node is left as it is.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, nodeSetter);
                    }
                    app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // Typography and colors are read from LocalTypography and LocalColorScheme, so
                    // this text follows whatever theme provides those locals.
                    TextStyle smallStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long secondaryText = app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    // data is cast to Function0 and passed to JvmBridges.clickable for the text's modifier. Any
                    // other type fails the cast here.
                    app.compose.JvmBridges.Text("\u6d59ICP\u59071234567890\u53f7-1A", app.compose.JvmBridges.clickable(modifierCompanion, false, null, (Function0) data, 7), secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 6, 0, 65528);
                    // Closes the box node; the clickable text is its only child.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Mode 1: a full-width column centered horizontally, holding a text line, a spacer of
            // height width, and a LoginButton that receives data as its Function0.
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // Mask 13 has bits 0, 2 and 3 set, so 4 is the only padding value passed; it
                    // sits in the second position.
                    Modifier padded = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13);
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
                    // The top arrangement adds no gap between children, so the Spacer below
                    // supplies the only space between the text and the button.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), columnAlignment, composer2, 48);
                    int keyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    app.compose.JvmBridges.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
                    app.compose.JvmBridges.set(localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
                    Function2 nodeSetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                        outline.OutlinedSteps.setCompositeKeyHash(keyHash2, composer2, keyHash2, nodeSetter2);
                    }
                    app.compose.JvmBridges.set(materialized2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2);
                    // The text fills the full width, so the alignment passed here applies across
                    // the whole column rather than inside a box sized to the text.
                    app.compose.JvmBridges.Text("\u672a\u767b\u5f55", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer2, 54, 0, 130552);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, width), composer2, 0);
                    // In this mode data must also be a Function0, or this cast throws.
                    Components.LoginButton("\u767b\u5f55", false, (Function0) data, composer2, 6, 2);
                    // Closes the column; the text, the spacer and the button are its three
                    // children.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Default branch for any mode other than 0 and 1: a full-width column, spaced by
            // width, that shows a label from data and a fixed second line.
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    Modifier fillModifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    Arrangement.Vertical defaultSpacing = Arrangement.INSTANCE.getTop();
                    // spacedBy(width) puts a gap of width between the two texts, so no Spacer is
                    // needed in this branch.
                    Arrangement.HorizontalOrVertical spacedArrangement = app.compose.JvmBridges.spacedBy(width);
                    Alignment.Horizontal columnAlignment2 = Alignment.Companion.getCenterHorizontally();
                    // data must be a ListContentState here, or the cast fails; a null info would
                    // throw at the label read below.
                    app.favorite.ListContentState headerState = (app.favorite.ListContentState) data;
                    MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedArrangement, columnAlignment2, composer3, 48);
                    int keyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, fillModifier3);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeConstructor3);
                    } else {
                        composer3.useNode();
                    }
                    app.compose.JvmBridges.set(columnPolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer3);
                    app.compose.JvmBridges.set(localMap3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3);
                    Function2 nodeSetter3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash3))) {
                        outline.OutlinedSteps.setCompositeKeyHash(keyHash3, composer3, keyHash3, nodeSetter3);
                    }
                    app.compose.JvmBridges.set(materialized3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer3);
                    // The label is read from headerState.info.label on each invocation and is
                    // sized with the R.dimen.hey_m_title dimension.
                    String str = headerState.info.label;
                    // One color-scheme local is consumed for both texts: onSurface for the label
                    // and onSurfaceVariant for the fixed caption line.
                    CompositionLocal compositionLocal = ColorSchemeKt.getLocalColorScheme();
                    app.compose.JvmBridges.Text(str, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), app.compose.JvmBridges.getOnSurface((ColorScheme) composer3.consume(compositionLocal)), UiHelpers.dimensionSp(R.dimen.hey_m_title, composer3), null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer3, 48, 0, 130544);
                    app.compose.JvmBridges.Text("\u4e0b\u62c9\u5237\u65b0", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer3.consume(compositionLocal)), UiHelpers.dimensionSp(R.dimen.hey_caption, composer3), null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer3, 54, 0, 130544);
                    // Closes the column node opened above; both texts are its children.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
