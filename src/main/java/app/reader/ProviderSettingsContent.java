package app.reader;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.collections.ComposableLambdas;
import app.coroutines.ScrollPosition;
import app.douyin.WatchRowLambda;
import app.favorite.ConnectivityFailure;
import app.favorite.ConnectivityIdle;
import app.favorite.ConnectivityStatus;
import app.favorite.ConnectivitySuccess;
import app.favorite.LlmConnectivityState;
import app.favorite.SettingsErrorState;
import app.pipeline.Composer;
import app.pipeline.CompositionLocalMap;
import app.pipeline.ComposeStateKt;
import app.startup.NoWhenBranchException;
import app.ui.screen.UiHelpers;
import app.ui2.ComposeLambdaSwitch;
import f2.ComposeNode;
import f2.ComposeNodeCompanion;
import f2.ComposeNodeFactories;
import f2.NodeSetter;
import h1.Alignment;
import h1.AlignmentUtils;
import h1.Modifier;
import h1.ModifierCompanion;
import kd.UiHelpersKt;
import l1.IconsFilled;
import app.media2.WatchTokenHelper;
import mb.ComposableContent;
import mb.Function0;
import n.ComposeNodeHelper;
import nb.Intrinsics;
import o1.ColorUtils;
import o2.TextStyle;
import s0.TextComposable;
import s0.ThemeLookup;
import vb.StringUtils;
import ya.Unit;
import z.Arrangement;
import z.LayoutFactory;
import z.MeasurePolicy;
import z.SpacerUtils;
import z.SurfaceScope;

/**
 * Builds the AI connectivity settings column: provider, model, key status, the shared-site option,
 * the test button and the last test result.
 */
public final class ProviderSettingsContent implements ComposableContent {
    public final ScrollPosition modifier;
    public final float padding;
    public final LlmConnectivityState provider;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float gap;
    public final Function0 onSetup;
    public final boolean testing;
    public final Function0 onClear;
    public final float bottomSpace;

    public ProviderSettingsContent(ScrollPosition modifier, float padding, LlmConnectivityState provider, float horizontalPadding, float verticalPadding, float gap, Function0 onSetup, boolean testing, Function0 onClear, float bottomSpace) {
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

    @Override // mb.ComposableContent
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        SurfaceScope scope = (SurfaceScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.f(scope, "$this$WatchSurface");
        // The column is built unless bit 16 is set, bit 1 is clear and composer.E() holds; then
        // composer.S() runs instead.
        if ((changed & 17) == 16 && composer.E()) {
            composer.S();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            Modifier columnModifier = a_2.l(IconsFilled.E(c_2.b(modifierCompanion, 1.0f), this.modifier), this.padding);
            MeasurePolicy measurePolicy = LayoutFactory.a(Arrangement.c, Alignment.t, composer, 0);
            int compoundKey = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = AlignmentUtils.c(columnModifier, composer);
            ComposeNodeCompanion.c.getClass();
            ComposeNode nodeFactory = ComposeNodeFactories.b;
            // The node opened here gets its measure policy, locals, compound key and modifier in
            // that order, and is closed by q(true) at the end.
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeStateKt.c0(measurePolicy, ComposeNodeFactories.f, composer);
            ComposeStateKt.c0(localMap, ComposeNodeFactories.e, composer);
            NodeSetter keySetter = ComposeNodeFactories.g;
            // The compound key is written when composer.O is set or when N() differs from it.
            if (composer.O || !Intrinsics.a(composer.N(), Integer.valueOf(compoundKey))) {
                ComposeNodeHelper.v(compoundKey, composer, compoundKey, keySetter);
            }
            ComposeStateKt.c0(materialized, ComposeNodeFactories.d, composer);
            UiHelpersKt.SettingsCaption("AI 连通性", composer, 6);
            composer.Y(-1194848616);
            float captionSpacing = WatchTokenHelper.getTokens(composer).a.h;
            composer.q(false);
            SpacerUtils.b(c_2.f(modifierCompanion, captionSpacing), composer);
            LlmConnectivityState state = this.provider;
            String providerId = state.provider;
            String model = state.model;
            boolean hasApiKey = state.hasApiKey;
            // Throws if the provider id is null, before the switch can reach it.
            Intrinsics.f(providerId, "provider");
            String providerLabel;
            // Known ids map to display names; any other id, including an empty one, is shown as it
            // is.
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
            UiHelpers.IconTextItem("服务商", null, null, null, null, 0.0f, ComposableLambdas.c(-801899456, new ComposeLambdaSwitch(state, 4, providerLabel), composer), composer, 1572870, 62);
            // An empty model name is shown as the default-model label.
            String modelLabel = model.length() == 0 ? "使用默认模型" : model;
            TextStyle modelStyle = ThemeLookup.h(composer).l;
            long modelColor = ThemeLookup.g(composer).s;
            float horizontalPadding = this.horizontalPadding;
            float verticalPadding = this.verticalPadding;
            TextComposable.b(modelLabel, a_2.p(modifierCompanion, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12), modelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, modelStyle, composer, 0, 0, 65528);
            String apiKeyLabel = hasApiKey ? "API Key 已配置" : "API Key 未配置";
            TextStyle apiKeyStyle = ThemeLookup.h(composer).l;
            composer.Y(-1851052843);
            // A missing key is drawn in a fixed colour, the same one used for a failed connection
            // title.
            long apiKeyColor = hasApiKey ? ThemeLookup.g(composer).s : ColorUtils.d(4294929259L);
            composer.q(false);
            TextComposable.b(apiKeyLabel, a_2.p(modifierCompanion, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12), apiKeyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, apiKeyStyle, composer, 0, 0, 65528);
            float gap = this.gap;
            SpacerUtils.b(c_2.f(modifierCompanion, gap), composer);
            // The label changes once public_welfare is the active provider, but onSetup is wired
            // either way.
            UiHelpers.IconTextItem(providerId.equals("public_welfare") ? "已使用公益站点" : "使用公益站点", null, null, null, this.onSetup, 0.0f, null, composer, 0, 110);
            String configMessage = state.configMessage;
            // When g0 holds for configMessage, a fixed stability notice is shown instead.
            String notice = StringUtils.g0(configMessage) ? "公益站不保证稳定性。" : configMessage;
            TextStyle noticeStyle = ThemeLookup.h(composer).l;
            long noticeColor = ThemeLookup.g(composer).s;
            TextComposable.b(notice, a_2.p(modifierCompanion, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12), noticeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 0, 0, 65528);
            composer.Y(-1851023123);
            composer.q(false);
            SpacerUtils.b(c_2.f(modifierCompanion, gap), composer);
            boolean testing = this.testing;
            // the test can only start with a provider and an API key and while no test is running
            UiHelpers.IconTextItem(testing ? "正在测试..." : "开始测试", null, null, null, (hasApiKey && providerId.length() > 0 && !testing) ? this.onClear : null, 0.0f, ComposableLambdas.c(-1458957240, new WatchRowLambda(1, testing), composer), composer, 1572864, 46);
            composer.Y(-1850983450);
            // An empty provider id takes priority over a missing key when picking the hint.
            if (!hasApiKey || providerId.length() == 0) {
                String hint = providerId.length() == 0 ? "请先通过手机端配置 LLM 参数" : "请先配置 API Key";
                TextStyle hintStyle = ThemeLookup.h(composer).l;
                long hintColor = ThemeLookup.g(composer).s;
                TextComposable.b(hint, a_2.p(modifierCompanion, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65528);
            }
            composer.q(false);
            SpacerUtils.b(c_2.f(modifierCompanion, gap), composer);
            ConnectivityStatus status = state.testStatus;
            // Idle and SettingsErrorState render nothing, but each still opens and closes its own
            // keyed group.
            if (status instanceof ConnectivityIdle) {
                composer.Y(-1545307414);
                composer.q(false);
            } else if (status instanceof SettingsErrorState) {
                composer.Y(-1545246034);
                composer.q(false);
            } else if (status instanceof ConnectivitySuccess) {
                composer.Y(-1545142618);
                // Success is always paired with kind 0, so ConnectionResultCard's cast matches;
                // failure below uses kind 1.
                UiHelpers.SectionCard(true, ComposableLambdas.c(660368223, new ConnectionResultCard(verticalPadding, status, 0), composer), composer, 54);
                composer.q(false);
            } else {
                // A ConnectivityStatus of any other type throws after closing its group.
                if (!(status instanceof ConnectivityFailure)) {
                    composer.Y(-1850963876);
                    composer.q(false);
                    throw new NoWhenBranchException();
                }
                composer.Y(-1543635522);
                UiHelpers.SectionCard(false, ComposableLambdas.c(1757686112, new ConnectionResultCard(verticalPadding, status, 1), composer), composer, 54);
                composer.q(false);
            }
            SpacerUtils.b(c_2.f(modifierCompanion, this.bottomSpace), composer);
            composer.q(true);
        }
        return Unit.a;
    }
}
