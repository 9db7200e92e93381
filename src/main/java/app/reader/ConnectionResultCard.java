/*
 * Draws the body of a connection-test result card inside a column scope. Kind 0 shows a success
 * title, the measured latency and, when present, the reply text; any other kind shows a failure
 * title and the failure message. Both branches read typography and the color scheme from
 * composition locals and separate lines with spacers of the stored padding. The stored result must
 * match the kind, since each branch casts it to its own status type.
 */
package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import app.favorite.ConnectivityFailure;
import app.favorite.ConnectivityStatus;
import app.favorite.ConnectivitySuccess;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.style.TextAlign;

public final class ConnectionResultCard implements Function3 {
    // 0 renders a successful connection test, anything else a failed one
    public final int kind;
    public final float padding;
    /**
     * Cast to ConnectivitySuccess when kind is 0 and to ConnectivityFailure otherwise; a mismatch
     * throws ClassCastException during composition.
     */
    public final ConnectivityStatus result;

    public ConnectionResultCard(float padding, ConnectivityStatus result, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // A null scope throws here, before any content is emitted.
                Intrinsics.checkNotNullParameter(scope, "$this$ResultCard");
                // Content is emitted unless bit 16 is set, bit 1 is clear and composer.getSkipping() holds;
                // in that case composer.skipToGroupEnd() runs instead.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    // Skipping keeps the text emitted by the previous composition.
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    // The title uses bodyLarge while the lines below use bodySmall.
                    TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getBodyLarge();
                    // A fixed color literal, not taken from the color scheme, so the title keeps
                    // it under every theme.
                    long titleColor = androidx.compose.ui.graphics.ColorKt.Color(4283215696L);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The title fills the full width of the column.
                    app.compose.JvmBridges.Text("连接成功", SizeKt.fillMaxWidth(modifierCompanion, 1.0f), titleColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
                    // The same padding value spaces the title from the latency and the latency
                    // from the reply.
                    float spacing = this.padding;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, spacing), composer, 0);
                    ConnectivitySuccess success = (ConnectivitySuccess) this.result;
                    long latency = success.a;
                    String reply = success.b;
                    // A latency of 120 gives the text "延迟 120 ms".
                    String latencyText = "延迟 " + latency + " ms";
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                    CompositionLocal colorSchemeKey = ColorSchemeKt.getLocalColorScheme();
                    // Body lines take the scheme's onSurfaceVariant color, so unlike the title
                    // they follow the theme.
                    long bodyColor = app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(colorSchemeKey));
                    app.compose.JvmBridges.Text(latencyText, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), bodyColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65016);
                    // An empty reply drops both the spacer and the reply line, leaving only title
                    // and latency.
                    if (reply.length() > 0) {
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, spacing), composer, 0);
                        // The reply follows a fixed prefix: reply "ok" gives "回复：ok".
                        String replyText = "回复：".concat(reply);
                        TextStyle replyStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        long replyColor = app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(colorSchemeKey));
                        app.compose.JvmBridges.Text(replyText, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), replyColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, replyStyle, composer, 48, 0, 65016);
                    }
                }
                break;
            }
            // Reached for every kind other than 0, with the same skip rule as the success branch.
            default: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ResultCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getBodyLarge();
                    // The failure title uses a different fixed color literal from the success
                    // title.
                    long titleColor = androidx.compose.ui.graphics.ColorKt.Color(4294929259L);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    app.compose.JvmBridges.Text("连接失败", SizeKt.fillMaxWidth(modifierCompanion, 1.0f), titleColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, this.padding), composer, 0);
                    // The failure message is shown as given, with no fallback for empty text.
                    String message = ((ConnectivityFailure) this.result).a;
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                    long bodyColor = app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    app.compose.JvmBridges.Text(message, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), bodyColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65016);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
