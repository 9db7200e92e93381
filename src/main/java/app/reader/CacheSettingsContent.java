package app.reader;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import foundation.PaddingValues;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import helpers.ComposeNodeHelper;
import app.hints.ItemCounter;
import intrinsics.Intrinsics;
import app.collections.ComposableLambdas;
import layout.Arrangement;
import layout.LayoutFactory;
import layout.MeasurePolicy;
import layout.SpacerUtils;
import layout.SurfaceScope;
import modifier.Alignment;
import modifier.AlignmentUtils;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeConstructor;
import node.NodeSetter;
import app.player.SettingsRowContent;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.CompositionLocalMap;
import screen.UiHelpers;
import app.ui2.ShareQrContent;
import stdlib.Unit;
import text.TextStyle;
import theme.ClickableSurfaceKt;
import theme.TextComposable;
import kd.UiHelpersKt;
import util.IconsFilled;

/**
 * Column content for the cache settings surface. It has three parts: the cache limit, the media
 * cache, and an optional share mode section. Every caption below a row reuses textStartPadding and
 * textTopPadding, so all captions line up.
 */
public final class CacheSettingsContent implements Function3 {
    public final PaddingValues contentPadding;
    public final float outerPadding;
    public final float titleSpacing;
    public final long usedCacheBytes;
    public final float textStartPadding;
    public final float textTopPadding;
    public final float sectionSpacing;
    public final ItemCounter mediaCacheOption;
    public final boolean showShareSection;
    public final boolean useSystemShare;
    public final float bottomSpacing;
    public final Long cacheLimit;
    public final Function1 onCacheLimitChange;
    public final float optionSpacing;
    public final long limitStep;
    public final float optionWidth;
    public final Long maxCacheLimit;
    public final ItemCounter mediaCacheSelection;
    public final Function1 onMediaCacheChange;
    public final float mediaOptionWidth;
    public final ItemCounter defaultMediaOption;
    public final Function0 onToggleSystemShare;

    public CacheSettingsContent(PaddingValues contentPadding, float outerPadding, float titleSpacing, long usedCacheBytes, float textStartPadding, float textTopPadding, float sectionSpacing, ItemCounter mediaCacheOption, boolean showShareSection, boolean useSystemShare, float bottomSpacing, Long cacheLimit, Function1 onCacheLimitChange, float optionSpacing, long limitStep, float optionWidth, Long maxCacheLimit, ItemCounter mediaCacheSelection, Function1 onMediaCacheChange, float mediaOptionWidth, ItemCounter defaultMediaOption, Function0 onToggleSystemShare) {
        this.contentPadding = contentPadding;
        this.outerPadding = outerPadding;
        this.titleSpacing = titleSpacing;
        this.usedCacheBytes = usedCacheBytes;
        this.textStartPadding = textStartPadding;
        this.textTopPadding = textTopPadding;
        this.sectionSpacing = sectionSpacing;
        this.mediaCacheOption = mediaCacheOption;
        this.showShareSection = showShareSection;
        this.useSystemShare = useSystemShare;
        this.bottomSpacing = bottomSpacing;
        this.cacheLimit = cacheLimit;
        this.onCacheLimitChange = onCacheLimitChange;
        this.optionSpacing = optionSpacing;
        this.limitStep = limitStep;
        this.optionWidth = optionWidth;
        this.maxCacheLimit = maxCacheLimit;
        this.mediaCacheSelection = mediaCacheSelection;
        this.onMediaCacheChange = onMediaCacheChange;
        this.mediaOptionWidth = mediaOptionWidth;
        this.defaultMediaOption = defaultMediaOption;
        this.onToggleSystemShare = onToggleSystemShare;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SurfaceScope surfaceScope = (SurfaceScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(surfaceScope, "$this$WatchSurface");
        // When the change flags report no new input and the composer can skip, the previous output
        // is reused and nothing below runs.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The root column carries the string "settings/root". Code that locates this screen by
            // that string depends on it staying unchanged.
            final Modifier rootModifier = androidx.compose.ui.platform.a_2.a(a_2.l(IconsFilled.padded(c_2.b(companion, 1.0f), this.contentPadding), this.outerPadding), "settings/root");
            final MeasurePolicy measurePolicy = LayoutFactory.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0);
            final int key = composer.compositeKeyHash;
            final CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            // The modifier is materialized before the node is started. It is then applied after
            // the measure policy, the locals and the key.
            final Modifier modifierMaterialize = AlignmentUtils.materialize(rootModifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeFactories.Constructor;
            // This opens the column node. It stays open until endGroup(true) at the bottom, and
            // every child emitted in between belongs to it.
            composer.startReusableNode();
            // On first composition a new node is created. On recomposition the existing one is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStateKt.set(measurePolicy, ComposeNodeFactories.SetMeasurePolicy, composer);
            ComposeStateKt.set(compositionLocalMap, ComposeNodeFactories.SetCompositionLocalMap, composer);
            final NodeSetter compositeKeySetter = ComposeNodeFactories.SetCompositeKey;
            // The composite key is written only on insert or when it differs from the remembered
            // value. This avoids a redundant write on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                ComposeNodeHelper.updateNodeKey(key, composer, key, compositeKeySetter);
            }
            ComposeStateKt.set(modifierMaterialize, ComposeNodeFactories.SetModifier, composer);
            UiHelpersKt.SettingsCaption("高级", composer, 6);
            SpacerUtils.Spacer(c_2.f(companion, this.titleSpacing), composer);
            // The numeric key of each composableLambda identifies that row across recompositions,
            // so it must stay stable. cacheLimit and maxCacheLimit are nullable Longs and are
            // passed through unchanged.
            UiHelpers.IconTextItem("缓存上限", null, null, null, null, 0.0f, ComposableLambdas.composableLambda(-1132735793, new CacheLimitRow(this.cacheLimit, this.onCacheLimitChange, this.optionSpacing, this.limitStep, this.optionWidth, this.maxCacheLimit), composer), composer, 1572870, 62);
            // The usage line is rebuilt from usedCacheBytes on every recomposition, so it always
            // shows the latest value passed in.
            final String strV = android.support.v4.media.session.a_2.v("当前已用 ", UiHelpersKt.formatSizeGb(this.usedCacheBytes));
            final TextStyle textStyle = ClickableSurfaceKt.typography(composer).captionStyle;
            final long jColor = ClickableSurfaceKt.colorScheme(composer).captionColor;
            final float f = this.textStartPadding;
            final float f2 = this.textTopPadding;
            TextComposable.Text(strV, a_2.p(companion, f, f2, 0.0f, 0.0f, 12), jColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            final float f3 = this.sectionSpacing;
            TextComposable.Text("包含图片、预览和离线媒体；离线媒体不会自动清理", a_2.p(companion, f, f2, 0.0f, 0.0f, 12), ClickableSurfaceKt.colorScheme(composer).captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ClickableSurfaceKt.typography(composer).captionStyle, composer, 6, 0, 65528);
            SpacerUtils.Spacer(c_2.f(companion, f3), composer);
            // mediaCacheOption feeds both the media row and the caption below it, which shows its
            // label. The two always show the same option.
            final ItemCounter itemCounter = this.mediaCacheOption;
            UiHelpers.IconTextItem("媒体缓存", null, null, null, null, 0.0f, ComposableLambdas.composableLambda(-1065840122, new ShareQrContent(this.mediaCacheSelection, this.onMediaCacheChange, this.optionSpacing, itemCounter, this.mediaOptionWidth, this.defaultMediaOption), composer), composer, 1572870, 62);
            final long jTextColor = ClickableSurfaceKt.colorScheme(composer).captionColor;
            TextComposable.Text(itemCounter.label, a_2.p(companion, f, f2, 0.0f, 0.0f, 12), jTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ClickableSurfaceKt.typography(composer).captionStyle, composer, 0, 0, 65528);
            TextComposable.Text("用于原文媒体内容；默认推荐保留前 4 项", a_2.p(companion, f, f2, 0.0f, 0.0f, 12), ClickableSurfaceKt.colorScheme(composer).captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ClickableSurfaceKt.typography(composer).captionStyle, composer, 6, 0, 65528);
            SpacerUtils.Spacer(c_2.f(companion, f3), composer);
            // The replaceable group keeps the slot layout stable when showShareSection flips.
            // Without it, toggling the section could misalign the state of the later siblings.
            composer.startReplaceableGroup(2072031109);
            if (this.showShareSection) {
                final boolean z = this.useSystemShare;
                UiHelpers.IconTextItem("使用系统分享方式", null, null, null, null, 1.5f, ComposableLambdas.composableLambda(-509502934, new SettingsRowContent(4, this.onToggleSystemShare, z), composer), composer, 1769478, 30);
                // The caption follows useSystemShare, so it always matches the toggle state passed
                // to the row above.
                TextComposable.Text(z ? "当前：系统分享" : "当前：二维码分享", a_2.p(companion, f, f2, 0.0f, 0.0f, 12), ClickableSurfaceKt.colorScheme(composer).captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ClickableSurfaceKt.typography(composer).captionStyle, composer, 0, 0, 65528);
                TextComposable.Text("开启后直接调用系统分享面板；关闭后显示二维码供扫码分享", a_2.p(companion, f, f2, 0.0f, 0.0f, 12), ClickableSurfaceKt.colorScheme(composer).captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ClickableSurfaceKt.typography(composer).captionStyle, composer, 6, 0, 65528);
                TextComposable.Text("便于配合其他第三方应用使用", a_2.p(companion, f, f2, 0.0f, 0.0f, 12), ClickableSurfaceKt.colorScheme(composer).captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ClickableSurfaceKt.typography(composer).captionStyle, composer, 6, 0, 65528);
            }
            composer.endGroup(false);
            SpacerUtils.Spacer(c_2.f(companion, this.bottomSpacing), composer);
            // Closes the column node opened by startReusableNode.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
