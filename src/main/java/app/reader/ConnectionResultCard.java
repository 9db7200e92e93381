package app.reader;

import androidx.compose.foundation.layout.c_2;
import app.favorite.ConnectivityFailure;
import app.favorite.ConnectivityStatus;
import app.favorite.ConnectivitySuccess;
import app.pipeline.Composer;
import app.pipeline.CompositionLocal;
import h1.ModifierCompanion;
import mb.ComposableContent;
import nb.Intrinsics;
import o1.ColorUtils;
import o2.TextStyle;
import s0.ColorSchemeKey;
import s0.ColorSchemeValues;
import s0.TextComposable;
import s0.TypographyKey;
import s0.TypographyValues;
import ya.Unit;
import z.CardContentScope;
import z.SpacerUtils;
import z2.TextStyleConfig;

/**
 * Renders the body of a connection-test result card; kind selects the layout and must match the
 * runtime type of result.
 */
public final class ConnectionResultCard implements ComposableContent {
    // 0 renders a successful connection test, anything else a failed one
    public final int kind;
    public final float padding;
    public final ConnectivityStatus result;

    public ConnectionResultCard(float padding, ConnectivityStatus result, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.result = result;
    }

    @Override // mb.ComposableContent
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                CardContentScope scope = (CardContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.f(scope, "$this$ResultCard");
                // Content is emitted unless bit 16 is set, bit 1 is clear and composer.E() holds;
                // in that case composer.S() runs instead.
                if ((changed & 17) == 16 && composer.E()) {
                    composer.S();
                } else {
                    CompositionLocal typographyKey = TypographyKey.a;
                    TextStyle titleStyle = ((TypographyValues) composer.k(typographyKey)).j;
                    long titleColor = ColorUtils.d(4283215696L);
                    ModifierCompanion modifierCompanion = ModifierCompanion.a;
                    TextComposable.b("连接成功", c_2.d(modifierCompanion, 1.0f), titleColor, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
                    float spacing = this.padding;
                    SpacerUtils.b(c_2.f(modifierCompanion, spacing), composer);
                    // Kind 0 assumes result is a ConnectivitySuccess; the caller pairs kind 0 only
                    // with that type.
                    ConnectivitySuccess success = (ConnectivitySuccess) this.result;
                    long latency = success.a;
                    String reply = success.b;
                    // For example, a latency of 120 gives "延迟 120 ms".
                    String latencyText = "延迟 " + latency + " ms";
                    TextStyle bodyStyle = ((TypographyValues) composer.k(typographyKey)).l;
                    CompositionLocal colorSchemeKey = ColorSchemeKey.a;
                    long bodyColor = ((ColorSchemeValues) composer.k(colorSchemeKey)).s;
                    TextComposable.b(latencyText, c_2.d(modifierCompanion, 1.0f), bodyColor, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65016);
                    // The reply line and its spacer are added only for a non-empty reply, so an
                    // empty reply leaves no trailing gap.
                    if (reply.length() > 0) {
                        SpacerUtils.b(c_2.f(modifierCompanion, spacing), composer);
                        String replyText = "回复：".concat(reply);
                        TextStyle replyStyle = ((TypographyValues) composer.k(typographyKey)).l;
                        long replyColor = ((ColorSchemeValues) composer.k(colorSchemeKey)).s;
                        TextComposable.b(replyText, c_2.d(modifierCompanion, 1.0f), replyColor, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, replyStyle, composer, 48, 0, 65016);
                    }
                }
                break;
            }
            default: {
                CardContentScope scope = (CardContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.f(scope, "$this$ResultCard");
                if ((changed & 17) == 16 && composer.E()) {
                    composer.S();
                } else {
                    CompositionLocal typographyKey = TypographyKey.a;
                    TextStyle titleStyle = ((TypographyValues) composer.k(typographyKey)).j;
                    // This colour constant is the same one ProviderSettingsContent uses for the
                    // unconfigured API key label.
                    long titleColor = ColorUtils.d(4294929259L);
                    ModifierCompanion modifierCompanion = ModifierCompanion.a;
                    TextComposable.b("连接失败", c_2.d(modifierCompanion, 1.0f), titleColor, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
                    SpacerUtils.b(c_2.f(modifierCompanion, this.padding), composer);
                    // The failure message is shown as it is; it is not checked for empty text.
                    String message = ((ConnectivityFailure) this.result).a;
                    TextStyle bodyStyle = ((TypographyValues) composer.k(typographyKey)).l;
                    long bodyColor = ((ColorSchemeValues) composer.k(ColorSchemeKey.a)).s;
                    TextComposable.b(message, c_2.d(modifierCompanion, 1.0f), bodyColor, 0L, null, null, 0L, new TextStyleConfig(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65016);
                }
                break;
            }
        }
        return Unit.a;
    }
}
