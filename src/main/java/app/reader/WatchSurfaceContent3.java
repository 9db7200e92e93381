/*
 * Fills a surface with a full-size, vertically scrolling, padded column. The column holds a
 * centred title row, a spacer, one SelectableOption per entry of SummaryPrompts.prompts with
 * itemSpacing between neighbours, and a bottom spacer. A preset is shown as selected when its
 * index equals selectedId, and tapping it runs a remembered ClickAction built from onSelect and
 * the preset. The column and row nodes are emitted by hand between startReusableNode and endNode.
 * The spacing values come from WatchTokenHelper tokens, each read inside its own replace group.
 */
package app.reader;

import app.ui2.ClickAction;
import app.favorite.Preset;
import app.favorite.SummaryPrompts;
import app.media2.WatchTokenHelper;
import uihelpers.UiHelpersKt;
import java.util.Iterator;

public final class WatchSurfaceContent3 implements kotlin.jvm.functions.Function3 {
    /**
     * A ScrollState, used only as the state of verticalScroll.
     */
    public final androidx.compose.foundation.ScrollState shape;

    /**
     * Padding on all sides of the column.
     */
    public final float padding;

    /**
     * Height of the spacer placed between neighbouring options, never before the first one.
     */
    public final float itemSpacing;

    /**
     * Compared with each Preset.index to mark one option as selected. If no index matches, none is
     * selected.
     */
    public final int selectedId;

    public final kotlin.jvm.functions.Function1 onSelect;

    public WatchSurfaceContent3(androidx.compose.foundation.ScrollState shape, float padding, float itemSpacing, int selectedId, kotlin.jvm.functions.Function1 onSelect) {
        this.shape = shape;
        this.padding = padding;
        this.itemSpacing = itemSpacing;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object num) {
        androidx.compose.runtime.Composer surface = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) num).intValue();
        // The column is skipped only when bits 0x11 of changed equal exactly 16 and the composer
        // is skipping.
        if ((changed & 0x11) == 16 && surface.getSkipping()) {
            surface.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The order is fillMaxSize, then verticalScroll, then padding. The padding therefore
            // sits inside the scrolling area and moves with the content.
            androidx.compose.ui.Modifier columnModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion,
                    1.0F), shape, true, null, false), padding);
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), surface, 0);
            int columnHash = surface.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = surface.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(surface, columnModifier);
            // This node factory is reused for the row node below.
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            surface.startReusableNode();
            if (surface.getInserting()) {
                surface.createNode(factory);
            } else {
                surface.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, surface);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(columnLocals, setLocals, surface);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (surface.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(surface.rememberedValue(), columnHash)) {
                surface.updateRememberedValue(Integer.valueOf(columnHash)); surface.apply(Integer.valueOf(columnHash), setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(columnMaterialized, setModifier, surface);
            androidx.compose.ui.Modifier rowBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // Each token read sits in its own startReplaceGroup/endReplaceGroup group. Adding or removing one shifts the
            // group structure.
            surface.startReplaceGroup(1356539408);
            float contentPadding = WatchTokenHelper.getTokens(surface).spacing.distance4;
            surface.endReplaceGroup();
            androidx.compose.ui.Modifier rowModifier = app.compose.JvmBridges.padding(rowBase, contentPadding);
            // The title row centres its content horizontally and aligns it to the top.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getTop(), surface, 6);
            int rowHash = surface.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = surface.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(surface, rowModifier);
            surface.startReusableNode();
            if (surface.getInserting()) {
                surface.createNode(factory);
            } else {
                surface.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, setMeasurePolicy, surface);
            app.compose.JvmBridges.set(rowLocals, setLocals, surface);
            if (surface.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(surface.rememberedValue(), rowHash)) {
                surface.updateRememberedValue(Integer.valueOf(rowHash)); surface.apply(Integer.valueOf(rowHash), setHash);
            }
            app.compose.JvmBridges.set(rowMaterialized, setModifier, surface);
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) surface.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium();
            // The fixed title string is drawn in the onSurface colour with the titleMedium style.
            // The other arguments take their defaults.
            app.compose.JvmBridges.Text("\u63d0\u793a\u8bcd\u9884\u8bbe", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) surface.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, surface, 6, 0, 65530);
            // Closes the title row node opened by startReusableNode() above.
            surface.endNode();
            surface.startReplaceGroup(-1194848616);
            float f = WatchTokenHelper.getTokens(surface).spacing.distance8;
            surface.endReplaceGroup();
            // Gap of distance8 between the title row and the first option.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, f), surface, 0);
            surface.startReplaceGroup(440998701);
            Iterator iterator = SummaryPrompts.prompts.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow. CollectionsKt.throwIndexOverflow() is then called, and throw null
                // makes sure the loop never continues.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Preset preset = (Preset) obj;
                surface.startReplaceGroup(440999973);
                // For example, three presets get two spacers, before the second and the third.
                if (index > 0) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, itemSpacing), surface, 0);
                }
                surface.endReplaceGroup();
                String title = preset.label;
                String prompt = preset.prompt;
                int id = preset.index;
                boolean selected = selectedId == id;
                surface.startReplaceGroup(1109105573);
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                boolean selectChanged = surface.changed(onSelect) | surface.changed(preset);
                Object action = surface.rememberedValue();
                // The click action is rebuilt only when onSelect or the preset changes, or when
                // the slot is empty. Otherwise the remembered instance is reused.
                if (selectChanged || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    action = new ClickAction(onSelect, 14, preset);
                    surface.updateRememberedValue(action);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) action;
                surface.endReplaceGroup();
                // The option gets the preset's label and prompt, the remembered click and the
                // selected flag.
                UiHelpersKt.SelectableOption(0, title, prompt, onClick, surface, selected);
                index = nextIndex;
            }
            surface.endReplaceGroup();
            surface.startReplaceGroup(-774094356);
            float f2 = WatchTokenHelper.getTokens(surface).layout.safeVerticalPadding;
            surface.endReplaceGroup();
            // Bottom spacer of safeVerticalPadding, placed after all options.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, f2), surface, 0);
            // Closes the column node opened before the title row.
            surface.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
