package app.screens;

import android.support.v4.media.session.a_2;

import app.collections.ComposableLambdas;
import app.database.FeedSuspendLambda;
import app.database.WatchTask;
import app.douyin.MessageHandler;
import app.media2.PullRefreshComposables;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.ComposerConstants;
import app.pipeline.EmptyMarker;
import app.pipeline.MutableState;
import app.ui.screen.UiHelpers;
import com.pelratia.watchrss.LogUploadActivity;
import mb.Function1;
import mb.Function2;
import ui.controls.LogUploadCallback;
import ya.Unit;

public final class LogUploadContent implements Function2 {
    public final int switchingField;
    public final String query;
    public final LogUploadActivity activity;

    public LogUploadContent(String str, LogUploadActivity logUploadActivity, int i) {
        this.switchingField = i;
        this.query = str;
        this.activity = logUploadActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchingField) {
            case 0: {
                EmptyMarker policy = EmptyMarker.m;
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue() & 3;
                Unit unit = Unit.a;
                if (changedFlags == 2 && composer.E()) {
                    composer.S();
                } else {
                    composer.Y(1786351725);
                    Object rememberedValue = composer.N();
                    EmptyMarker empty = ComposerConstants.a;
                    if (rememberedValue == empty) {
                        rememberedValue = ComposeStateKt.R(null, policy);
                        composer.i0(rememberedValue);
                    }
                    MutableState mutableState = (MutableState) rememberedValue;

                    Object rememberedValue2 = a_2.e(composer, false, 1786354171);
                    String query = this.query;
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = ComposeStateKt.R(query == null, policy);
                        composer.i0(rememberedValue2);
                    }
                    MutableState mutableState2 = (MutableState) rememberedValue2;

                    Object rememberedValue3 = a_2.e(composer, false, 1786357139);
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = ComposeStateKt.R(query, policy);
                        composer.i0(rememberedValue3);
                    }
                    MutableState mutableState3 = (MutableState) rememberedValue3;

                    Object rememberedValue4 = a_2.e(composer, false, 1786359923);
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = ComposeStateKt.R(query, policy);
                        composer.i0(rememberedValue4);
                    }
                    MutableState mutableState4 = (MutableState) rememberedValue4;
                    composer.q(false);

                    composer.Y(1786363642);
                    boolean queryChanged = composer.f(query);
                    Object rememberedValue5 = composer.N();
                    if (queryChanged || rememberedValue5 == empty) {
                        FeedSuspendLambda feedSuspendLambda = new FeedSuspendLambda(
                                this.query,
                                mutableState3,
                                mutableState,
                                mutableState2,
                                null,
                                12
                        );
                        composer.i0(feedSuspendLambda);
                        rememberedValue5 = feedSuspendLambda;
                    }

                    Function2 function2 = (Function2) rememberedValue5;
                    composer.q(false);
                    ComposeStateKt.i(unit, function2, composer);
                    String value = (String) mutableState4.getValue();
                    composer.Y(1786395894);
                    LogUploadActivity activity = this.activity;
                    boolean activityChanged = composer.f(activity);
                    Object rememberedValue6 = composer.N();

                    if (activityChanged || rememberedValue6 == empty) {
                        rememberedValue6 = new WatchTask(activity, mutableState4, null, 11);
                        composer.i0(rememberedValue6);
                    }

                    Function2 function22 = (Function2) rememberedValue6;
                    composer.q(false);
                    ComposeStateKt.i(value, function22, composer);
                    String value1 = (String) mutableState.getValue();
                    boolean booleanValue = (Boolean) mutableState2.getValue();
                    String value2 = (String) mutableState3.getValue();
                    composer.Y(1786409084);
                    boolean activityChanged2 = composer.f(activity);
                    Object rememberedValue7 = composer.N();

                    if (activityChanged2 || rememberedValue7 == empty) {
                        rememberedValue7 = new LogUploadCallback(activity, mutableState);
                        composer.i0(rememberedValue7);
                    }

                    Function1 function1 = (Function1) rememberedValue7;
                    Object rememberedValue8 = a_2.e(composer, false, 1786413423);
                    if (rememberedValue8 == empty) {
                        rememberedValue8 = new MessageHandler(mutableState3, mutableState4, mutableState2, 1);
                        composer.i0(rememberedValue8);
                    }
                    Function1 function12 = (Function1) rememberedValue8;
                    composer.q(false);
                    UiHelpers.WebViewHost(value1, booleanValue, value2, function1, function12, composer, 24_576);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    LogUploadActivity activity = this.activity;
                    PullRefreshComposables.e(false, ComposableLambdas.c(-1412216843, new LogUploadContent(this.query, activity, 0), composer), composer, 384, 3);
                }
                return Unit.a;
            }
        }
    }
}
