package app.reader;

import mb.Function2;
import o1.Color2;
import o2.TextStyle;
import s0.ColorSchemeKey;
import s0.ColorSchemeValues;
import s0.TextComposable;
import s0.TypographyKey;
import s0.TypographyValues;
import app.pipeline.Composer;
import ya.Unit;

/**
 * Two fixed preview texts picked by `$r8$classId`. The two static instances cover both cases.
 */
public final class PreviewContent implements Function2 {
    public static final PreviewContent subscribeAddressPreview = new PreviewContent(0);
    public static final PreviewContent feedUrlPreview = new PreviewContent(1);
    public final int $r8$classId;

    public PreviewContent(int i) {
        this.$r8$classId = i;
    }

    @Override // mb.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low flag bits equal 2 and the composer reports
                // skipping. Otherwise the text is emitted again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle textStyle = ((TypographyValues) composer.consume(TypographyKey.localTypography)).bodySmall;
                    // Label in bodySmall with the scheme's full text color.
                    TextComposable.text("订阅地址", null, ((ColorSchemeValues) composer.consume(ColorSchemeKey.localColorScheme)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextStyle textStyle2 = ((TypographyValues) composer2.consume(TypographyKey.localTypography)).bodySmall;
                    // Sample feed address in bodySmall, with the text color at 0.7 alpha so it is
                    // fainter than the label in case 0.
                    TextComposable.text("https://example.com/feed.xml", null, Color2.withAlpha(0.7f, ((ColorSchemeValues) composer2.consume(ColorSchemeKey.localColorScheme)).textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 6, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
