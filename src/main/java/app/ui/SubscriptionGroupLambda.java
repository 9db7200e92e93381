/*
 * Draws one of two composable bodies over a shared data object, chosen by kind. Kind 0 renders a
 * padded column that shows each ChannelItem of a list as a row of member name and message. Any
 * other kind renders a trending word as a single Text. Both branches first skip when the mask
 * shows nothing changed and the composer allows skipping. The column and its rows are emitted by
 * hand as layout nodes, so every startNode must be closed by an endNode in matching order to keep
 * the node tree balanced.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.feed.model.BiliTrendingWord;
import app.feed.model.ChannelExtra;
import app.feed.model.ChannelItem;
import app.feed.model.CommentMember;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

import java.util.List;

public final class SubscriptionGroupLambda implements Function2 {
    /**
     * Chooses the branch and so the type that data must have: a List of ChannelItem for 0, a
     * BiliTrendingWord otherwise; a mismatch throws ClassCastException in invoke.
     */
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
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column padding passed to JvmBridges.padding; rows use the bare Modifier, so
                    // only the column is inset.
                    float padding = 8;
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    Modifier paddedModifier = app.compose.JvmBridges.padding(modifierCompanion, padding);
                    Iterable items = (List) this.data;
                    // The column stacks its children from the top, aligned to the start edge.
                    MeasurePolicy measurePolicyColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves the padded modifier against this composer
                    // before it is stored on the node.
                    Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 columnNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while inserting; on recomposition useNode reuses
                    // the existing one, so both paths end at the same node position.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnNode);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicyColumn, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(columnLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    Function2 columnKeySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs: a remembered 41 against a current 57 triggers a write, while equal
                    // values skip it.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        outline.OutlinedSteps.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnKeySetter);
                    }
                    app.compose.JvmBridges.set(modifierMaterialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // The loop runs inside its own group, so the number of rows can change between
                    // compositions without disturbing the nodes around it.
                    composer.startReplaceableGroup(-1237546282);
                    for (ChannelItem channelItem : (Iterable<ChannelItem>) items) {
                        // Each row lays out from the start edge, centres its children vertically
                        // and repeats the same node setup as the column.
                        MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
                        int currentCompoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 composeNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNode);
                        } else {
                            composer.useNode();
                        }
                        app.compose.JvmBridges.set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                        app.compose.JvmBridges.set(currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                        Function2 rowKeySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash)) {
                            outline.OutlinedSteps.setCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, rowKeySetter);
                        }
                        app.compose.JvmBridges.set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                        CommentMember commentMember = channelItem.member;
                        String text = "";
                        String name;
                        // A missing member and a null name both give an empty name, so the label
                        // is never null: the name Ann gives Ann:, and no member gives just a
                        // colon.
                        if (commentMember == null || (name = commentMember.uname) == null) {
                            name = "";
                        }
                        String label = name.concat(":");
                        // Typography and colour scheme are read from composition locals; the same
                        // two keys are reused for the message text below.
                        CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        CompositionLocal colorSchemeKey = ColorSchemeKt.getLocalColorScheme();
                        // Label in the theme's primary colour, medium weight, body-small style.
                        app.compose.JvmBridges.Text(label, null, app.compose.JvmBridges.getPrimary((ColorScheme) composer.consume(colorSchemeKey)), 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65498);
                        float spacing = 4;
                        // Horizontal gap of 4 between the label and the message, inside the row.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifierCompanion, spacing), composer, 0);
                        ChannelExtra channelExtra = channelItem.content;
                        // A null content or a null message leaves text empty, so the row still
                        // renders with just the label.
                        if (channelExtra != null) {
                            String extraText = channelExtra.message;
                            if (extraText != null) {
                                text = extraText;
                            }
                        }
                        TextStyle textStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        // The message uses the on-surface-variant colour with the same body-small
                        // style.
                        app.compose.JvmBridges.Text(text, null, app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(colorSchemeKey)), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 3120, 55290);
                        // The row node must close here, before the vertical spacer, so that the
                        // spacer becomes a child of the column between rows rather than part of
                        // the row.
                        composer.endNode();
                        // Added after every row, including the last, so the column ends with a gap
                        // of 4.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, spacing), composer, 0);
                    }
                    // Closes the loop group and then the column node, in the reverse of the order
                    // they were opened.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                // Same skip test as kind 0: a value of 2 in bits 0 and 1 means unchanged and not
                // forced; with bit 0 set, the word is redrawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BiliTrendingWord biliTrendingWord = (BiliTrendingWord) this.data;
                    String showName = biliTrendingWord.showName;
                    // A null showName falls back to keyword; an empty showName is shown as it is.
                    app.compose.JvmBridges.Text(showName == null ? biliTrendingWord.keyword : showName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
