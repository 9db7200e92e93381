package app.player;

import android.text.TextPaint;

/**
 * Fields are shared across kinds with different types. For kind 2, density holds the view model,
 * text the list state, paint the sheet state and textStyle the refresh callback. Only kinds 0 and
 * 1 hold what the names say.
 */
public final class ConstrainedTextContent implements mb.f_2 {
    public final int kind;
    public final Object density;
    public final Object text;
    public final long textColor;
    public final Object textStyle;
    public final Object paint;

    /**
     * kind must be 0 or 1 here. Any other value reaches the kind-2 branch, where the first cast of
     * paint to ItemSheetState fails.
     */
    public ConstrainedTextContent(a3.b density, String text, TextPaint paint, long textColor, o2.j0_2 textStyle, int kind) {
        this.kind = kind;
        this.density = density;
        this.text = text;
        this.paint = paint;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    public ConstrainedTextContent(w6.b viewModel, a0.e0_2 listState, app.favorite.ItemSheetState sheetState, mb.e_2 onRefresh, long textColor) {
        this.kind = 2;
        this.density = viewModel;
        this.text = listState;
        this.paint = sheetState;
        this.textStyle = onRefresh;
        this.textColor = textColor;
    }

    @Override // mb.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                z.t_2 boxWithConstraints = (z.t_2) obj;
                v0.o_2 $composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                a3.b density = (a3.b) this.density;
                String text = (String) this.text;
                TextPaint paint = (TextPaint) this.paint;
                long textColor = this.textColor;
                o2.j0_2 textStyle = (o2.j0_2) this.textStyle;
                nb.k.f(boxWithConstraints, "$this$BoxWithConstraints");
                int dirty = flags;
                // If the caller left the bits under mask 6 unset, they are filled from f(box): 4
                // when it returns true, 2 otherwise.
                if ((dirty & 6) == 0) {
                    dirty |= $composer.f(boxWithConstraints) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. Only the value 18 with E() true goes to S(). For
                // example, dirty 2 always renders, while dirty 18 may not.
                if ((dirty & 19) != 18 || !$composer.E()) {
                    float availableWidthPx = density.B(boxWithConstraints.b());
                    $composer.Y(2146549791);
                    // The bounds pair is recomputed only when the width or density changes. It
                    // must be read before fitText, which takes both bounds.
                    boolean changed = $composer.c(availableWidthPx) | $composer.f(density);
                    Object tolerance = $composer.N();
                    if (changed || tolerance == v0.l_2.a) {
                        tolerance = app.media2.WatchTokenHelper.computeBounds(availableWidthPx, density);
                        $composer.i0(tolerance);
                    }
                    ya.i_2 it = (ya.i_2) tolerance;
                    $composer.q(false);
                    // it.h is the lower bound and it.i the upper bound, passed to fitText in that
                    // order.
                    float lowerBound = ((Number) it.h).floatValue();
                    float upperBound = ((Number) it.i).floatValue();
                    $composer.Y(2146554694);
                    // The fitted text is cached on text, width and paint. textColor and textStyle
                    // are not keys; they are applied on every run, so changing them never refits.
                    boolean changed2 = $composer.f(text) | $composer.c(availableWidthPx) | $composer.f(paint);
                    Object value = $composer.N();
                    if (changed2 || value == v0.l_2.a) {
                        value = app.rss.image.ToastUtils.fitText(text, paint, availableWidthPx, lowerBound, upperBound, null, 0);
                        $composer.i0(value);
                    }
                    String constrainedText = (String) value;
                    $composer.q(false);
                    h1.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f);
                    z2.i_2 textAlign = new z2.i_2(3);
                    s0.m2_2.b(constrainedText, fillMaxWidth, textColor, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 65016);
                    return ya.y_2.a;
                } else {
                    $composer.S();
                    return ya.y_2.a;
                }
            // Same as kind 0 apart from the group keys. Change both branches together.
            case 1:
                z.t_2 boxWithConstraints2 = (z.t_2) obj;
                v0.o_2 $composer2 = (v0.o_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                a3.b density2 = (a3.b) this.density;
                String text2 = (String) this.text;
                TextPaint paint2 = (TextPaint) this.paint;
                long textColor2 = this.textColor;
                o2.j0_2 textStyle2 = (o2.j0_2) this.textStyle;
                nb.k.f(boxWithConstraints2, "$this$BoxWithConstraints");
                int dirty2 = flags2;
                if ((dirty2 & 6) == 0) {
                    dirty2 |= $composer2.f(boxWithConstraints2) ? 4 : 2;
                }
                if ((dirty2 & 19) != 18 || !$composer2.E()) {
                    float availableWidthPx2 = density2.B(boxWithConstraints2.b());
                    $composer2.Y(680561799);
                    boolean changed3 = $composer2.c(availableWidthPx2) | $composer2.f(density2);
                    Object tolerance2 = $composer2.N();
                    if (changed3 || tolerance2 == v0.l_2.a) {
                        tolerance2 = app.media2.WatchTokenHelper.computeBounds(availableWidthPx2, density2);
                        $composer2.i0(tolerance2);
                    }
                    ya.i_2 it2 = (ya.i_2) tolerance2;
                    $composer2.q(false);
                    float lowerBound2 = ((Number) it2.h).floatValue();
                    float upperBound2 = ((Number) it2.i).floatValue();
                    $composer2.Y(680566702);
                    boolean changed4 = $composer2.f(text2) | $composer2.c(availableWidthPx2) | $composer2.f(paint2);
                    Object value2 = $composer2.N();
                    if (changed4 || value2 == v0.l_2.a) {
                        value2 = app.rss.image.ToastUtils.fitText(text2, paint2, availableWidthPx2, lowerBound2, upperBound2, null, 0);
                        $composer2.i0(value2);
                    }
                    String constrainedText2 = (String) value2;
                    $composer2.q(false);
                    h1.o_2 fillMaxWidth2 = androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f);
                    z2.i_2 textAlign2 = new z2.i_2(3);
                    s0.m2_2.b(constrainedText2, fillMaxWidth2, textColor2, 0L, null, null, 0L, textAlign2, 0L, 0, false, 0, 0, null, textStyle2, $composer2, 48, 0, 65016);
                    return ya.y_2.a;
                } else {
                    $composer2.S();
                    return ya.y_2.a;
                }
            default:
                app.favorite.ItemSheetState sheetState = (app.favorite.ItemSheetState) this.paint;
                z.s_2 pullRefreshBox = (z.s_2) obj;
                v0.o_2 $composer3 = (v0.o_2) obj2;
                int flags3 = ((Number) obj3).intValue();
                w6.b viewModel = (w6.b) this.density;
                nb.k.f(pullRefreshBox, "$this$PullRefreshBox");
                if ((flags3 & 17) != 16 || !$composer3.E()) {
                    // Order matters: s_2 is tested before r_2, and the item count is checked only
                    // when neither matches. Both states render LoadStateContent, but under
                    // separate keys.
                    if (viewModel.d().a instanceof v6.s_2) {
                        $composer3.Y(173145179);
                        app.ui4.ArticleDetailKt.LoadStateContent(viewModel.d().a, null, $composer3, 0);
                        $composer3.q(false);
                    } else if (viewModel.d().a instanceof v6.r_2) {
                        $composer3.Y(173293979);
                        app.ui4.ArticleDetailKt.LoadStateContent(viewModel.d().a, null, $composer3, 0);
                        $composer3.q(false);
                    } else {
                        // Nothing loaded yet: show the placeholder instead of an empty list.
                        if (((v6.q_2) viewModel.c.getValue()).e() == 0) {
                            $composer3.Y(173420180);
                            app.ui4.ArticleDetailKt.NoCommentsPlaceholder(null, $composer3, 0);
                            $composer3.q(false);
                        } else {
                            $composer3.Y(173535469);
                            h1.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f);
                            a0.e0_2 pullState = (a0.e0_2) this.text;
                            z.m0 arrangement3 = z.k.a;
                            z.g_2 minHeight = z.k.h(8);
                            // Y(173535469) and Y(-1379868260) are each matched by one q(false)
                            // below, inner first. Removing either q(false) breaks the pairing.
                            $composer3.Y(-1379868260);
                            // The list content callback is rebuilt when the view model, sheet
                            // state, refresh callback or textColor changes, or when nothing is
                            // stored yet.
                            boolean changed5 = $composer3.h(viewModel) | $composer3.h(sheetState) | $composer3.f((mb.e_2) this.textStyle) | $composer3.e(this.textColor);
                            w6.b viewModel2 = (w6.b) this.density;
                            mb.e_2 onRefresh = (mb.e_2) this.textStyle;
                            Object it3 = $composer3.N();
                            if (changed5 || it3 == v0.l_2.a) {
                                it3 = new app.ui.LazyListLambda(viewModel2, sheetState, onRefresh, this.textColor);
                                $composer3.i0(it3);
                            }
                            mb.c_2 function1 = (mb.c_2) it3;
                            $composer3.q(false);
                            a.a_2.v(fillMaxSize, pullState, null, minHeight, null, null, false, function1, $composer3, 24582, 236);
                            $composer3.q(false);
                        }
                    }
                    return ya.y_2.a;
                } else {
                    $composer3.S();
                    return ya.y_2.a;
                }
        }
    }
}
