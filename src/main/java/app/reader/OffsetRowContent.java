/*
 * Draws one article row inside a Box that fills the width and takes the modifier passed to invoke.
 * A remembered IntStateSetter built from enabled and contentState receives the box's size changes.
 * Behind the row, a black rectangle sized to the box carries the offsetModifier field. Then either
 * RowWithoutTitle or articleRow draws the content, chosen by title.
 */
package app.reader;

import app.player.IntStateSetter;
import app.articles.ArticleRows;
import app.sync3.RssItem;

public final class OffsetRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * enabled is passed negated to both row functions and passed as is as a further flag to
     * articleRow. It is also the only key of the size setter.
     */
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState contentState;
    /**
     * Applied only to the black backdrop; the outer box uses the modifier argument of invoke,
     * whose local variable shares this name.
     */
    public final androidx.compose.ui.Modifier offsetModifier;
    public final String title;
    public final RssItem dataState;
    public final ArticleRowState channelInfo;
    public final boolean expanded;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int index;

    public OffsetRowContent(boolean enabled, androidx.compose.runtime.MutableState contentState, androidx.compose.ui.Modifier offsetModifier, String title, RssItem dataState, ArticleRowState channelInfo, boolean expanded, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onAction, int index) {
        this.enabled = enabled;
        this.contentState = contentState;
        this.offsetModifier = offsetModifier;
        this.title = title;
        this.dataState = dataState;
        this.channelInfo = channelInfo;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.onAction = onAction;
        this.index = index;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier offsetModifier = (androidx.compose.ui.Modifier) modifierArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when bit 16 of changed is set, the force bit is clear, the modifier argument
        // compares equal and the composer is skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(offsetModifier) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // then appends the argument after fillMaxWidth, so its settings follow the full-width
            // one in the chain.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f).then(offsetModifier);
            composer.startReplaceGroup(-2086666035);
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.changed(enabled);
            Object remembered = composer.rememberedValue();
            // Only enabled is a key, so a different contentState with the same enabled keeps the
            // earlier setter.
            if (enabledChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new IntStateSetter(enabled, this.contentState, 2);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onPlaced = (kotlin.jvm.functions.Function1) remembered;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(rowModifier, onPlaced);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The key hash, locals and materialized modifier are read before startReusableNode and
            // set on the node after the measure policy.
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash reaches the node only on insert or when it differs from the stored one.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // matchParentSize takes the box's size without changing it, and as the first child the
            // backdrop is drawn beneath the row.
            androidx.compose.foundation.layout.BoxKt.Box(app.compose.JvmBridges.background(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion).then(this.offsetModifier), app.compose.JvmBridges.getBlack(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
            String title = this.title;
            // A null title, or one matched by kotlin.text.StringsKt.isBlank, uses the untitled row and ignores index.
            if (title == null || kotlin.text.StringsKt.isBlank(title)) {
                // The two branches use distinct group keys, so switching between them replaces the
                // group's content instead of reusing its slots.
                composer.startReplaceGroup(-117827814);
                ArticleRows.RowWithoutTitle(this.dataState, this.channelInfo, !enabled, this.expanded, this.modifier, this.onToggle, this.onAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-117439446);
                ArticleRows.articleRow(this.dataState, title, this.index, this.channelInfo, !enabled, enabled, this.expanded, this.modifier, this.onToggle, this.onAction, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the single node opened by startReusableNode above; the chosen row function
            // adds its children to it.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
