/*
 * Content for a BoxWithConstraints that lays out an intro card: a logo sized from the available
 * height, a title in the feed's accent color, an optional subtitle, and a weighted spacer that
 * fills the rest. The constraints scope supplies maxHeight and maxWidth, which are read on each
 * invocation to derive the logo size and the subtitle width. compact narrows the logo range and
 * shrinks the top padding and the gap below the logo; showSubtitle decides whether the subtitle
 * and its spacer are emitted.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Horizontal;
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
import androidx.compose.ui.unit.Dp;

public final class FeedCardItem implements Function3 {
    /**
     * true gives logo bounds of 74 to 90 and no top padding; false gives 82 to 104 and 8 of top
     * padding.
     */
    public final boolean compact;
    /**
     * Only accentColor is read from it, for both the logo and the title color.
     */
    public final IntroPageContent feed;
    public final boolean showSubtitle;

    public FeedCardItem(boolean compact, IntroPageContent feed, boolean showSubtitle) {
        this.compact = compact;
        this.feed = feed;
        this.showSubtitle = showSubtitle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        float logoSize;
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller left the scope's change bits (1 and 2) clear, asks the composer whether
        // the scope changed and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Skips only when the flags masked with 19 equal 18, which needs bit 0 clear and the scope
        // marked unchanged (2), while the composer may skip.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean compact = this.compact;
            // Logo size scales with the available space within fixed bounds
            if (compact) {
                // Example: a maxHeight of 200 gives 72, which is raised to 74; a maxHeight of 300
                // gives 108, which is lowered to 90.
                float scaled = app.compose.JvmBridges.getMaxHeight(boxWithConstraintsScope) * 0.36f;
                logoSize = ((Dp) kotlin.ranges.RangesKt.coerceIn(app.compose.JvmBridges.Dp(scaled), app.compose.JvmBridges.Dp(74), app.compose.JvmBridges.Dp(90))).getValue();
            } else {
                // Example: a maxHeight of 200 gives 84, inside 82 to 104, so it is kept; a
                // maxHeight of 150 gives 63, which is raised to 82.
                float scaled = app.compose.JvmBridges.getMaxHeight(boxWithConstraintsScope) * 0.42f;
                logoSize = ((Dp) kotlin.ranges.RangesKt.coerceIn(app.compose.JvmBridges.Dp(scaled), app.compose.JvmBridges.Dp(82), app.compose.JvmBridges.Dp(104))).getValue();
            }
            // Subtitle width is 96% of maxWidth, capped at 196: a maxWidth of 180 gives 172.8,
            // while 300 gives 288 and falls back to 196.
            float scaledWidth = app.compose.JvmBridges.getMaxWidth(boxWithConstraintsScope) * 0.96f;
            Dp titleWidth = app.compose.JvmBridges.Dp(scaledWidth);
            Dp maxTitleWidth = app.compose.JvmBridges.Dp(196);
            Dp subtitleWidth = ((Comparable) titleWidth).compareTo(maxTitleWidth) > 0 ? maxTitleWidth : titleWidth;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Mask 13 leaves every padding value but the second at its default, so only the
            // top-position value varies with compact.
            Modifier padded = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f), 0.0f, compact ? (float) 0 : 8, 0.0f, 0.0f, 13);
            Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The same node sequence as in any Column: create on insert or reuse, then set the
            // policy, the locals, the key hash when new or changed, and the modifier, then emit
            // children until endNode.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            IntroPageContent introPageContent = this.feed;
            // getClass() throws NullPointerException if feed is null, before accentColor is read.
            introPageContent.getClass();
            OobeScreens.RssLogo(introPageContent.accentColor, logoSize, composer, 0);
            // The gap below the logo is 6 in compact mode and 10 otherwise.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, compact ? (float) 6 : 10), composer, 0);
            String str = "\u8155\u4e0aRSS"; // IntroPageContent.title is fixed text
            CompositionLocal compositionLocal = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composer.consume(compositionLocal)).getTitleLarge();
            long j = introPageContent.accentColor;
            app.compose.JvmBridges.Text(str, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // A replace group with a fixed key wraps the optional subtitle, so toggling
            // showSubtitle changes only this group and does not shift the slots of the spacer that
            // follows.
            composer.startReplaceGroup(-503839816);
            if (this.showSubtitle) {
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, 6), composer, 0);
                TextStyle textStyle2 = ((Typography) composer.consume(compositionLocal)).getBodyMedium();
                long j2 = app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                // Uses the same string as the title, but in onSurface with bodyMedium style, and
                // passes the capped width computed above to widthIn.
                app.compose.JvmBridges.Text("\u8155\u4e0aRSS", app.compose.JvmBridges.widthIn(modifierCompanion, subtitleWidth.getValue()), j2, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 2, false, 2, 0, null, textStyle2, composer, 0, 3120, 54776);
            }
            composer.endReplaceGroup();
            // weight(1f, true) gives this spacer all height left over in the fillMaxSize column,
            // so the logo and texts stay packed at the top.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), composer, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
