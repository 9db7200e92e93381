package app.ui2;

import com.pelratia.watchrss.R;

import components.Components;
import core.Unit;
import functions.ComposableContent;
import functions.Function0;
import internal.Intrinsics;
import layout.Arrangement;
import layout.ArrangementSpacing;
import layout.BoxConstraintsHolder;
import layout.BoxMeasurer;
import layout.ColumnMeasurePolicy;
import layout.LayoutFactory;
import layout.SpacerUtils;
import measure.MeasurePolicy;
import model.HeaderState;
import modifier.Alignment;
import modifier.AlignmentUtils;
import modifier.BoxAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeSetter;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.CompositionLocal;
import app.pipeline.CompositionLocalMap;
import style.TextStyleConfig;
import text.TextStyle;
import theme.ColorSchemeKey;
import theme.ColorSchemeValues;
import theme.TextComposable;
import theme.TypographyKey;
import theme.TypographyValues;
import app.ui.screen.UiHelpers;
import util.ComposeNodeHelper;

/**
 * Lazy-list item content with three layouts chosen by mode. For modes 0 and 1, data is a
 * Function0, and for any other mode it is a HeaderState. Width sizes a spacer or the column
 * spacing, never the item itself.
 */
public final class AccountPanel implements ComposableContent {
    public final int mode;
    public final float width;
    public final Object data;

    public AccountPanel(float width, int mode, Object data) {
        this.mode = mode;
        this.width = width;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Object data = this.data;
        float width = this.width;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (mode) {
            case 0:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkParameter(itemScope, "$this$item");
                // Every mode uses the same rule: draw unless the flags mark the call as unchanged
                // and the composer allows skipping.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Mode 0 draws a spacer sized by width, then a full-width box holding one line
                    // of small secondary text.
                    SpacerUtils.Spacer(androidx.compose.foundation.layout.c_2.f(modifierCompanion, width), composer);
                    Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    BoxAlignment boxAlignment = Alignment.boxAlignment;
                    MeasurePolicy measurePolicy = BoxMeasurer.measurePolicy(boxAlignment, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = AlignmentUtils.materialize(fillModifier, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNode nodeConstructor = ComposeNodeFactories.nodeConstructor;
                    // Node emission must keep this order: start the node, create it on first
                    // composition or reuse it, then apply the measure policy, local map, key hash
                    // and modifier. After that come the children, and endGroup(true) closes the
                    // node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateKt.applyNodeValue(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                    ComposeStateKt.applyNodeValue(localMap, ComposeNodeFactories.setLocalMap, composer);
                    NodeSetter nodeSetter = ComposeNodeFactories.setKeyHash;
                    // The key hash is written only for a new node or when the remembered value
                    // differs, so an unchanged node is not updated again.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, nodeSetter);
                    }
                    ComposeStateKt.applyNodeValue(materialized, ComposeNodeFactories.setModifier, composer);
                    TextStyle smallStyle = ((TypographyValues) composer.consume(TypographyKey.local)).smallStyle;
                    long secondaryText = ((ColorSchemeValues) composer.consume(ColorSchemeKey.local)).secondaryText;
                    // data is cast to Function0 and passed to a_2.g for the text's modifier. Any
                    // other type fails the cast here.
                    TextComposable.Text("\u6d59ICP\u59071234567890\u53f7-1A", androidx.compose.foundation.a_2.g(modifierCompanion, false, null, (Function0) data, 7), secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 6, 0, 65528);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.foundation.lazy.a_2 itemScope2 = (androidx.compose.foundation.lazy.a_2) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkParameter(itemScope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // Mode 1 draws a full-width column with a top padding of 4, holding a status
                    // line, a spacer sized by width and a login button.
                    Modifier padded = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13);
                    VerticalAlignment columnAlignment = Alignment.columnAlignment;
                    ColumnMeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangement.top, columnAlignment, composer2, 48);
                    int keyHash2 = composer2.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer2.currentLocalMap();
                    Modifier materialized2 = AlignmentUtils.materialize(padded, composer2);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNode nodeConstructor2 = ComposeNodeFactories.nodeConstructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeStateKt.applyNodeValue(columnPolicy, ComposeNodeFactories.setMeasurePolicy, composer2);
                    ComposeStateKt.applyNodeValue(localMap2, ComposeNodeFactories.setLocalMap, composer2);
                    NodeSetter nodeSetter2 = ComposeNodeFactories.setKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposeNodeHelper.applyKeyHash(keyHash2, composer2, keyHash2, nodeSetter2);
                    }
                    ComposeStateKt.applyNodeValue(materialized2, ComposeNodeFactories.setModifier, composer2);
                    TextComposable.Text("\u672a\u767b\u5f55", androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), ((ColorSchemeValues) composer2.consume(ColorSchemeKey.local)).secondaryText, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, null, composer2, 54, 0, 130552);
                    SpacerUtils.Spacer(androidx.compose.foundation.layout.c_2.f(modifierCompanion, width), composer2);
                    // The login button gets data as its Function0, so data must be a Function0 in
                    // this mode.
                    Components.LoginButton("\u767b\u5f55", false, (Function0) data, composer2, 6, 2);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.foundation.lazy.a_2 itemScope3 = (androidx.compose.foundation.lazy.a_2) scope;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkParameter(itemScope3, "$this$item");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    Modifier fillModifier3 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    ArrangementSpacing defaultSpacing = Arrangement.defaultSpacing;
                    // Any other mode draws a full-width column whose children are spaced apart by
                    // width.
                    BoxConstraintsHolder spacedArrangement = Arrangement.spacedBy(width);
                    VerticalAlignment columnAlignment2 = Alignment.columnAlignment;
                    // data must be a HeaderState with a non-null info. Its title comes first in
                    // primaryText at hey_m_title size, then a fixed caption in secondaryText at
                    // hey_caption size.
                    HeaderState headerState = (HeaderState) data;
                    ColumnMeasurePolicy columnPolicy2 = LayoutFactory.columnMeasurePolicy(spacedArrangement, columnAlignment2, composer3, 48);
                    int keyHash3 = composer3.compoundKeyHash;
                    CompositionLocalMap localMap3 = composer3.currentLocalMap();
                    Modifier materialized3 = AlignmentUtils.materialize(fillModifier3, composer3);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNode nodeConstructor3 = ComposeNodeFactories.nodeConstructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeConstructor3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeStateKt.applyNodeValue(columnPolicy2, ComposeNodeFactories.setMeasurePolicy, composer3);
                    ComposeStateKt.applyNodeValue(localMap3, ComposeNodeFactories.setLocalMap, composer3);
                    NodeSetter nodeSetter3 = ComposeNodeFactories.setKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash3))) {
                        ComposeNodeHelper.applyKeyHash(keyHash3, composer3, keyHash3, nodeSetter3);
                    }
                    ComposeStateKt.applyNodeValue(materialized3, ComposeNodeFactories.setModifier, composer3);
                    String str = headerState.info.title;
                    CompositionLocal compositionLocal = ColorSchemeKey.local;
                    TextComposable.Text(str, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), ((ColorSchemeValues) composer3.consume(compositionLocal)).primaryText, UiHelpers.dimensionSp(R.dimen.hey_m_title, composer3), null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, null, composer3, 48, 0, 130544);
                    TextComposable.Text("\u4e0b\u62c9\u5237\u65b0", androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), ((ColorSchemeValues) composer3.consume(compositionLocal)).secondaryText, UiHelpers.dimensionSp(R.dimen.hey_caption, composer3), null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, null, composer3, 54, 0, 130544);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
