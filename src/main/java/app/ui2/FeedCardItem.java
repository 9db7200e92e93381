package app.ui2;

import core.Unit;
import functions.ComposableContent;
import internal.Intrinsics;
import layout.Arrangement;
import layout.BoxWithConstraintsScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnWeight;
import layout.LayoutFactory;
import layout.SpacerUtils;
import math.MathUtils;
import modifier.Alignment;
import modifier.AlignmentUtils;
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
import unit.Dp;
import util.ComposeNodeHelper;

/**
 * Logo, title and optional subtitle in a column sized from BoxWithConstraints. Compact mode uses
 * smaller logo bounds, no top padding and a 6 gap under the logo instead of 10.
 */
public final class FeedCardItem implements ComposableContent {
    public final boolean compact;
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
        Intrinsics.checkParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Skipped only when the flags mark the call as unchanged and the composer allows it.
        // composer.changed fills the scope flag when the caller left it unset.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean compact = this.compact;
            // Logo size scales with the available space within fixed bounds
            if (compact) {
                // Compact mode uses 36% of the available height, clamped to 74..90. A height of
                // 200 gives 72, which is raised to 74.
                float scaled = boxWithConstraintsScope.availableHeight() * 0.36f;
                logoSize = ((Dp) MathUtils.coerceIn(new Dp(scaled), new Dp(74), new Dp(90))).value;
            } else {
                // Otherwise the logo is 42% of the height, clamped to 82..104. A height of 200
                // gives 84, which is kept.
                float scaled = boxWithConstraintsScope.availableHeight() * 0.42f;
                logoSize = ((Dp) MathUtils.coerceIn(new Dp(scaled), new Dp(82), new Dp(104))).value;
            }
            float scaledWidth = boxWithConstraintsScope.availableWidth() * 0.96f;
            Dp titleWidth = new Dp(scaledWidth);
            Dp maxTitleWidth = new Dp(196);
            // The subtitle width is 96% of the available width, capped at 196. A width of 240
            // gives 230.4, capped to 196, while 180 gives 172.8.
            Dp subtitleWidth = titleWidth.compareTo(maxTitleWidth) > 0 ? maxTitleWidth : titleWidth;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Top padding is 0 in compact mode and 8 otherwise.
            Modifier padded = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f), 0.0f, compact ? (float) 0 : 8, 0.0f, 0.0f, 13);
            VerticalAlignment columnAlignment = Alignment.columnAlignment;
            ColumnMeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangement.top, columnAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = AlignmentUtils.materialize(padded, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNode nodeConstructor = ComposeNodeFactories.nodeConstructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeStateKt.applyNodeValue(columnPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeStateKt.applyNodeValue(localMap, ComposeNodeFactories.setLocalMap, composer);
            NodeSetter nodeSetter = ComposeNodeFactories.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            ComposeStateKt.applyNodeValue(materialized, ComposeNodeFactories.setModifier, composer);
            IntroPageContent introPageContent = this.feed;
            // feed must be non-null. getClass throws here before any of its fields are read.
            introPageContent.getClass();
            OobeScreens.RssLogo(introPageContent.color, logoSize, composer, 0);
            SpacerUtils.Spacer(androidx.compose.foundation.layout.c_2.f(modifierCompanion, compact ? (float) 6 : 10), composer);
            String str = introPageContent.title;
            CompositionLocal compositionLocal = TypographyKey.local;
            TextStyle textStyle = ((TypographyValues) composer.consume(compositionLocal)).titleStyle;
            long j = introPageContent.color;
            TextComposable.Text(str, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // The optional subtitle sits in its own group, so turning showSubtitle on or off keeps
            // the slots that follow aligned.
            composer.startGroup(-503839816);
            if (this.showSubtitle) {
                SpacerUtils.Spacer(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 6), composer);
                TextStyle textStyle2 = ((TypographyValues) composer.consume(compositionLocal)).subtitleStyle;
                long j2 = ((ColorSchemeValues) composer.consume(ColorSchemeKey.local)).primaryText;
                TextComposable.Text("\u8155\u4e0aRSS", androidx.compose.foundation.layout.c_2.o(modifierCompanion, subtitleWidth.value), j2, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 2, false, 2, 0, null, textStyle2, composer, 0, 3120, 54776);
            }
            composer.endGroup(false);
            SpacerUtils.Spacer(ColumnWeight.fill(modifierCompanion), composer);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
