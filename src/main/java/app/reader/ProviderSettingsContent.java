/*
 * Builds the scrollable AI connectivity settings column inside a box scope. The stored
 * LlmConnectivityState supplies the provider id, model, key flag, config message and last test
 * status, and each drives one part: provider row, model and key lines, a public-site item with its
 * notice, the caller's settingsForm, a start-test item with a hint when setup is incomplete, and a
 * result card for the status. onSetup and onClear are only attached as click handlers, never
 * called here. All content goes into one layout node opened and closed within invoke.
 */
package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ScrollState;
import app.douyin.WatchRowLambda;
import app.favorite.ConnectivityFailure;
import app.favorite.ConnectivityIdle;
import app.favorite.ConnectivityStatus;
import app.favorite.ConnectivitySuccess;
import app.favorite.LlmConnectivityState;
import app.favorite.SettingsErrorState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.NoWhenBranchMatchedException;
import app.ui.screen.UiHelpers;
import app.ui2.ComposeLambdaSwitch;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import uihelpers.UiHelpersKt;
import app.media2.WatchTokenHelper;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScope;

public final class ProviderSettingsContent implements Function3 {
    /**
     * The ScrollState handed to verticalScroll, so the scroll position lives with the caller.
     */
    public final ScrollState modifier;
    /**
     * Inner padding applied after the scroll modifier.
     */
    public final float padding;
    public final LlmConnectivityState provider;
    /**
     * horizontalPadding and verticalPadding indent each small text line; verticalPadding also
     * spaces the lines inside a result card.
     */
    public final float horizontalPadding;
    public final float verticalPadding;
    /**
     * Height of the spacers between the main blocks.
     */
    public final float gap;
    /**
     * Click handler of the public-site item.
     */
    public final Function0 onSetup;
    /**
     * True while a test runs: the test item shows the running label and loses its click handler.
     */
    public final boolean testing;
    /**
     * Click handler of the start-test item, attached only when a test can start.
     */
    public final Function0 onClear;
    /**
     * Height of the spacer that ends the column.
     */
    public final float bottomSpace;
    /** The service's fields as typed (provider, address, model, key) and their save button. */
    public final Function2 settingsForm;

    public ProviderSettingsContent(ScrollState modifier, float padding, LlmConnectivityState provider, float horizontalPadding, float verticalPadding, float gap, Function0 onSetup, boolean testing, Function0 onClear, float bottomSpace, Function2 settingsForm) {
        this.settingsForm = settingsForm;
        this.modifier = modifier;
        this.padding = padding;
        this.provider = provider;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.gap = gap;
        this.onSetup = onSetup;
        this.testing = testing;
        this.onClear = onClear;
        this.bottomSpace = bottomSpace;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        BoxScope scope = (BoxScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws on a null scope before anything is composed.
        Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
        // The column is built unless bit 16 is set, bit 1 is clear and composer.getSkipping() holds; then
        // composer.skipToGroupEnd() runs instead.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The column fills the box, then scrolls, then pads, so the padding is inside the
            // scrolled content.
            Modifier columnModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion, 1.0f), this.modifier, true, null, false), this.padding);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The node opened here gets its measure policy, locals, compound key and modifier in
            // that order, and is closed by endNode() at the end.
            composer.startReusableNode();
            // The first composition creates the node; later ones reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 keySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key is written when composer.getInserting() is set or when rememberedValue() differs from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                // Remembering the key lets later passes skip the write while it stays the same.
                composer.updateRememberedValue(Integer.valueOf(compoundKey)); composer.apply(Integer.valueOf(compoundKey), keySetter);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            UiHelpersKt.SectionTitle("AI 连通性", composer, 6);
            composer.startReplaceGroup(-1194848616);
            // Spacing under the section title comes from the theme tokens, not from the stored
            // values.
            float captionSpacing = WatchTokenHelper.getTokens(composer).spacing.contentHorizontal;
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, captionSpacing), composer, 0);
            LlmConnectivityState state = this.provider;
            // provider, model and hasApiKey are read once here and reused by the rows below.
            String providerId = state.provider;
            String model = state.model;
            boolean hasApiKey = state.hasApiKey;
            // Throws on a null provider id, before the switch runs.
            Intrinsics.checkNotNullParameter(providerId, "provider");
            String providerLabel;
            // Known ids map to fixed display names and any other id is shown raw: "custom" shows
            // "自定义", while an id "abc" shows "abc".
            switch (providerId) {
                case "custom":
                    providerLabel = "自定义";
                    break;
                case "openai":
                    providerLabel = "OpenAI (ChatGPT)";
                    break;
                case "public_welfare":
                    providerLabel = "公益站点";
                    break;
                case "qwen":
                    providerLabel = "通义千问";
                    break;
                case "zhipu":
                    providerLabel = "智谱 GLM";
                    break;
                case "deepseek":
                    providerLabel = "DeepSeek";
                    break;
                default:
                    providerLabel = providerId;
                    break;
            }
            // The label reaches the provider row only through its remembered content lambda.
            UiHelpers.IconTextItem("服务商", null, null, null, null, 0.0f, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-801899456, true, new ComposeLambdaSwitch(state, 4, providerLabel), composer, 54), composer, 1572870, 62);
            // An empty model string shows the default-model text instead.
            String modelLabel = model.length() == 0 ? "使用默认模型" : model;
            TextStyle modelStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            long modelColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            float horizontalPadding = this.horizontalPadding;
            float verticalPadding = this.verticalPadding;
            app.compose.JvmBridges.Text(modelLabel, app.compose.JvmBridges.padding(modifierCompanion, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12), modelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, modelStyle, composer, 0, 0, 65528);
            String apiKeyLabel = hasApiKey ? "API Key 已配置" : "API Key 未配置";
            TextStyle apiKeyStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            // The theme is read only when a key is configured, so this conditional read sits in
            // its own group to keep slot positions stable either way.
            composer.startReplaceGroup(-1851052843);
            // A missing key uses the same fixed color literal as the failure title in
            // ConnectionResultCard.
            long apiKeyColor = hasApiKey ? app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0)) : androidx.compose.ui.graphics.ColorKt.Color(4294929259L);
            composer.endReplaceGroup();
            app.compose.JvmBridges.Text(apiKeyLabel, app.compose.JvmBridges.padding(modifierCompanion, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12), apiKeyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, apiKeyStyle, composer, 0, 0, 65528);
            float gap = this.gap;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, gap), composer, 0);
            // The label switches to the already-used text when the provider id is exactly
            // "public_welfare"; onSetup is the click handler either way.
            UiHelpers.IconTextItem(providerId.equals("public_welfare") ? "已使用公益站点" : "使用公益站点", null, null, null, this.onSetup, 0.0f, null, composer, 0, 110);
            String configMessage = state.configMessage;
            // When isBlank holds for configMessage, a fixed stability notice is shown instead.
            String notice = StringsKt.isBlank(configMessage) ? "公益站不保证稳定性。" : configMessage;
            TextStyle noticeStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            long noticeColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            app.compose.JvmBridges.Text(notice, app.compose.JvmBridges.padding(modifierCompanion, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12), noticeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 0, 0, 65528);
            composer.startReplaceGroup(-1851023123);
            // settingsForm is called with changed flags 0, inside its own group.
            this.settingsForm.invoke(composer, 0);
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, gap), composer, 0);
            boolean testing = this.testing;
            // the test can only start with a provider and an API key and while no test is running
            UiHelpers.IconTextItem(testing ? "正在测试..." : "开始测试", null, null, null, (hasApiKey && providerId.length() > 0 && !testing) ? this.onClear : null, 0.0f, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1458957240, true, new WatchRowLambda(1, testing), composer, 54), composer, 1572864, 46);
            // This group wraps a conditional block, so its slots stay aligned whether or not the
            // hint is shown.
            composer.startReplaceGroup(-1850983450);
            // The hint appears when either the provider or the key is missing, and a missing
            // provider wins: an empty id asks for setup on the phone, while a set id without a key
            // asks for the key.
            if (!hasApiKey || providerId.length() == 0) {
                String hint = providerId.length() == 0 ? "请先通过手机端配置 LLM 参数" : "请先配置 API Key";
                TextStyle hintStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                long hintColor = app.compose.JvmBridges.getOnSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                app.compose.JvmBridges.Text(hint, app.compose.JvmBridges.padding(modifierCompanion, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65528);
            }
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, gap), composer, 0);
            // Idle and error states draw nothing but still open distinct empty groups; success and
            // failure each draw a SectionCard whose body is a ConnectionResultCard of kind 0 or 1,
            // spaced by verticalPadding.
            ConnectivityStatus status = state.testStatus;
            if (status instanceof ConnectivityIdle) {
                composer.startReplaceGroup(-1545307414);
                composer.endReplaceGroup();
            } else if (status instanceof SettingsErrorState) {
                composer.startReplaceGroup(-1545246034);
                composer.endReplaceGroup();
            } else if (status instanceof ConnectivitySuccess) {
                composer.startReplaceGroup(-1545142618);
                // The first argument of SectionCard is true here and false for the failure card.
                UiHelpers.SectionCard(true, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(660368223, true, new ConnectionResultCard(verticalPadding, status, 0), composer, 54), composer, 54);
                composer.endReplaceGroup();
            } else {
                // Any other status type opens and closes an empty group, then throws.
                if (!(status instanceof ConnectivityFailure)) {
                    composer.startReplaceGroup(-1850963876);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1543635522);
                UiHelpers.SectionCard(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1757686112, true, new ConnectionResultCard(verticalPadding, status, 1), composer, 54), composer, 54);
                composer.endReplaceGroup();
            }
            // The closing spacer is emitted after the result card, whatever the status.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, this.bottomSpace), composer, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
