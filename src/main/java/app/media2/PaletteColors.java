/*
 * Sixteen fixed Compose colours built once in a static initializer and shared as packed long
 * values; PullRefreshComposables reads many of them directly to assemble activeColorScheme, and
 * two also have static getters.
 */
package app.media2;


public abstract class PaletteColors {
    /**
     * Each field holds the packed value returned by ColorKt.Color and never changes after class
     * initialization.
     */
    public static final long paletteColor1;
    public static final long paletteColor10;
    public static final long paletteColor11;
    public static final long paletteColor12;
    public static final long paletteColor13;
    public static final long paletteColor14;
    public static final long paletteColor15;
    public static final long paletteColor16;
    public static final long paletteColor2;
    public static final long paletteColor3;
    public static final long paletteColor4;
    public static final long paletteColor5;
    public static final long paletteColor6;
    public static final long paletteColor7;
    public static final long paletteColor8;
    public static final long paletteColor9;

    static {
        // Each argument is a 32-bit ARGB integer passed as a long, which Color converts into
        // Compose's packed colour representation.
        paletteColor1 = androidx.compose.ui.graphics.ColorKt.Color(4294926374L);
        paletteColor2 = androidx.compose.ui.graphics.ColorKt.Color(4293740341L);
        paletteColor3 = androidx.compose.ui.graphics.ColorKt.Color(4294937149L);
        paletteColor4 = androidx.compose.ui.graphics.ColorKt.Color(4278915601L);
        paletteColor5 = androidx.compose.ui.graphics.ColorKt.Color(4278651659L);
        paletteColor6 = androidx.compose.ui.graphics.ColorKt.Color(4280033057L);
        paletteColor7 = androidx.compose.ui.graphics.ColorKt.Color(4280493866L);
        paletteColor8 = androidx.compose.ui.graphics.ColorKt.Color(4280953386L);
        paletteColor9 = androidx.compose.ui.graphics.ColorKt.Color(4281545523L);
        paletteColor10 = androidx.compose.ui.graphics.ColorKt.Color(4294309365L);
        paletteColor11 = androidx.compose.ui.graphics.ColorKt.Color(4290164406L);
        paletteColor12 = androidx.compose.ui.graphics.ColorKt.Color(4281086261L);
        paletteColor13 = androidx.compose.ui.graphics.ColorKt.Color(4293217613L);
        paletteColor14 = androidx.compose.ui.graphics.ColorKt.Color(4284558380L);
        paletteColor15 = androidx.compose.ui.graphics.ColorKt.Color(4294440176L);
        paletteColor16 = androidx.compose.ui.graphics.ColorKt.Color(4280032031L);
    }

    /**
     * Getters exist only for the fifteenth and sixteenth colours; the others are read as public
     * fields.
     */
    public static final long getPaletteColor15() {
        return paletteColor15;
    }

    public static final long getPaletteColor16() {
        return paletteColor16;
    }
}
