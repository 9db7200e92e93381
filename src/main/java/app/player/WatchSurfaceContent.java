package app.player;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Lays out one padded, full-width container holding the credits, header text, link text, footer
 * text and menu. Children appear in call order, so moving a call moves that child on screen.
 */
public final class WatchSurfaceContent implements mb.Function3 {
    public final u.j1_2 modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final String primaryText;
    public final float spacing;
    public final String secondaryText;
    public final a3.b textStyle;
    public final float fontSize;
    public final Typeface typeface;
    public final long letterSpacing;
    public final TextPaint textPaint;
    public final float lineHeight;
    public final float baseline;
    public final mb.Function0 contentSlot;
    public final boolean visibleFlag;
    public final mb.Function0 slotOne;
    public final mb.Function0 slotTwo;
    public final mb.Function0 slotThree;
    public final mb.Function0 slotFour;
    public final mb.Function0 slotFive;

    public WatchSurfaceContent(u.j1_2 modifier, float horizontalPadding, float verticalPadding, String primaryText,
                               float spacing, String secondaryText, a3.b textStyle, float fontSize,
                               Typeface typeface, long letterSpacing, TextPaint textPaint, float lineHeight,
                               float baseline, mb.Function0 contentSlot, boolean visibleFlag, mb.Function0 slotOne,
                               mb.Function0 slotTwo, mb.Function0 slotThree, mb.Function0 slotFour,
                               mb.Function0 slotFive) {
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.primaryText = primaryText;
        this.spacing = spacing;
        this.secondaryText = secondaryText;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.typeface = typeface;
        this.letterSpacing = letterSpacing;
        this.textPaint = textPaint;
        this.lineHeight = lineHeight;
        this.baseline = baseline;
        this.contentSlot = contentSlot;
        this.visibleFlag = visibleFlag;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composeWrapper) {
        z.s_2 column = (z.s_2) p1;
        v0.o_2 composer = (v0.o_2) p2;
        int changed = ((Number) composeWrapper).intValue();
        nb.Intrinsics.checkNotNullParameter(column, "$this$WatchSurface");
        // Both bits are tested. For changed 16, 16 & 0x11 = 16, so the body may be skipped when
        // composer.E() is true. For changed 17 or 0 the body always composes.
        if ((changed & 0x11) != 16 || !composer.E()) {
            h1.l_2 aVar = h1.l_2.a;
            // Full width (fraction 1.0f) is applied before this.modifier, and horizontalPadding is
            // added around the combination.
            h1.o_2 paddedFill = androidx.compose.foundation.layout.a_2.l(
                    l1.f_2.E(androidx.compose.foundation.layout.c_2.b(aVar, 1.0f), this.modifier),
                    this.horizontalPadding);
            h1.e_2 verticalAlignment = h1.b.u;
            z.v_2 rowPolicy = z.u_2.a(z.k.c, verticalAlignment, composer, 48);
            int parentRevision = composer.P;
            v0.c1_2 compositionLocalMap =
                    composer.m();
            h1.o_2 materializedModifier = h1.a_2.c(paddedFill, composer);
            f2.k.c.getClass();
            f2.i_2 rowFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(rowFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(rowPolicy, f2.j_2.f, composer);
            v0.d_2.c0(compositionLocalMap, f2.j_2.e, composer);
            f2.h_2 rowSetter = f2.j_2.g;
            // parentRevision is written through rowSetter only when composer.O is true or
            // composer.N() returns a different value. An unchanged revision is therefore not
            // rewritten.
            if (composer.O || !nb.Intrinsics.areEqual(composer.N(), parentRevision)) {
                n.k.v(parentRevision, composer, parentRevision, rowSetter);
            }
            v0.d_2.c0(materializedModifier, f2.j_2.d, composer);
            // The credits box receives only the text styling fields. The layout and slot fields go
            // to the menu box below.
            z.c_2.a(androidx.compose.foundation.layout.c_2.d(aVar, 1.0f),
                    null,
                    d1.b.c(-1963496340,
                            new CreditsContent(
                                    this.textStyle, this.fontSize, this.typeface, this.letterSpacing, this.textPaint),
                            composer),
                    composer,
                    3078, 6);
            // verticalPadding separates the credits from the header. The two gaps between the
            // three texts both use spacing.
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(aVar, this.verticalPadding),
                    composer);
            h1.o_2 fillWidthSlotHeader;
            z2.i_2 headerAlign;
            // Header and footer read theme color s and the link line reads q. All three share the
            // same text style and alignment value 3.
            o2.j0_2 headerTextStyle = ((s0.p2_2) composer.k(s0.q2_2.a)).l;
            long headerColor = ((s0.d0_2) composer.k(s0.f0_2.a)).s;
            fillWidthSlotHeader = androidx.compose.foundation.layout.c_2.d(aVar, 1.0f);
            headerAlign = new z2.i_2(3);
            s0.m2_2.b(this.primaryText, fillWidthSlotHeader, headerColor,
                    0L, null, null, 0L, headerAlign, 0L, 0, false, 0, 0,
                    null, headerTextStyle, composer, 48, 0, 65016);
            z.c_2.b(
                    androidx.compose.foundation.layout.c_2.f(aVar, this.spacing), composer);
            o2.j0_2 urlTextStyle = ((s0.p2_2) composer.k(s0.q2_2.a)).l;
            long urlColor = ((s0.d0_2) composer.k(s0.f0_2.a)).q;
            // This line is fixed text, not taken from the constructor.
            s0.m2_2.b("https://www.bilibili.com", androidx.compose.foundation.layout.c_2.d(aVar, 1.0f),
                    urlColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0,
                    null, urlTextStyle, composer, 54, 0, 65016);
            z.c_2.b(
                    androidx.compose.foundation.layout.c_2.f(aVar, this.spacing), composer);
            o2.j0_2 footerTextStyle = ((s0.p2_2) composer.k(s0.q2_2.a)).l;
            long footerColor = ((s0.d0_2) composer.k(s0.f0_2.a)).s;
            h1.o_2 fillWidthSlotFooter = androidx.compose.foundation.layout.c_2.d(aVar, 1.0f);
            z2.i_2 footerAlign = new z2.i_2(3);
            s0.m2_2.b(this.secondaryText, fillWidthSlotFooter,
                    footerColor, 0L, null, null, 0L, footerAlign, 0L, 0, false, 0, 0,
                    null, footerTextStyle, composer, 48, 0, 65016);
            // All five slots, along with contentSlot and visibleFlag, are forwarded unchanged.
            z.c_2.a(androidx.compose.foundation.layout.c_2.d(aVar, 1.0f), null,
                    d1.b.c(1917535573,
                            new MenuContent(this.lineHeight, this.baseline, this.contentSlot, this.visibleFlag,
                                    this.slotOne, this.slotTwo, this.slotThree, this.slotFour,
                                    this.slotFive),
                            composer),
                    composer, 3078, 6);
            composer.q(true);
        } else {
            composer.S();
        }
        return ya.Unit.INSTANCE;
    }
}
