package app.ui;

import app.checks.Intrinsics;
import app.compose.ComposeNodeHelper;
import app.feed.model.BiliTrendingWord;
import app.feed.model.ChannelExtra;
import app.feed.model.ChannelItem;
import app.feed.model.CommentMember;
import app.functions.Function2;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.BoxMeasurePolicy;
import app.layout.LayoutFactory;
import app.layout.MeasurePolicy;
import app.layout.SpacerUtils;
import app.material.ColorSchemeKey;
import app.material.ColorSchemeValues;
import app.material.TextComposable;
import app.material.TypographyKey;
import app.material.TypographyValues;
import app.modifier.Alignment;
import app.modifier.AlignmentUtils;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNode;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactories;
import app.node.NodeSetter;
import app.pipeline.Composer;
import app.pipeline.ComposeStateKt;
import app.pipeline.CompositionLocal;
import app.pipeline.CompositionLocalMap;
import app.text.TextStyle;
import app.text.style.TextDecorationHolder;
import app.unit.Unit;

import java.util.List;

/**
 * kind 0 draws a padded column of comment rows from a List of ChannelItem, and any other kind
 * shows one BiliTrendingWord. data is cast by kind, so a mismatched pair throws
 * ClassCastException.
 */
public final class SubscriptionGroupLambda implements Function2 {
    public final int kind;
    public final Object data;

    public SubscriptionGroupLambda(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Nothing changed and the composer can skip this group.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float padding = 8;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, padding);
                    Iterable items = (List) this.data;
                    MeasurePolicy measurePolicyColumn = LayoutFactory.Column(Arrangement.Top, Alignment.Start, composer, 0);
                    int columnKeyHash = composer.currentCompoundKeyHash;
                    CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialize = AlignmentUtils.materialize(paddedModifier, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNode columnNode = ComposeNodeFactories.Constructor;
                    // startNode must be followed by exactly one of createNode, when inserting, or
                    // useNode, when reusing, before any setter runs.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(columnNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateKt.set(measurePolicyColumn, ComposeNodeFactories.SetMeasurePolicy, composer);
                    ComposeStateKt.set(columnLocalMap, ComposeNodeFactories.SetLocalMap, composer);
                    NodeSetter columnKeySetter = ComposeNodeFactories.SetCompositeKeyHash;
                    // The key hash is rewritten only on insert or when the remembered value
                    // differs, which spares an update on each recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeNodeHelper.updateCompositeKey(columnKeyHash, composer, columnKeyHash, columnKeySetter);
                    }
                    ComposeStateKt.set(modifierMaterialize, ComposeNodeFactories.SetModifier, composer);
                    // This group is closed by endGroup(false) after the loop, and the column node
                    // by the endGroup(true) after that. Each end must mirror its start.
                    composer.startReplaceableGroup(-1237546282);
                    // An empty list still emits the column node, just without rows.
                    for (ChannelItem channelItem : (Iterable<ChannelItem>) items) {
                        BoxMeasurePolicy rowMeasurePolicy = BoxLayout.Box(Arrangement.Start, Alignment.Center, composer, 0);
                        int currentCompoundKeyHash = composer.currentCompoundKeyHash;
                        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier modifier = AlignmentUtils.materialize(modifierCompanion, composer);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        ComposeNode composeNode = ComposeNodeFactories.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(composeNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeStateKt.set(rowMeasurePolicy, ComposeNodeFactories.SetMeasurePolicy, composer);
                        ComposeStateKt.set(currentCompositionLocalMap, ComposeNodeFactories.SetLocalMap, composer);
                        NodeSetter rowKeySetter = ComposeNodeFactories.SetCompositeKeyHash;
                        // The same conditional key update as for the column, applied to this row's
                        // node.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash)) {
                            ComposeNodeHelper.updateCompositeKey(currentCompoundKeyHash, composer, currentCompoundKeyHash, rowKeySetter);
                        }
                        ComposeStateKt.set(modifier, ComposeNodeFactories.SetModifier, composer);
                        CommentMember commentMember = channelItem.member;
                        String text = "";
                        String name;
                        // A missing member or uname gives an empty name, so the label is just ":".
                        // A uname "abc" gives "abc:".
                        if (commentMember == null || (name = commentMember.uname) == null) {
                            name = "";
                        }
                        String label = name.concat(":");
                        CompositionLocal typographyKey = TypographyKey.Local;
                        TextStyle labelStyle = ((TypographyValues) composer.consume(typographyKey)).bodyStyle;
                        CompositionLocal colorSchemeKey = ColorSchemeKey.Local;
                        TextComposable.Text(label, null, ((ColorSchemeValues) composer.consume(colorSchemeKey)).primary, 0L, TextDecorationHolder.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65498);
                        float spacing = 4;
                        SpacerUtils.Spacer(androidx.compose.foundation.layout.c_2.n(modifierCompanion, spacing), composer);
                        ChannelExtra channelExtra = channelItem.extra;
                        // A missing extra or extra text leaves text empty, and the row is still
                        // drawn.
                        if (channelExtra != null) {
                            String extraText = channelExtra.text;
                            if (extraText != null) {
                                text = extraText;
                            }
                        }
                        TextStyle textStyle = ((TypographyValues) composer.consume(typographyKey)).bodyStyle;
                        TextComposable.Text(text, null, ((ColorSchemeValues) composer.consume(colorSchemeKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 3120, 55290);
                        // Closes this row's node before the spacer, so the spacer lands in the
                        // column after every row, the last one included.
                        composer.endGroup(true);
                        SpacerUtils.Spacer(androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing), composer);
                    }
                    // First the replaceable group is closed, then the column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BiliTrendingWord biliTrendingWord = (BiliTrendingWord) this.data;
                    String showName = biliTrendingWord.showName;
                    // showName is preferred, and when it is null, keyword is shown instead.
                    TextComposable.Text(showName == null ? biliTrendingWord.keyword : showName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
