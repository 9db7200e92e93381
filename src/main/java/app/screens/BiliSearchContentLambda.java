package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pelratia.watchrss.BiliSearchActivity;

import app.douyin.SearchScreenLambda;
import app.media2.PullRefreshComposables;

/**
 * One class for three nested composable bodies. The default mode puts mode 1 inside the refresh
 * indicator, mode 1 puts mode 0 inside a composition-local provider, and mode 0 builds the search
 * screen.
 */
public final class BiliSearchContentLambda implements mb.e_2 {
    public final int mode;
    public final BiliSearchActivity activity;

    public BiliSearchContentLambda(BiliSearchActivity biliSearchActivity, int i) {
        this.mode = i;
        this.activity = biliSearchActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    t6.y_2 navController = l4.c_2.x(new t6.e0_2[0], composer);
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b_2);
                    composer.Y(1286858891);
                    boolean changed = composer.h(navController) | composer.h(this.activity);
                    BiliSearchActivity biliSearchActivity = this.activity;
                    boolean changed2 = changed | composer.h(context);
                    Object remembered = composer.N();
                    // The search action is kept across recompositions and rebuilt only when the
                    // controller, activity or context changes.
                    if (changed2 || remembered == v0.l_2.a) {
                        remembered = new SearchScreenLambda(navController, biliSearchActivity, context, 1);
                        composer.i0(remembered);
                    }
                    mb.c_2 searchAction = (mb.c_2) remembered;
                    composer.q(false);
                    composer.Y(1286899890);
                    boolean changed3 = composer.h(this.activity) | composer.f(searchAction) | composer.h(context);
                    Object remembered2 = composer.N();
                    // The graph builder is rebuilt only when the activity, search action or
                    // context changes.
                    if (changed3 || remembered2 == v0.l_2.a) {
                        remembered2 = new SearchScreenLambda(this.activity, searchAction, context);
                        composer.i0(remembered2);
                    }
                    mb.c_2 graphBuilder = (mb.c_2) remembered2;
                    composer.q(false);
                    la.i_2.c(navController, "search", graphBuilder, composer, 48);
                } else {
                    composer.S();
                }
                return ya.y_2.a;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.E()) {
                    v0.e2_2 compositionLocal = g2.j1_2.f;
                    v0.d_2.a(android.support.v4.media.session.a_2.o(2.0f, ((a3.b) composer2.k(compositionLocal)).p(), compositionLocal), d1.b.c(1787341405, new BiliSearchContentLambda(this.activity, 0), composer2), composer2, 56);
                } else {
                    composer2.S();
                }
                return ya.y_2.a;
            default:
                v0.o_2 composer3 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.E()) {
                    PullRefreshComposables.showRefreshIndicator(false, d1.b.c(-1709983971, new BiliSearchContentLambda(this.activity, 1), composer3), composer3, 384, 3);
                } else {
                    composer3.S();
                }
                return ya.y_2.a;
        }
    }
}
