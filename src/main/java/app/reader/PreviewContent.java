/*
 * Draws one line of small body text: either a fixed label or a sample feed URL. Both bodies read
 * typography and the color scheme from composition locals, so they follow the current theme.
 */
package app.reader;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Two fixed preview texts picked by `kind`. The two static instances cover both cases.
 */
public final class PreviewContent implements Function2 {
    public static final PreviewContent subscribeAddressPreview = new PreviewContent(0);
    public static final PreviewContent feedUrlPreview = new PreviewContent(1);
    /**
     * 0 selects the label; any other value selects the URL text.
     */
    public final int kind;

    public PreviewContent(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // This body masks the flags with 3: a value of 2 with a skipping composer is
                // skipped. For example, flags 2 skip, while 3 or 0 redraw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    app.compose.JvmBridges.Text("订阅地址", null, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextStyle textStyle2 = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // The URL color is the theme's onSurface passed through JvmBridges.copy with
                    // 0.7, while the kind-0 label uses onSurface unchanged.
                    app.compose.JvmBridges.Text("https://example.com/feed.xml", null, app.compose.JvmBridges.copy(0.7f, app.compose.JvmBridges.getOnSurface((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()))), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 6, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
