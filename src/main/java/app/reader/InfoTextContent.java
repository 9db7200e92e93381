package app.reader;

import android.graphics.Typeface;
import android.text.TextPaint;
import app.feed.ui.SemanticsLambda;
import app.text.TextFitting;

/**
 * Shows text with a trailing info mark, fitted to the available width. The mark is drawn in its
 * own style when it survives fitting.
 */
public final class InfoTextContent implements mb.Function3 {
    public final a3.b density;
    public final String text;
    public final float width;
    public final Typeface typeface;
    public final long maxWidth;
    public final long textColor;
    public final TextPaint paint;
    public final float lineHeight;
    public final float letterSpacing;

    public InfoTextContent(a3.b density, String text, float width, Typeface typeface, long maxWidth, long textColor, TextPaint paint, float lineHeight, float letterSpacing) {
        this.density = density;
        this.text = text;
        this.width = width;
        this.typeface = typeface;
        this.maxWidth = maxWidth;
        this.textColor = textColor;
        this.paint = paint;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        z.t_2 constraintsScope = (z.t_2) scopeArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((((changed & 6) == 0 ? changed | (composer.f(constraintsScope) ? 4 : 2) : changed) & 19) == 18 && composer.E()) {
            composer.S();
        } else {
            // The width limit is taken from the constraints on every call, so a new layout width
            // gives a new maxWidthPx.
            float maxWidthPx = this.density.B(constraintsScope.b());
            composer.Y(-1697783502);
            String text = this.text;
            // The fitted string depends on text, width limit, width and typeface. Paint,
            // lineHeight and letterSpacing are not checked, so changing only those keeps the old
            // result.
            boolean invalid = composer.f(text) | composer.c(maxWidthPx) | composer.c(this.width) | composer.f(this.typeface);
            Object remembered = composer.N();
            v0.n0 empty = v0.l_2.a;
            if (invalid || remembered == empty) {
                // The mark is added with a leading space before fitting, so the result may keep
                // it, cut it or drop it.
                remembered = TextFitting.truncateSuffix(text.concat(" ⓘ"), this.paint, maxWidthPx, this.lineHeight, this.letterSpacing, "ⓘ", 2);
                composer.i0(remembered);
            }
            String fitted = (String) remembered;
            composer.q(false);
            int markIndex = vb.n_2.i0(6, fitted, "ⓘ");
            o2.f_2 annotated;
            // A negative markIndex takes the plain path, with no styling.
            if (markIndex < 0) {
                annotated = new o2.f_2(fitted, null, 6);
            } else {
                // The info mark is drawn gray and slightly smaller, but never below 8.
                float markSize = a3.m_2.c(this.maxWidth) - 2.0f;
                // For example, a size of 12 gives 10, while 9 gives 7 and is raised to 8.
                long markFontSize = pb.a_2.J1(markSize < 8.0f ? 8.0f : markSize, 4294967296L);
                o2.c_2 builder = new o2.c_2();
                String before = fitted.substring(0, markIndex);
                builder.b(before);
                long markColor = o1.n0.d(4290624957L);
                t2.r_2 markWeight = t2.r_2.o;
                int style = builder.g(new o2.c0_2(markColor, markFontSize, markWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
                // The finally block pops the style even if the append fails, so later text never
                // inherits the mark style.
                try {
                    builder.b("ⓘ");
                } finally {
                    builder.e(style);
                }
                // The mark is a single char, so one step past it is where the trailing text
                // starts. Nothing is appended when the mark is last.
                markIndex++;
                if (markIndex < fitted.length()) {
                    String after = fitted.substring(markIndex);
                    builder.b(after);
                }
                annotated = builder.h();
            }
            long color = ((s0.d0_2) composer.k(s0.f0_2.a)).q;
            h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f);
            composer.Y(-1697754454);
            Object rememberedSemantics = composer.N();
            // The semantics lambda is built once and reused, since it captures nothing.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambda(21);
                composer.i0(rememberedSemantics);
            }
            mb.Function1 semantics = (mb.Function1) rememberedSemantics;
            composer.q(false);
            h1.o_2 textModifier = m2.l_2.a(fillWidth, false, semantics);
            z2.i_2 textAlign = new z2.i_2(3);
            s0.m2_2.c(annotated, textModifier, color, this.maxWidth, null, 0L, textAlign, this.textColor, 0, false, 0, 0, null, null, null, composer, 0, 0, 260592);
        }
        return ya.Unit.INSTANCE;
    }
}
