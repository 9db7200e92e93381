package app.screens;

import android.content.Context;
import android.support.v4.media.session.a_2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.v_2;

import app.collections.ComposableLambdas;
import app.database.TaskSuspendLambda;
import app.favorite.BiliFeedUiState;
import app.favorite.FavoriteViewModel;
import app.feed.ActionCoroutine;
import app.feed.ui2.ComposeUiKt;
import app.media2.PullRefreshComposables;
import app.player.MultiLambda;
import app.pipeline.AnimatableState;
import app.pipeline.CompositionLocal;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.ComposerConstants;
import app.pipeline.EmptyMarker;
import app.ui.NavigationAction;
import com.pelratia.watchrss.BiliChannelInfoActivity;
import g2.ThemeLocals;
import a3.ThemeHolder;
import mb.Function0;
import mb.Function1;
import mb.Function2;
import ya.Unit;

public final class BiliChannelInfoContent implements Function2 {
    public final int switchingField;
    public final BiliChannelInfoActivity activity;

    public BiliChannelInfoContent(BiliChannelInfoActivity biliChannelInfoActivity, int i) {
        this.switchingField = i;
        this.activity = biliChannelInfoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchingField) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue() & 3;
                Unit unit = Unit.a;
                if (changedFlags == 2 && composer.E()) {
                    composer.S();
                } else {
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b_2);
                    BiliChannelInfoActivity activity = this.activity;
                    AnimatableState animatableState = ComposeStateKt.z(((FavoriteViewModel) activity.viewModel.getValue()).stateHolder, composer, 0);
                    v_2 lifecycleOwner = (v_2) composer.k(i4.b.a);
                    composer.Y(1990053631);
                    boolean z2 = composer.h(activity);
                    Object rememberedValue = composer.N();
                    EmptyMarker emptyMarker = ComposerConstants.a;
                    if (z2 || rememberedValue == emptyMarker) {
                        rememberedValue = new TaskSuspendLambda(4, null, activity);
                        composer.i0(rememberedValue);
                    }

                    Function2 function2 = (Function2) rememberedValue;
                    composer.q(false);
                    ComposeStateKt.i(unit, function2, composer);
                    composer.Y(1990057784);
                    boolean z = composer.h(activity) | composer.h(lifecycleOwner);
                    Object rememberedValue2 = composer.N();
                    if (z || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new MultiLambda(lifecycleOwner, 4, activity);
                        composer.i0(rememberedValue2);
                    }

                    Function1 function1 = (Function1) rememberedValue2;
                    composer.q(false);
                    ComposeStateKt.e(lifecycleOwner, function1, composer);
                    String message = ((BiliFeedUiState) animatableState.getValue()).message;
                    composer.Y(1990072505);
                    boolean z1 = composer.f(animatableState) | composer.h(context) | composer.h(activity);
                    Object rememberedValue3 = composer.N();
                    if (z1 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ActionCoroutine(context, activity, animatableState, null, 5);
                        composer.i0(rememberedValue3);
                    }

                    Function2 function22 = (Function2) rememberedValue3;
                    composer.q(false);
                    ComposeStateKt.i(message, function22, composer);
                    boolean isLoggedIn = ((BiliFeedUiState) animatableState.getValue()).isLoggedIn;
                    Long lastRefreshAt = ((BiliFeedUiState) animatableState.getValue()).lastRefreshAt;
                    composer.Y(1990088476);
                    boolean h2 = composer.h(context);
                    Object rememberedValue4 = composer.N();
                    if (h2 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new NavigationAction(context, 9);
                        composer.i0(rememberedValue4);
                    }

                    Function0 function01 = (Function0) rememberedValue4;
                    composer.q(false);
                    composer.Y(1990091926);
                    boolean z3 = composer.h(activity) | composer.h(context);
                    Object rememberedValue5 = composer.N();
                    if (z3 || rememberedValue5 == emptyMarker) {
                        rememberedValue5 = new BiliChannelNavAction(activity, context, 0);
                        composer.i0(rememberedValue5);
                    }

                    Function0 function02 = (Function0) rememberedValue5;
                    composer.q(false);
                    composer.Y(1990099201);
                    boolean h3 = composer.h(context);
                    Object rememberedValue6 = composer.N();
                    if (h3 || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new NavigationAction(context, 10);
                        composer.i0(rememberedValue6);
                    }

                    Function0 function03 = (Function0) rememberedValue6;
                    composer.q(false);
                    composer.Y(1990104733);
                    boolean h4 = composer.h(context);
                    Object rememberedValue7 = composer.N();
                    if (h4 || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new NavigationAction(context, 11);
                        composer.i0(rememberedValue7);
                    }

                    Function0 function04 = (Function0) rememberedValue7;
                    composer.q(false);
                    composer.Y(1990110206);
                    boolean h5 = composer.h(context);
                    Object rememberedValue8 = composer.N();
                    if (h5 || rememberedValue8 == emptyMarker) {
                        rememberedValue8 = new NavigationAction(context, 12);
                        composer.i0(rememberedValue8);
                    }

                    Function0 function05 = (Function0) rememberedValue8;
                    composer.q(false);
                    composer.Y(1990115661);
                    boolean z4 = composer.h(activity) | composer.h(context);
                    Object rememberedValue9 = composer.N();
                    if (z4 || rememberedValue9 == emptyMarker) {
                        rememberedValue9 = new BiliChannelNavAction(activity, context, 1);
                        composer.i0(rememberedValue9);
                    }
                    Function0 function07 = (Function0) rememberedValue9;
                    composer.q(false);
                    ComposeUiKt.b(isLoggedIn, lastRefreshAt, function01, function02, function03, function04, function05, function07, composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.S();
                } else {
                    CompositionLocal themeLocal = ThemeLocals.f;
                    ComposeStateKt.a(a_2.o(2.0F, ((ThemeHolder) composer2.k(themeLocal)).p(), themeLocal),
                            ComposableLambdas.c(-1702577499, new BiliChannelInfoContent(this.activity, 0), composer2), composer2, 56);
                }
                return Unit.a;
            }
            default: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.S();
                } else {
                    PullRefreshComposables.e(false, ComposableLambdas.c(2_083_968_869, new BiliChannelInfoContent(this.activity, 1), composer3), composer3, 384, 3);
                }
                return Unit.a;
            }
        }
    }
}
