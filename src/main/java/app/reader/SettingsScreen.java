/*
 * Draws the scrollable settings screen inside a WatchSurface box. It emits one column node by hand
 * and fills it from top to bottom. First comes the title, then the sections for darkModeItem,
 * volumeItem, guardItem, tipItem and volumeLimitItem, each an IconTextItem with status or
 * description text under it. These are followed by the advanced entry, three AI switches, seven
 * navigation entries, a box holding one clickable line of text, and a final spacer. Every value
 * and callback comes in through final fields set by the constructor, so the screen keeps no state
 * of its own.
 */
package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.media2.IconsDefault;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.player.SettingsRowContent;
import app.ui.screen.UiHelpers;
import app.ui2.GroupJoinVolumeContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import uihelpers.UiHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import settings.SettingItem;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.TextStyle;

public final class SettingsScreen implements Function3 {
    /**
     * Height of the spacer that ends the column, placed after the box with the clickable line.
     */
    public final float bottomSpacing;
    public final SettingItem darkModeItem;
    public final boolean darkModeEnabled;
    public final Function0 darkModeOnChange;
    /**
     * Padding around the whole scrolling column, unlike paddingHorizontal, which only offsets the
     * status, description and entry texts.
     */
    public final float horizontalPadding;
    /**
     * Used only for the gap between the screen title and the first section.
     */
    public final float verticalSpacing;
    public final ScrollState screenState;
    public final SettingItem volumeItem;
    /**
     * This and the next five fields go only into the FontSizePillRow shown beside volumeItem's
     * title.
     */
    public final Integer sliderValue;
    public final Function1 sliderOnChange;
    public final float sliderWidth;
    public final int sliderSteps;
    public final float sliderHeight;
    public final Integer sliderTicks;
    /**
     * Its row's trailing control gets guardCallback and guardEnabled, and guardEnabled also
     * decides how the tipItem row behaves.
     */
    public final SettingItem guardItem;
    public final Function0 guardCallback;
    /**
     * When false, the tipItem row gets guardOnClick as its click, and its status says the guard is
     * off along with wheel volume adjustment.
     */
    public final boolean guardEnabled;
    public final Function0 guardOnClick;
    public final Function0 volumeGuardCallback;
    /**
     * Shown as on or off only while guardEnabled is true.
     */
    public final boolean volumeGuardOn;
    public final SettingItem volumeLimitItem;
    /**
     * Null means no limit. The value is shown in the limit text and also passed to the slider
     * content.
     */
    public final Integer volumeLimitPercent;
    public final Function1 volumeSliderCallback;
    /**
     * The range bounds handed to GroupJoinVolumeContent together with volumeLimitPercent; this
     * class does not clamp the percent to them.
     */
    public final float sliderMinValue;
    public final float sliderMaxValue;
    public final SettingItem tipItem;
    public final Function0 beianOnClick;
    public final Function0 advancedOnClick;
    /**
     * Spacer height between sections and after each AI switch, and also passed to every navigation
     * entry.
     */
    public final float itemSpacing;
    /**
     * Together with paddingVertical, the offset for every status and description text and for the
     * navigation entries.
     */
    public final float paddingHorizontal;
    public final float paddingVertical;
    // The AI, read-aloud and setup entries, drawn after the advanced entry.
    public final Function0 onOpenOobe;
    public final Function0 onOpenDouyinCookieInput;
    public final Function0 onOpenLlmConnectivity;
    public final Function0 onOpenReadAloudSettings;
    public final boolean llmFeatureEnabled;
    public final boolean llmAutoSummarize;
    /**
     * Matched against Preset.index in SummaryPrompts.prompts to pick the label shown in the prompt
     * entry.
     */
    public final int llmPromptPreset;
    public final Function0 onOpenLlmPromptPreset;
    public final Function0 onToggleLlmFeatureEnabled;
    public final Function0 onToggleLlmAutoSummarize;
    public final boolean llmShowTokenUsage;
    public final Function0 onToggleLlmShowTokenUsage;
    public final Function0 onOpenPerfLargeList;
    public final Function0 onOpenPerfLargeArticle;

    /**
     * Parameters come in a different order from the fields, and many share a type (float, boolean,
     * Function0), so a swapped argument still compiles; callers must match this order exactly.
     */
    public SettingsScreen(ScrollState screenState, float horizontalPadding, float verticalSpacing, SettingItem darkModeItem, boolean darkModeEnabled, float paddingHorizontal, float paddingVertical, float itemSpacing, SettingItem volumeItem, SettingItem guardItem, SettingItem tipItem, boolean guardEnabled, Function0 guardOnClick, boolean volumeGuardOn, SettingItem volumeLimitItem, Integer volumeLimitPercent, Function0 advancedOnClick, Function0 onOpenOobe, Function0 onOpenDouyinCookieInput, Function0 onOpenLlmConnectivity, Function0 onOpenReadAloudSettings, boolean llmFeatureEnabled, boolean llmAutoSummarize, int llmPromptPreset, Function0 onOpenLlmPromptPreset, float bottomSpacing, Function0 darkModeOnChange, Integer sliderValue, Function1 sliderOnChange, float sliderWidth, int sliderSteps, float sliderHeight, Integer sliderTicks, Function0 guardCallback, Function0 volumeGuardCallback, Function1 volumeSliderCallback, float sliderMinValue, float sliderMaxValue, Function0 onToggleLlmFeatureEnabled, Function0 onToggleLlmAutoSummarize, boolean llmShowTokenUsage, Function0 onToggleLlmShowTokenUsage, Function0 onOpenPerfLargeList, Function0 onOpenPerfLargeArticle, Function0 beianOnClick) {
        this.screenState = screenState;
        this.horizontalPadding = horizontalPadding;
        this.verticalSpacing = verticalSpacing;
        this.darkModeItem = darkModeItem;
        this.darkModeEnabled = darkModeEnabled;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.itemSpacing = itemSpacing;
        this.volumeItem = volumeItem;
        this.guardItem = guardItem;
        this.tipItem = tipItem;
        this.guardEnabled = guardEnabled;
        this.guardOnClick = guardOnClick;
        this.volumeGuardOn = volumeGuardOn;
        this.volumeLimitItem = volumeLimitItem;
        this.volumeLimitPercent = volumeLimitPercent;
        this.advancedOnClick = advancedOnClick;
        this.bottomSpacing = bottomSpacing;
        this.darkModeOnChange = darkModeOnChange;
        this.sliderValue = sliderValue;
        this.sliderOnChange = sliderOnChange;
        this.sliderWidth = sliderWidth;
        this.sliderSteps = sliderSteps;
        this.sliderHeight = sliderHeight;
        this.sliderTicks = sliderTicks;
        this.guardCallback = guardCallback;
        this.volumeGuardCallback = volumeGuardCallback;
        this.volumeSliderCallback = volumeSliderCallback;
        this.sliderMinValue = sliderMinValue;
        this.sliderMaxValue = sliderMaxValue;
        this.beianOnClick = beianOnClick;
        this.onOpenOobe = onOpenOobe;
        this.onOpenDouyinCookieInput = onOpenDouyinCookieInput;
        this.onOpenLlmConnectivity = onOpenLlmConnectivity;
        this.onOpenReadAloudSettings = onOpenReadAloudSettings;
        this.llmFeatureEnabled = llmFeatureEnabled;
        this.llmAutoSummarize = llmAutoSummarize;
        this.llmPromptPreset = llmPromptPreset;
        this.onOpenLlmPromptPreset = onOpenLlmPromptPreset;
        this.onToggleLlmFeatureEnabled = onToggleLlmFeatureEnabled;
        this.onToggleLlmAutoSummarize = onToggleLlmAutoSummarize;
        this.llmShowTokenUsage = llmShowTokenUsage;
        this.onToggleLlmShowTokenUsage = onToggleLlmShowTokenUsage;
        this.onOpenPerfLargeList = onOpenPerfLargeList;
        this.onOpenPerfLargeArticle = onOpenPerfLargeArticle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        String str2;
        String str3;
        BoxScope watchSurface = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(watchSurface, "$this$WatchSurface");
        // With no forced recomposition in the flags (masked value 16) and a composer that can
        // skip, the whole screen is left as it was.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // verticalScroll comes before padding, so the padding lies inside the scrolling area
            // and moves with the content; the test tag lets UI tests find the root.
            Modifier rootModifier = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion, 1.0f), this.screenState, true, null, false), this.horizontalPadding), "settings/root");
            // Children stack from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The steps from here to the modifier setter emit the column's layout node directly.
            // The node opened by startNode stays open until the final endNode, and every child
            // below is composed inside it.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // A new node is created only on first composition; on recomposition the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, composer);
            Function2 setCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setCompositionLocals, composer);
            Function2 setCompoundKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs,
            // which saves a node update when nothing changed.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setCompoundKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(materialized, setModifier, composer);
            // Heading "设置" (settings), followed by the verticalSpacing gap.
            UiHelpersKt.SectionTitle("设置", composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, this.verticalSpacing), composer, 0);
            SettingItem settingItem = this.darkModeItem;
            // rememberComposableLambda keeps one lambda instance per key across recompositions and
            // swaps in the new SettingsRowContent, so the trailing content keeps its identity
            // while its captured callback and value are refreshed.
            UiHelpers.IconTextItem(settingItem.title, null, null, null, null, 1.5f, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(72481749, true, new SettingsRowContent(5, this.darkModeOnChange, this.darkModeEnabled), composer, 54), composer, 1769472, 30);
            // Status under the dark mode row: "深色" (dark) when enabled, otherwise "浅色" (light).
            if (this.darkModeEnabled) {
                str = "深色";
            } else {
                str = "浅色";
            }
            // Style and color are read from MaterialTheme for each text, so a theme change reaches
            // every line.
            TextStyle textStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            long j = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            float f = this.paddingHorizontal;
            app.compose.JvmBridges.Text(str, app.compose.JvmBridges.padding(modifierCompanion, f, this.paddingVertical, 0.0f, 0.0f, 12), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            // The description follows the status line, and both are offset by paddingHorizontal
            // and paddingVertical.
            String str5 = settingItem.description;
            TextStyle textStyle2 = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            long j2 = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            app.compose.JvmBridges.Text(str5, app.compose.JvmBridges.padding(modifierCompanion, f, this.paddingVertical, 0.0f, 0.0f, 12), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65528);
            float f2 = this.itemSpacing;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, f2), composer, 0);
            SettingItem settingItem2 = this.volumeItem;
            // The slider row passes 0.0f where the switch rows pass 1.5f and sets no click, and
            // its trailing content is a FontSizePillRow built from the six slider fields.
            UiHelpers.IconTextItem(settingItem2.title, null, null, null, null, 0.0f, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(678198974, true, new FontSizePillRow(this.sliderValue, this.sliderOnChange, this.sliderWidth, this.sliderSteps, this.sliderHeight, this.sliderTicks), composer, 54), composer, 1572864, 62);
            String str6 = settingItem2.description;
            TextStyle textStyle3 = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            long j3 = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            app.compose.JvmBridges.Text(str6, app.compose.JvmBridges.padding(modifierCompanion, f, this.paddingVertical, 0.0f, 0.0f, 12), j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65528);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, f2), composer, 0);
            SettingItem settingItem3 = this.guardItem;
            // Works like the dark mode row, but with 6 instead of 5 as SettingsRowContent's first
            // argument and with the guard callback and flag.
            UiHelpers.IconTextItem(settingItem3.title, null, null, null, null, 1.5f, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1969669597, true, new SettingsRowContent(6, this.guardCallback, this.guardEnabled), composer, 54), composer, 1769472, 30);
            String str7 = settingItem3.description;
            TextStyle textStyle4 = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            long j4 = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            app.compose.JvmBridges.Text(str7, app.compose.JvmBridges.padding(modifierCompanion, f, this.paddingVertical, 0.0f, 0.0f, 12), j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 0, 0, 65528);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, f2), composer, 0);
            String str8 = this.tipItem.title;
            boolean z = this.guardEnabled;
            // The row itself is only clickable while the wheel volume guard is off.
            UiHelpers.IconTextItem(str8, null, "settings/media_volume_guard_row", null, z ? null : this.guardOnClick, 1.5f, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1033827076, true, new MediaVolumeGuardRow(z, this.volumeGuardOn, this.volumeGuardCallback, this.guardOnClick), composer, 54), composer, 1769856, 10);
            // Example: guardEnabled false gives "已随滚轮音量调节停用" whatever volumeGuardOn is;
            // guardEnabled true gives "已开启" (on) or "已关闭" (off) from volumeGuardOn.
            if (!z) {
                str2 = "已随滚轮音量调节停用";
            } else if (this.volumeGuardOn) {
                str2 = "已开启";
            } else {
                str2 = "已关闭";
            }
            TextStyle textStyle5 = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            long j5 = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            app.compose.JvmBridges.Text(str2, app.compose.JvmBridges.padding(modifierCompanion, f, this.paddingVertical, 0.0f, 0.0f, 12), j5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer, 0, 0, 65528);
            // The 21% in this hint is fixed text, not read from volumeLimitPercent or any other
            // field.
            String str9 = "滚轮连续上调时会先停在约" + "21%" + "，停一下再滚可继续升高";
            TextStyle textStyle6 = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            long j6 = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            app.compose.JvmBridges.Text(str9, app.compose.JvmBridges.padding(modifierCompanion, f, this.paddingVertical, 0.0f, 0.0f, 12), j6, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle6, composer, 6, 0, 65528);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, f2), composer, 0);
            SettingItem settingItem4 = this.volumeLimitItem;
            Integer num = this.volumeLimitPercent;
            // The limit row's trailing content gets the callback, the current percent and the two
            // range bounds.
            UiHelpers.IconTextItem(settingItem4.title, null, null, null, null, 0.0f, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(257643547, true, new GroupJoinVolumeContent(this.volumeSliderCallback, num, this.sliderMinValue, this.sliderMaxValue), composer, 54), composer, 1572864, 62);
            String str10 = settingItem4.description;
            TextStyle textStyle7 = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            long j7 = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            app.compose.JvmBridges.Text(str10, app.compose.JvmBridges.padding(modifierCompanion, f, this.paddingVertical, 0.0f, 0.0f, 12), j7, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle7, composer, 0, 0, 65528);
            // Example: null gives "当前不限制开播音量"; 30 gives "开播时高于 30% 才压低".
            if (num == null) {
                str3 = "当前不限制开播音量";
            } else {
                str3 = "开播时高于 " + num + "% 才压低";
            }
            TextStyle textStyle8 = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            long j8 = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            app.compose.JvmBridges.Text(str3, app.compose.JvmBridges.padding(modifierCompanion, f, this.paddingVertical, 0.0f, 0.0f, 12), j8, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle8, composer, 0, 0, 65528);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, f2), composer, 0);
            // The advanced entry has a chevron icon, a test tag and advancedOnClick, and no
            // trailing content.
            UiHelpers.IconTextItem("高级", IconsDefault.ChevronRight(), "settings/advanced_entry", null, this.advancedOnClick, 0.0f, null, composer, 390, 104);
            TextStyle textStyle10 = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            long j10 = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            app.compose.JvmBridges.Text("管理高级选项", app.compose.JvmBridges.padding(modifierCompanion, f, this.paddingVertical, 0.0f, 0.0f, 12), j10, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle10, composer, 6, 0, 65528);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, f2), composer, 0);
            // Opens a group with a fixed key around the AI switches and the navigation entries; it
            // is closed after the entry loop.
            composer.startReplaceableGroup(-2132439464);
            // The AI switches (the summary's preset under them), then the entries that open the
            // AI, read-aloud, Douyin, setup and performance pages; each switch row also toggles
            // when its title is tapped.
            String[] switchTitles = {"AI 总结", "自动总结", "显示 Token 用量"};
            // The four arrays are read by the same index, so the tag, value and action at index i
            // belong to title i. The loop below assumes exactly three of each.
            String[] switchTags = {"settings/llm_feature_row", "settings/llm_auto_summary_row", "settings/llm_token_usage_row"};
            boolean[] switchValues = {this.llmFeatureEnabled, this.llmAutoSummarize, this.llmShowTokenUsage};
            Function0[] switchActions = {this.onToggleLlmFeatureEnabled, this.onToggleLlmAutoSummarize, this.onToggleLlmShowTokenUsage};
            // Color and style are read once and shared by every switch status and navigation entry
            // below.
            long entryColor = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            TextStyle switchStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            for (int i = 0; i < 3; i++) {
                // Each switch row sits in a movable group keyed by its tag. The three rows share
                // one rememberComposableLambda key, and the group lets each keep its own
                // remembered content.
                composer.startMovableGroup(-2132439465, switchTags[i]);
                UiHelpers.IconTextItem(switchTitles[i], null, switchTags[i], null, switchActions[i], 1.5f, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2132439466, true, new SettingsRowContent(0, switchActions[i], switchValues[i]), composer, 54), composer, 1769472, 8);
                // Status under each switch: "已开启" when its value is true, else "已关闭".
                app.compose.JvmBridges.Text(switchValues[i] ? "已开启" : "已关闭", app.compose.JvmBridges.padding(modifierCompanion, f, this.paddingVertical, 0.0f, 0.0f, 12), entryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, switchStyle, composer, 0, 0, 65528);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, f2), composer, 0);
                composer.endMovableGroup();
            }
            // Preset 0 is none picked yet: the summary then asks with the first.
            String presetTitle = ((app.favorite.Preset) app.favorite.SummaryPrompts.prompts.get(0)).label;
            // Each prompt whose index equals llmPromptPreset replaces the label. With duplicates
            // the last match wins, and with no match the first prompt's label stays; get(0) needs
            // the list to be non-empty. Example: preset 2 matching a prompt labeled X gives the
            // entry title "总结提示词：X".
            for (Object preset : app.favorite.SummaryPrompts.prompts) {
                if (((app.favorite.Preset) preset).index == this.llmPromptPreset) {
                    presetTitle = ((app.favorite.Preset) preset).label;
                }
            }
            // Titles and actions pair by index; the loop runs over entryTitles.length, so
            // entryActions needs at least as many items.
            String[] entryTitles = {"AI 连通性", "总结提示词：" + presetTitle, "朗读服务", "抖音 Cookie 登录", "重新进行初始设置", "长列表性能测试", "长文章性能测试"};
            Function0[] entryActions = {this.onOpenLlmConnectivity, this.onOpenLlmPromptPreset, this.onOpenReadAloudSettings, this.onOpenDouyinCookieInput, this.onOpenOobe, this.onOpenPerfLargeList, this.onOpenPerfLargeArticle};
            for (int i = 0; i < entryTitles.length; i++) {
                // The group is keyed by position, so reordering the arrays moves remembered state
                // with the slot, not with the entry.
                composer.startMovableGroup(-2132439467, Integer.valueOf(i));
                // Every entry gets a chevron, the shared color, both paddings and itemSpacing.
                app.ui3.ScreenUtils.settingsEntry(entryTitles[i], IconsDefault.ChevronRight(), entryActions[i], 0.0f, this.paddingVertical, entryColor, 14.0f, this.paddingHorizontal, 18.0f, f2, composer, 0);
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
            // A full-width, top-start box is emitted the same way as the column and reuses its
            // node constructor and setters.
            Modifier boxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(boxPolicy, setMeasurePolicy, composer);
            app.compose.JvmBridges.set(localMap2, setCompositionLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash2)); composer.apply(Integer.valueOf(compoundKeyHash2), setCompoundKeyHash);
            }
            app.compose.JvmBridges.set(materialized2, setModifier, composer);
            TextStyle textStyle11 = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            long j11 = app.compose.JvmBridges.getOnSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            // Tapping this line calls beianOnClick, and the test tag lets UI tests find it.
            app.compose.JvmBridges.Text("浙ICP备0000000000号-0A", app.compose.JvmBridges.clickable(androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "settings/beian_entry"), false, null, this.beianOnClick, 7), j11, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle11, composer, 6, 0, 65528);
            // Closes the box; the bottom spacer follows inside the column.
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, this.bottomSpacing), composer, 0);
            // Closes the column node opened at the top; each startNode in this method needs its
            // matching endNode.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
