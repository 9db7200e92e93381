package app.reader;

import app.favorite.AddRssUiState;
import app.favorite.AddStep;
import app.media2.WatchTokenHelper;

/**
 * Surface content for the add-RSS screen. It holds the UI state and the callbacks, and hands them
 * all to AddRssContent.
 */
public final class AddRssScreen implements mb.f_2 {
    public final mb.a_2 act;
    public final v0.s0_2 config;
    public final mb.a_2 input;
    public final mb.c_2 name;
    public final mb.a_2 onBackClick;
    public final mb.c_2 onValueChange;
    public final mb.a_2 step;

    public AddRssScreen(v0.s0_2 mutableState, mb.c_2 function1, mb.c_2 function12, mb.a_2 function0, mb.a_2 function02, mb.a_2 function03, mb.a_2 function04) {
        this.config = mutableState;
        this.name = function1;
        this.onValueChange = function12;
        this.input = function0;
        this.step = function02;
        this.act = function03;
        this.onBackClick = function04;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.s_2 surfaceScope = (z.s_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        nb.k.f(surfaceScope, "$this$WatchSurface");
        // Nothing changed and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.E()) {
            composer.S();
        } else {
            u.j1_2 scrollState = l1.f_2.w(composer);
            pb.a_2.u0(scrollState, false, composer, 0);
            // Each Y(...) call is closed by q(false) right after it. These calls must stay paired
            // one to one, or the composer's group structure no longer matches.
            composer.Y(-1969931464);
            float cornerRadius = WatchTokenHelper.getTokens(composer).shapes.corner;
            composer.q(false);
            f0.d_2 cornerShape = f0.e_2.a(cornerRadius);
            composer.Y(-267909100);
            float gap = WatchTokenHelper.getTokens(composer).spacing.gap;
            composer.q(false);
            v0.e2_2 colorsLocal = s0.f0_2.a;
            long firstColor = ((s0.d0_2) composer.k(colorsLocal)).r;
            long secondColor = ((s0.d0_2) composer.k(colorsLocal)).q;
            v0.s0_2 mutableState = this.config;
            o2.j0_2 textStyle;
            // Reading the state here ties this lambda to it, so a step change recomposes it and
            // swaps the style. INPUT uses the base style as is; any other step copies it with one
            // property set from pb.a_2.D1(12).
            if (((AddRssUiState) mutableState.getValue()).step == AddStep.INPUT) {
                composer.Y(1406189940);
                textStyle = ((s0.p2_2) composer.k(s0.q2_2.a)).f;
                composer.q(false);
            } else {
                composer.Y(1406258109);
                textStyle = o2.j0_2.a(((s0.p2_2) composer.k(s0.q2_2.a)).f, 0L, pb.a_2.D1(12), null, null, 0L, 0L, null, 16777213);
                composer.q(false);
            }
            h1.o_2 modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f), "add_rss/root");
            // The state holder itself is passed down, not its current value, so the content reads
            // the latest state.
            z.c_2.a(modifier, null, d1.b.c(1773121719, new AddRssContent(scrollState, textStyle, this.name, mutableState, firstColor, gap, this.onValueChange, cornerShape, this.input, this.step, this.act, secondColor, this.onBackClick), composer), composer, 3078, 6);
        }
        return ya.y_2.a;
    }
}
