/*
 * Lays out a list of ActionItem entries as a full-width, horizontally centred column inside
 * BoxWithConstraints. invoke first derives one content width from the scope's maximum width. It
 * then emits an ActionButton for each item in list order, with a spacing gap between neighbours
 * but none after the last, followed by a final bottomSpacing gap. All buttons share the same
 * width, lineSpacing, gap and accentColor; only the label, the enabled flag and onClick come from
 * each item.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;

public final class IntroPageList implements kotlin.jvm.functions.Function3 {
    /**
     * Must contain only ActionItem values; any other element fails the cast inside the loop.
     */
    public final List pages;
    public final float bottomSpacing;
    public final float lineSpacing;
    public final float gap;
    public final long accentColor;
    public final float spacing;

    public IntroPageList(List<ActionItem> pages, float bottomSpacing, float lineSpacing, float gap, long accentColor, float spacing) {
        this.pages = pages;
        this.bottomSpacing = bottomSpacing;
        this.lineSpacing = lineSpacing;
        this.gap = gap;
        this.accentColor = accentColor;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Records whether the scope changed unless the caller already supplied that bit.
        int dirty = (flags & 6) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags;
        // Dirty 18 (2 | 16) may skip when composer.getSkipping() holds. Dirty 20 gives 20 & 19 = 16, so the
        // body runs.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // Computed once per pass from the constraint's maximum width, and given to every
            // button.
            float contentWidth = app.media2.WatchTokenHelper.getContentWidth(app.compose.JvmBridges.getMaxWidth(scope), composer);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the column's layout node; the endNode call after the bottom spacer closes it,
            // so no early return may sit between the two.
            composer.startReusableNode();
            // Creates the node on first composition and reuses it on recomposition.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // This outer group wraps the loop, so a change in the number of pages is contained in
            // one replaceable group.
            composer.startReplaceGroup(768402698);
            Iterator iterator = this.pages.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only if the int counter overflows, and in that case
                // throwIndexOverflow raises an error.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each button takes its label, enabled flag and click callback from the item; the
                // rest come from this lambda's fields.
                ActionItem actionItem = (ActionItem) next;
                app.ui.screen.UiHelpers.ActionButton(actionItem.label, actionItem.enabled, actionItem.onClick, contentWidth, this.lineSpacing, this.gap, this.accentColor, composer, 0);
                // The per-page group opens and closes whether or not a spacer is added, which
                // keeps composer.startReplaceGroup and composer.endReplaceGroup() balanced.
                composer.startReplaceGroup(768416351);
                // Adds a spacer after every item except the last. With three pages the output is
                // button, spacer, button, spacer, button. An empty list runs no iterations and
                // emits only the bottom spacer.
                if (index != kotlin.collections.CollectionsKt.getLastIndex(this.pages)) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.spacing), composer, 0);
                }
                composer.endReplaceGroup();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.bottomSpacing), composer, 0);
            composer.endNode();
        } else {
            // Skips the group and leaves the buttons from the earlier pass in place.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
