package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui4.ArticleDetailKt;
import com.pelratia.watchrss.DetailActivity;
import effects.StartEffectAction;
import lambdas.MemberReference;
import mb.Function0;
import mb.Function2;
import mb.Function3;
import app.favorite.ItemDetailViewModel;
import app.favorite.LlmSummaryUiState;
import app.favorite.ProfileViewModel;
import app.media2.PullRefreshComposables;
import ya.Unit;

/**
 * Kind 0 draws the detail menu. Any other kind draws the refresh indicator container, with
 * refreshing fixed to false, around a kind-0 instance.
 */
public final class DetailContentLambda implements Function2 {
    public final int kind;
    public final DetailActivity activity;

    public DetailContentLambda(DetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    int flags = ((Number) changedFlags).intValue();
                    DetailActivity activity = this.activity;
                    // This is read before the skip check, but it is only dereferenced when the
                    // body actually recomposes.
                    androidx.lifecycle.r0_2 detailViewModel = activity.detailViewModel;
                    if ((flags & 3) == 2 && composer.E()) {
                        composer.S();
                    } else {
                        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b_2);
                        int mode = DetailActivity.MODE;
                        v0.d2_2 summaryState = v0.d_2.z(
                                ((ProfileViewModel) activity.profileViewModel.getValue()).summaryState, composer, 0);
                        v0.d2_2 messageState = v0.d_2.z(((ItemDetailViewModel) detailViewModel.getValue()).message,
                                composer, 0);
                        String message = (String) messageState.getValue();
                        composer.Y(-566193529);
                        // The non-short-circuit | keeps all three change checks running every
                        // time. Each check reads a slot, so || would skip some reads and misalign
                        // the ones that follow.
                        boolean changed = composer.f(messageState) | composer.h(context) | composer.h(activity);
                        Object remembered = composer.N();
                        v0.n0 empty = v0.l_2.a;
                        if (changed || remembered == empty) {
                            remembered = new StartEffectAction(context, activity, messageState, null, 10);
                            composer.i0(remembered);
                        }
                        Function2 effect = (Function2) remembered;
                        composer.q(false);
                        // The current message is passed together with the effect, so a new message
                        // value reaches the effect on every recomposition.
                        v0.d_2.i(message, effect, composer);
                        ItemDetailViewModel viewModel = (ItemDetailViewModel) detailViewModel.getValue();
                        LlmSummaryUiState summary = (LlmSummaryUiState) summaryState.getValue();
                        // optionEnabled is collected as state here, so each recomposition sees its
                        // latest value.
                        boolean optionEnabled = (Boolean) v0.d_2.z(activity.optionEnabled, composer, 0).getValue();
                        composer.Y(-566179034);
                        boolean changed2 = composer.h(activity);
                        Object remembered2 = composer.N();
                        if (changed2 || remembered2 == empty) {
                            // The member references are remembered per activity, so the menu
                            // receives the same callback objects until the activity instance
                            // changes.
                            MemberReference reference = new MemberReference(0, activity, DetailActivity.class,
                                    "openAiSummary", "openAiSummary()V", 0, 0, 28);
                            composer.i0(reference);
                            remembered2 = reference;
                        }
                        nb.i_2 summaryReference = (nb.i_2) remembered2;
                        composer.q(false);
                        Function0 onSummary = (Function0) summaryReference;
                        composer.Y(-566177274);
                        boolean changed3 = composer.h(activity);
                        Object remembered3 = composer.N();
                        if (changed3 || remembered3 == empty) {
                            MemberReference reference = new MemberReference(0, activity, DetailActivity.class,
                                    "openReadAloud", "openReadAloud()V", 0, 0, 29);
                            composer.i0(reference);
                            remembered3 = reference;
                        }
                        nb.i_2 readAloudReference = (nb.i_2) remembered3;
                        composer.q(false);
                        Function0 onReadAloud = (Function0) readAloudReference;
                        composer.Y(-566175678);
                        boolean changed4 = composer.h(activity);
                        Object remembered4 = composer.N();
                        if (changed4 || remembered4 == empty) {
                            // The three-argument action is also cached per activity, under its own
                            // group like the two references above.
                            remembered4 = new DetailActionLambda(0, activity);
                            composer.i0(remembered4);
                        }
                        Function3 onAction = (Function3) remembered4;
                        composer.q(false);
                        ArticleDetailKt.drawMenuScreen(viewModel, summary, optionEnabled, onSummary, onReadAloud,
                                onAction, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.E()) {
                        composer.S();
                    } else {
                        PullRefreshComposables.showRefreshIndicator(false,
                                d1.b.c(1352195453, new DetailContentLambda(this.activity, 0), composer), composer, 384,
                                3);
                    }
                    return unit;
                }
        }
    }
}
