/*
 * Draws a line of text followed by an info mark inside a BoxWithConstraints. It turns the box's
 * maximum width into pixels and lets TextFitting.truncateSuffix shorten the text plus " ⓘ" to fit
 * that width while keeping the mark. That result is remembered in the composer's slots. The fitted
 * string is then rebuilt as an AnnotatedString in which only the mark gets its own color, size and
 * bold weight. It is passed to JvmBridges.Text with the theme's onSurface color and a remembered
 * semantics lambda.
 */
package app.reader;

import android.graphics.Typeface;
import android.text.TextPaint;
import app.feed.ui.SemanticsLambda;
import app.text.TextFitting;

public final class InfoTextContent implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.ui.unit.Density density;
    public final String text;
    public final float width;
    public final Typeface typeface;
    public final long maxWidth;
    public final long textColor;
    public final TextPaint paint;
    public final float lineHeight;
    public final float letterSpacing;

    public InfoTextContent(androidx.compose.ui.unit.Density density, String text, float width, Typeface typeface, long maxWidth, long textColor, TextPaint paint, float lineHeight, float letterSpacing) {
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
        androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when bit 16 of changed is set, the force bit is clear, the scope compares
        // equal and the composer is skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(constraintsScope) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidthPx = app.compose.JvmBridges.toPx(this.density, app.compose.JvmBridges.getMaxWidth(constraintsScope));
            composer.startReplaceGroup(-1697783502);
            String text = this.text;
            // Only text, pixel width, width and typeface are keys, so a change to paint,
            // lineHeight or letterSpacing alone keeps the earlier fitted string. Using | keeps
            // every changed call running, so each key is stored.
            boolean invalid = composer.changed(text) | composer.changed(maxWidthPx) | composer.changed(this.width) | composer.changed(this.typeface);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || remembered == empty) {
                // text must not be null, as concat is called on it.
                remembered = TextFitting.truncateSuffix(text.concat(" ⓘ"), this.paint, maxWidthPx, this.lineHeight, this.letterSpacing, "ⓘ", 2);
                composer.updateRememberedValue(remembered);
            }
            String fitted = (String) remembered;
            composer.endReplaceGroup();
            // The first ⓘ gets the style, so one already inside text would take it; a result
            // without any ⓘ is shown plain.
            int markIndex = kotlin.text.StringsKt.indexOf(fitted, "ⓘ", 0, false);
            androidx.compose.ui.text.AnnotatedString annotated;
            if (markIndex < 0) {
                annotated = new androidx.compose.ui.text.AnnotatedString(fitted, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
            } else {
                // The info mark is drawn gray and slightly smaller, but never below 8.
                float markSize = app.compose.JvmBridges.getTextUnitValue(this.maxWidth) - 2.0f;
                // maxWidth is read as a text unit here: a value of 12 gives a mark size of 10,
                // while 9 gives 7, which is raised to 8.
                long markFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(markSize < 8.0f ? 8.0f : markSize);
                androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
                String before = fitted.substring(0, markIndex);
                builder.append(before);
                long markColor = androidx.compose.ui.graphics.ColorKt.Color(4290624957L);
                androidx.compose.ui.text.font.FontWeight markWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                int style = builder.pushStyle(app.compose.JvmBridges.SpanStyle(markColor, markFontSize, markWeight));
                // The finally block pops the style even if append throws, which keeps the
                // builder's style stack balanced.
                try {
                    builder.append("ⓘ");
                } finally {
                    builder.pop(style);
                }
                // ⓘ is a single UTF-16 char, so one step passes it. For "Abc ⓘ" the mark sits at
                // 4, the next index 5 equals the length, and nothing more is appended.
                markIndex++;
                if (markIndex < fitted.length()) {
                    String after = fitted.substring(markIndex);
                    builder.append(after);
                }
                annotated = builder.toAnnotatedString();
            }
            long color = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            composer.startReplaceGroup(-1697754454);
            Object rememberedSemantics = composer.rememberedValue();
            // With no keys, the semantics lambda is made once and reused on later passes.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambda(21);
                composer.updateRememberedValue(rememberedSemantics);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) rememberedSemantics;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier textModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fillWidth, false, semantics);
            androidx.compose.ui.text.style.TextAlign textAlign = app.compose.JvmBridges.TextAlign(3);
            app.compose.JvmBridges.Text(annotated, textModifier, color, this.maxWidth, null, null, null, 0L, null, textAlign, this.textColor, 0, false, 0, 0, null, null, null, composer, 0, 0, 260592);
        }
        return kotlin.Unit.INSTANCE;
    }
}
