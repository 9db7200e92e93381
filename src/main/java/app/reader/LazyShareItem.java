/*
 * Draws a share row: a full-width Box centers a Row that holds ShareBar, a spacer padding wide,
 * and ShareButton. selected swaps the tint and content colors given to the bar. enabledState is
 * read during composition and disables both controls when it holds false. The button's action is a
 * ShareLambda over shareState, context and withLink, remembered and rebuilt only when one of these
 * changes. Both layout nodes are emitted by hand, and each gets its measure policy, composition
 * locals, key hash and modifier before its children are emitted.
 */
package app.reader;

import android.content.Context;
import app.media2.MediaUtils;
import app.douyin.ShareLambda;
import app.sync3.RssItem;
import app.ui4.ConfirmDialog;

public final class LazyShareItem implements kotlin.jvm.functions.Function3 {
    public final boolean selected;
    public final long selectedColorA;
    public final long selectedColorB;
    public final long selectedTint;
    public final long unselectedColor;
    public final long unselectedTint;
    public final long contentColor;
    public final float elevation;
    public final float cornerRadius;
    public final kotlin.jvm.functions.Function0 onShare;
    public final float padding;
    public final RssItem shareState;
    public final boolean withLink;
    public final Context context;
    /**
     * Its value is unboxed as a Boolean twice, so it must not hold null; reading it here makes
     * this content recompose when it changes.
     */
    public final androidx.compose.runtime.State enabledState;

    public LazyShareItem(boolean selected, long selectedColorA, long selectedColorB, long selectedTint, long unselectedColor, long unselectedTint, long contentColor, float elevation, float cornerRadius, kotlin.jvm.functions.Function0 onShare, float padding, RssItem shareState, boolean withLink, Context context, androidx.compose.runtime.State enabledState) {
        this.selected = selected;
        this.selectedColorA = selectedColorA;
        this.selectedColorB = selectedColorB;
        this.selectedTint = selectedTint;
        this.unselectedColor = unselectedColor;
        this.unselectedTint = unselectedTint;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.onShare = onShare;
        this.padding = padding;
        this.shareState = shareState;
        this.withLink = withLink;
        this.context = context;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when bit 16 of changed is set, the force bit 0 is clear and the composer is
        // skipping; scopeArg itself is never compared.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // The key hash, locals and materialized modifier are taken before startReusableNode,
            // and the node setup below applies them in that order after the measure policy.
            int boxKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new node comes from the factory; on later passes the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(boxPolicy, setMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(boxLocals, setLocals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored in the slot table and pushed to the node only on insert or
            // when it differs from the stored one, so unchanged passes skip that update.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(boxModifier, setModifier, composer);
            // The Row centers its children along both axes; 54 is the changed flags passed to
            // rowMeasurePolicy.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            // This node opens while the box node is still open, so the row becomes the box's
            // child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, setMeasurePolicy, composer);
            app.compose.JvmBridges.set(rowLocals, setLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            app.compose.JvmBridges.set(rowModifier, setModifier, composer);
            boolean selected = this.selected;
            long unselectedColor = this.unselectedColor;
            // For example, with selected true the bar gets selectedTint and unselectedTint; with
            // false it gets unselectedColor and contentColor.
            long barTint = selected ? this.selectedTint : unselectedColor;
            long contentColor = this.contentColor;
            long barContentColor = selected ? this.unselectedTint : contentColor;
            androidx.compose.runtime.State enabledState = this.enabledState;
            boolean barDisabled = !(Boolean) enabledState.getValue();
            // selectedColorB, elevation and cornerRadius go to both the bar and the button, so the
            // two controls share them.
            long selectedColorB = this.selectedColorB;
            float elevation = this.elevation;
            float cornerRadius = this.cornerRadius;
            // ShareBar receives the disabled flag and onShare directly; onShare is not remembered
            // here, so its identity is whatever the owner supplies.
            ConfirmDialog.ShareBar(selected, this.selectedColorA, selectedColorB, barTint, barContentColor, elevation, cornerRadius, barDisabled, this.onShare, composer, 196608);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifierCompanion, this.padding), composer, 0);
            androidx.compose.ui.graphics.vector.ImageVector shareIcon = MediaUtils.getShareIcon();
            boolean buttonDisabled = !(Boolean) enabledState.getValue();
            composer.startReplaceGroup(1913658949);
            RssItem shareState = this.shareState;
            // shareState and withLink are compared with changed, and context with changedInstance,
            // which checks identity. The | keeps every call running, so each value is stored.
            boolean itemChanged = composer.changed(shareState);
            boolean withLink = this.withLink;
            boolean linkChanged = itemChanged | composer.changed(withLink);
            Context context = this.context;
            boolean invalid = linkChanged | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // A new ShareLambda is made only when a key changed or the slot is empty, so
                // otherwise the button gets the same instance across passes.
                remembered = new ShareLambda(3, shareState, context, withLink);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 shareAction = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // The button gets the share icon and a fixed label, and its colors come from
            // selectedColorB, unselectedColor and contentColor whatever selected is.
            ConfirmDialog.ShareButton(shareIcon, "分享", selectedColorB, unselectedColor, contentColor, elevation, cornerRadius, -1.0f, buttonDisabled, shareAction, composer, 12779568, 0);
            // These two calls pair with the two composer.startReusableNode() openings, row first and then box.
            // Keep the counts equal when adding or removing a node.
            composer.endNode();
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
