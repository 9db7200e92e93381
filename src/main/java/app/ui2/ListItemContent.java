package app.ui2;

import androidx.compose.foundation.lazy.a_2;
import app.feed.model.ChannelItem;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.ComposerConstants;
import app.pipeline.CompositionLocalMap;
import app.ui4.ConfirmDialog;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeSetter;
import ui.Alignment;
import ui.AlignmentUtils;
import ui.Modifier;
import ui.ModifierCompanion;
import kd.UiHelpersKt;
import functions.ComposableContent;
import functions.Function0;
import helpers.ComposeNodeHelper;
import intrinsics.Intrinsics;
import text.TextStyle;
import material.ClickableSurfaceKt;
import material.ColorSchemeKey;
import material.ColorSchemeValues;
import material.TextComposable;
import material.TypographyKey;
import material.TypographyValues;
import core.Unit;
import layout.Arrangement;
import layout.LayoutFactory;
import layout.ColumnMeasurePolicy;

/**
 * One class serves two lazy-list item bodies, chosen by kind. Kind 0 is a section title from a
 * String. Any other kind is a channel item header followed by a divider and a replies heading. The
 * cast of payload depends on kind.
 */
public final class ListItemContent implements ComposableContent {
    public final int kind;
    public final Object payload;
    public final float size;
    public final long color;

    /**
     * This sets kind 0 with a String payload. Note that size comes before color here, while the
     * ChannelItem constructor takes color before size.
     */
    public ListItemContent(String text, float size, long color) {
        this.kind = 0;
        this.payload = text;
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        switch (this.kind) {
            case 0:
                a_2 item = (a_2) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Composition is skipped only when the flags mark the scope unchanged and the
                // composer allows skipping.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ConfirmDialog.SectionTitle((String) this.payload, this.size, this.color, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here and casts payload to ChannelItem. Only the two
            // constructors set kind, so the payload type always matches.
            default:
                a_2 repliesItem = (a_2) scope;
                Composer repliesComposer = (Composer) composerObject;
                int repliesFlags = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(repliesItem, "$this$item");
                if ((repliesFlags & 17) != 16 || !repliesComposer.getSkipping()) {
                    ChannelItem channelItem = (ChannelItem) this.payload;
                    ColumnMeasurePolicy columnMeasurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.top, Alignment.start, repliesComposer, 0);
                    int keyHash = repliesComposer.compoundKeyHash;
                    CompositionLocalMap localMap = repliesComposer.currentCompositionLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier materializedModifier = AlignmentUtils.materialize(modifierCompanion, repliesComposer);
                    ComposeNodeCompanion.instance.getClass();
                    ComposeNode nodeFactory = ComposeNodeFactories.create;
                    repliesComposer.startReusableNode();
                    if (repliesComposer.inserting) {
                        repliesComposer.createNode(nodeFactory);
                    } else {
                        repliesComposer.useNode();
                    }
                    ComposeStateKt.set(columnMeasurePolicy, ComposeNodeFactories.setMeasurePolicy, repliesComposer);
                    ComposeStateKt.set(localMap, ComposeNodeFactories.setLocalMap, repliesComposer);
                    NodeSetter keyHashSetter = ComposeNodeFactories.setCompositeKeyHash;
                    if (repliesComposer.inserting || !Intrinsics.areEqual(repliesComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelper.applyCompositeKeyHash(keyHash, repliesComposer, keyHash, keyHashSetter);
                    }
                    ComposeStateKt.set(materializedModifier, ComposeNodeFactories.setModifier, repliesComposer);
                    // This is remembered without keys, so the same action instance is created once
                    // and reused on every recomposition of this item.
                    repliesComposer.startReplaceGroup(905483084);
                    Object rememberedAction = repliesComposer.rememberedValue();
                    if (rememberedAction == ComposerConstants.empty) {
                        rememberedAction = new ValueFactory(16);
                        repliesComposer.updateRememberedValue(rememberedAction);
                    }
                    repliesComposer.end(false);
                    UiHelpersKt.ItemHeader(channelItem, this.color, (Function0) rememberedAction, null, repliesComposer, 384);
                    ClickableSurfaceKt.Divider(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, 8, 1), 0.0f, 0L, repliesComposer, 6);
                    TextStyle textStyle = ((TypographyValues) repliesComposer.consume(TypographyKey.localTypography)).titleStyle;
                    long titleColor = ((ColorSchemeValues) repliesComposer.consume(ColorSchemeKey.localColorScheme)).titleColor;
                    // Here size is the horizontal padding of the replies heading, not a text size.
                    TextComposable.Text("所有回复", androidx.compose.foundation.layout.a_2.n(modifierCompanion, this.size, 0.0f, 2), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, repliesComposer, 6, 0, 65528);
                    // This closes the column node opened by startReusableNode.
                    repliesComposer.end(true);
                } else {
                    repliesComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This sets kind 1 with a ChannelItem payload. The parameter order is color then size, the
     * reverse of the String constructor.
     */
    public ListItemContent(ChannelItem channelItem, long color, float size) {
        this.kind = 1;
        this.payload = channelItem;
        this.color = color;
        this.size = size;
    }
}
