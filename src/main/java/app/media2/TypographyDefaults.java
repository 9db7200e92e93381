/*
 * Defines one font family with normal, medium and semi-bold weights, then derives from it a
 * Material Typography of fifteen styles and a separate default text style. Everything is built
 * once in the static initializer; createTextStyle reads fontFamily, so the family must be assigned
 * before any style is created.
 */
package app.media2;

import app.reader.support.ReaderUtils;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.ArraysKt;

/**
 * 排版默认值：字体族、排版令牌与默认文本样式。
 *
 * @see Typography
 */
public abstract class TypographyDefaults {
    public static final FontListFontFamily fontFamily;
    public static final TextStyle defaultTextStyle;
    public static final Typography typography;

    static {
        Font[] fonts = new Font[3];
        FontWeight holderNormal = FontWeight.Companion.getNormal();
        // All three fonts are created the same way and differ only in weight.
        fonts[0] = ReaderUtils.newWithDefaults(holderNormal, 12);
        FontWeight holderMedium = FontWeight.Companion.getMedium();
        fonts[1] = ReaderUtils.newWithDefaults(holderMedium, 12);
        FontWeight holderSemiBold = FontWeight.Companion.getSemiBold();
        fonts[2] = ReaderUtils.newWithDefaults(holderSemiBold, 12);
        FontListFontFamily family = new FontListFontFamily(ArraysKt.asList(fonts));
        // Assigned before the createTextStyle calls below, which read this static field; moving it
        // later would give those styles a null family.
        fontFamily = family;
        // Each pair is a font size followed by a line height, e.g. 38 and 44. The fifteen styles
        // fill Typography slots by position.
        TextStyle style = createTextStyle(holderSemiBold, 38, 44);
        TextStyle style2 = createTextStyle(holderSemiBold, 34, 40);
        TextStyle style3 = createTextStyle(holderSemiBold, 29, 35);
        TextStyle style4 = createTextStyle(holderSemiBold, 31, 38);
        TextStyle style5 = createTextStyle(holderSemiBold, 26, 31);
        TextStyle style6 = createTextStyle(holderSemiBold, 24, 29);
        TextStyle style7 = createTextStyle(holderMedium, 23, 28);
        TextStyle style8 = createTextStyle(holderMedium, 21, 26);
        TextStyle style9 = createTextStyle(holderMedium, 18, 22);
        TextStyle style10 = createTextStyle(holderNormal, 17, 21);
        TextStyle style11 = createTextStyle(holderNormal, 14, 17);
        TextStyle style12 = createTextStyle(holderNormal, 12, 14);
        TextStyle style13 = createTextStyle(holderMedium, 14, 17);
        TextStyle style14 = createTextStyle(holderMedium, 12, 14);
        // The fifteenth style, medium 9 sp on 11 sp, is built inline as the last argument.
        typography = new Typography(style, style2, style3, style4, style5, style6, style7, style8, style9, style10, style11, style12, style13, style14, createTextStyle(holderMedium, 9, 11));
        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
        long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(23);
        long letterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0);
        // Medium weight, 17 sp on 23 sp, with letter spacing given explicitly as 0 sp and the same
        // shared family.
        defaultTextStyle = app.compose.JvmBridges.TextStyle(0L, fontSize, holderMedium, family, letterSpacing, 0, lineHeight, 16645977);
    }

    /**
     * Builds a style from a weight, a font size and a line height, both in sp: createTextStyle(w,
     * 14, 17) gives 14 sp text on 17 sp lines in the shared fontFamily, with zero colour and
     * letter-spacing arguments.
     */
    public static final TextStyle createTextStyle(FontWeight textDecorationHolder, int i, int i2) {
        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(i);
        long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(i2);
        return app.compose.JvmBridges.TextStyle(0L, fontSize, textDecorationHolder, fontFamily, 0L, 0, lineHeight, 16646105);
    }
}
