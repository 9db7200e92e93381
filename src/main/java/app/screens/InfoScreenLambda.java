package app.screens;

import com.pelratia.watchrss.InfoActivity;

import app.hints.HintToastManager;
import mb.Function2;
import app.media2.PullRefreshComposables;
import ya.Unit;

/**
 * Kind 0 draws InfoContentLambda under an overridden density. Any other kind draws the refresh
 * indicator container, with refreshing fixed to false, around a kind-0 instance.
 */
public final class InfoScreenLambda implements Function2 {
    public final int kind;
    public final InfoActivity activity;
    public final String title;
    public final String content;

    public InfoScreenLambda(InfoActivity activity, String title, String content, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        switch (kind) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    int flags = ((Number) changedFlags).intValue();
                    InfoActivity activity = this.activity;
                    ya.n_2 hintManager = activity.hintManager;
                    if ((flags & 3) == 2 && composer.E()) {
                        composer.S();
                    } else {
                        v0.e2_2 densityLocal = g2.j1_2.f;
                        a3.b density = (a3.b) composer.k(densityLocal);
                        // Both hint settings are collected as state with initial values true and
                        // 14. These values apply until their sources provide real ones.
                        v0.s0_2 enabledState = v0.d_2.y(((HintToastManager) hintManager.getValue()).enabled,
                                Boolean.TRUE, null, composer, 48, 2);
                        v0.s0_2 sizeState = v0.d_2.y(((HintToastManager) hintManager.getValue()).textSize, 14, null,
                                composer, 48, 2);
                        // The content runs with densityLocal replaced by a value built from 2.0F
                        // and density.p(), so sizes inside differ from the surrounding screen.
                        v0.d_2.a(android.support.v4.media.session.a_2.o(2.0F, density.p(), densityLocal),
                                d1.b.c(290404061,
                                        new InfoContentLambda(title, this.content, activity, enabledState, sizeState),
                                        composer),
                                composer, 56);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.E()) {
                        composer.S();
                    } else {
                        String content = this.content;
                        PullRefreshComposables.showRefreshIndicator(false,
                                d1.b.c(-713596003, new InfoScreenLambda(this.activity, title, content, 0), composer),
                                composer, 384, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
