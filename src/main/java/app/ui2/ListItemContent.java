/*
 * Supplies the content of one item in a lazy list, with two forms chosen by which constructor
 * built it. Form 0 draws a section title from a string, size and color. Form 1 draws a column with
 * a reply button for a `ChannelItem`, a divider and a fixed heading. `invoke` switches on `kind`
 * and casts `payload` to the type that constructor stored. Both forms skip themselves when the
 * changed flags allow it and the composer is skipping.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.feed.model.ChannelItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui4.ConfirmDialog;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import uihelpers.UiHelpersKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * A single class serves both item forms. The shared `payload` field is why `kind` must match how
 * it is read.
 */
public final class ListItemContent implements Function3 {
    /**
     * Set to 0 by the String constructor and 1 by the `ChannelItem` constructor. `invoke` sends
     * every value other than 0 to the `ChannelItem` branch.
     */
    public final int kind;
    /**
     * Holds a String when `kind` is 0 and a `ChannelItem` when `kind` is 1. Casting the wrong way
     * would throw ClassCastException in `invoke`.
     */
    public final Object payload;
    /**
     * In form 0 this is the title size; in form 1 it is the horizontal padding of the heading
     * text.
     */
    public final float size;
    public final long color;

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
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The item scope is never compared for changes. Skipping happens only when the
                // flags masked with 17 equal 16 and the composer reports skipping; otherwise the
                // title is drawn.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ConfirmDialog.SectionTitle((String) this.payload, this.size, this.color, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope repliesItem = (LazyItemScope) scope;
                Composer repliesComposer = (Composer) composerObject;
                int repliesFlags = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(repliesItem, "$this$item");
                if ((repliesFlags & 17) != 16 || !repliesComposer.getSkipping()) {
                    ChannelItem channelItem = (ChannelItem) this.payload;
                    // Form 1 builds a column stacking its children from the top, aligned to the
                    // start edge.
                    MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), repliesComposer, 0);
                    int keyHash = repliesComposer.getCompoundKeyHash();
                    CompositionLocalMap localMap = repliesComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(repliesComposer, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The column node is created on insertion and reused otherwise. Its key hash
                    // is rewritten only when inserting or when the remembered value differs.
                    repliesComposer.startReusableNode();
                    if (repliesComposer.getInserting()) {
                        repliesComposer.createNode(nodeFactory);
                    } else {
                        repliesComposer.useNode();
                    }
                    app.compose.JvmBridges.set(columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), repliesComposer);
                    app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), repliesComposer);
                    Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (repliesComposer.getInserting() || !Intrinsics.areEqual(repliesComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        outline.OutlinedSteps.setCompositeKeyHash(keyHash, repliesComposer, keyHash, keyHashSetter);
                    }
                    app.compose.JvmBridges.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), repliesComposer);
                    // This remembered action has no keys, so it is created once, when the slot
                    // holds the empty marker, and then kept for the life of this item's
                    // composition.
                    repliesComposer.startReplaceGroup(905483084);
                    Object rememberedAction = repliesComposer.rememberedValue();
                    if (rememberedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedAction = new InitialValueFactory(16);
                        repliesComposer.updateRememberedValue(rememberedAction);
                    }
                    repliesComposer.endReplaceGroup();
                    // The reply button gets the channel item, the item color and the remembered
                    // action.
                    UiHelpersKt.ReplyButton(channelItem, this.color, (Function0) rememberedAction, null, repliesComposer, 384);
                    // A divider separates the button from the heading below it.
                    app.compose.JvmBridges.Divider(app.compose.JvmBridges.padding(modifierCompanion, 0.0f, 8, 1), 0.0f, 0L, repliesComposer, 0, 6);
                    TextStyle textStyle = ((Typography) repliesComposer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    long titleColor = app.compose.JvmBridges.getOnSurface((ColorScheme) repliesComposer.consume(ColorSchemeKt.getLocalColorScheme()));
                    // Fixed heading text in the titleSmall style and onSurface color, padded
                    // horizontally by `size`.
                    app.compose.JvmBridges.Text("所有回复", app.compose.JvmBridges.padding(modifierCompanion, this.size, 0.0f, 2), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, repliesComposer, 6, 0, 65528);
                    // Closes the column node; it must pair with `startReusableNode` above.
                    repliesComposer.endNode();
                } else {
                    repliesComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds form 1. Color comes before size here, unlike the String constructor, so callers must
     * pass arguments in this order.
     */
    public ListItemContent(ChannelItem channelItem, long color, float size) {
        this.kind = 1;
        this.payload = channelItem;
        this.color = color;
        this.size = size;
    }
}
