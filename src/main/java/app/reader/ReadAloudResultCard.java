/*
 * Fills a result card column with two centered full-width text lines, one layout per variant.
 * Variant 0 treats loadResult as a Success2 and shows a fixed heading plus a size line in
 * kilobytes. Any other variant treats loadResult as a Failure and shows a different fixed heading
 * in another color plus the failure message. Headings use bodyLarge; detail lines use bodySmall
 * with the onSurfaceVariant color of the current scheme.
 */
package app.reader;

import app.favorite.Failure;
import app.favorite.LoadResult;
import app.favorite.Success2;

public final class ReadAloudResultCard implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final LoadResult loadResult;

    public ReadAloudResultCard(LoadResult loadResult, int variant) {
        this.variant = variant;
        this.loadResult = loadResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // variant must agree with the runtime type of loadResult: 0 requires a Success2 and
        // anything else a Failure, otherwise a cast below throws ClassCastException.
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$ReadAloudResultCard");
                // When obj3 & 17 equals 16 and the composer can skip, nothing is emitted and skipToGroupEnd()
                // is called instead.
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The typography local is read once into a variable and consumed twice, once
                    // for each text style.
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyLarge();
                    long titleColor = androidx.compose.ui.graphics.ColorKt.Color(4283215696L);
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Both lines fill the width and use the same TextAlign(3), so the heading and
                    // the detail line up. The trailing ints are the call's changed and default
                    // masks.
                    app.compose.JvmBridges.Text("\u6d4b\u8bd5\u6210\u529f", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), titleColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
                    // Integer division floors the result: 1536 bytes gives 1 and 1023 bytes gives
                    // 0.
                    long kilobytes = ((Success2) this.loadResult).fileSizeBytes / 1024;
                    // Any quotient under 1 is shown as 1, so 0 and 1023 bytes both read as 1 KB,
                    // and 5120 bytes reads as 5 KB.
                    String detail = "已生成 " + (kilobytes < 1 ? 1L : kilobytes) + " KB 音频";
                    androidx.compose.ui.text.TextStyle detailStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
                    long detailColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    app.compose.JvmBridges.Text(detail, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), detailColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, detailStyle, composer, 48, 0, 65016);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope cardScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope2, "$this$ReadAloudResultCard");
                // Same skip rule as variant 0: with nothing changed and skipping allowed, no text
                // is emitted.
                if ((iIntValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal2 = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle titleStyle2 = ((androidx.compose.material3.Typography) composer2.consume(typographyLocal2)).getBodyLarge();
                    long titleColor2 = androidx.compose.ui.graphics.ColorKt.Color(4294929259L);
                    androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion;
                    app.compose.JvmBridges.Text("测试失败", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F), titleColor2, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle2, composer2, 438, 0, 65016);
                    // The message is displayed exactly as the Failure stores it.
                    String message = ((Failure) this.loadResult).message;
                    androidx.compose.ui.text.TextStyle detailStyle2 = ((androidx.compose.material3.Typography) composer2.consume(typographyLocal2)).getBodySmall();
                    long detailColor2 = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    app.compose.JvmBridges.Text(message, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F), detailColor2, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, detailStyle2, composer2, 48, 0, 65016);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
