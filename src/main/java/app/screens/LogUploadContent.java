/*
 * Renders LogUploadActivity's content. The default selector wraps a remembered selector-0 lambda
 * in showRefreshIndicator with false. Selector 0 keeps four pieces of state and drives
 * UiHelpers.WebViewHost with them. query seeds that state: the second state starts as query ==
 * null, and the third and fourth start as query. Two effects run against the state, one once on
 * entry and one each time the fourth state changes, and two remembered callbacks are handed to the
 * web view host.
 */
package app.screens;


import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.database.FeedSuspendLambda;
import app.database.WatchTask;
import app.douyin.MessageHandler;
import app.media2.PullRefreshComposables;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import app.ui.screen.UiHelpers;
import com.pelratia.watchrss.LogUploadActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.controls.LogUploadCallback;
import kotlin.Unit;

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
                // With structural equality, setting an equal value does not notify readers or
                // restart the effect keyed on the fourth state.
                androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue() & 3;
                Unit unit = Unit.INSTANCE;
                if (changedFlags == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1786351725);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // These four states have no keys. They are created once on first composition
                    // and keep their values across recompositions, even if query later differs.
                    if (rememberedValue == empty) {
                        rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MutableState mutableState = (MutableState) rememberedValue;

                    composer.endReplaceGroup(); composer.startReplaceGroup(1786354171); Object rememberedValue2 = composer.rememberedValue();
                    String query = this.query;
                    if (rememberedValue2 == empty) {
                        // For example, a null query makes this start true, and any non-null query
                        // makes it start false.
                        rememberedValue2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(query == null, policy);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    MutableState mutableState2 = (MutableState) rememberedValue2;

                    composer.endReplaceGroup(); composer.startReplaceGroup(1786357139); Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(query, policy);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    MutableState mutableState3 = (MutableState) rememberedValue3;

                    composer.endReplaceGroup(); composer.startReplaceGroup(1786359923); Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(query, policy);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    MutableState mutableState4 = (MutableState) rememberedValue4;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1786363642);
                    // The suspend lambda is rebuilt when query changes. The effect below is keyed
                    // on Unit, though, so only the instance present on first entry runs.
                    boolean queryChanged = composer.changed(query);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (queryChanged || rememberedValue5 == empty) {
                        // Receives query together with the third, first and second states, in that
                        // order.
                        FeedSuspendLambda feedSuspendLambda = new FeedSuspendLambda(
                                this.query,
                                mutableState3,
                                mutableState,
                                mutableState2,
                                null,
                                12
                        );
                        composer.updateRememberedValue(feedSuspendLambda);
                        rememberedValue5 = feedSuspendLambda;
                    }

                    Function2 function2 = (Function2) rememberedValue5;
                    composer.endReplaceGroup();
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, function2, composer, 0);
                    // Reading the fourth state here keys the next effect on it. Each change to a
                    // different string cancels the running WatchTask and starts it again.
                    String value = (String) mutableState4.getValue();
                    composer.startReplaceGroup(1786395894);
                    LogUploadActivity activity = this.activity;
                    boolean activityChanged = composer.changed(activity);
                    Object rememberedValue6 = composer.rememberedValue();

                    if (activityChanged || rememberedValue6 == empty) {
                        // Rebuilt only when the activity changes. It captures the fourth state
                        // object, which stays the same across recompositions.
                        rememberedValue6 = new WatchTask(activity, mutableState4, null, 11);
                        composer.updateRememberedValue(rememberedValue6);
                    }

                    Function2 function22 = (Function2) rememberedValue6;
                    composer.endReplaceGroup();
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(value, function22, composer, 0);
                    String value1 = (String) mutableState.getValue();
                    boolean booleanValue = (Boolean) mutableState2.getValue();
                    String value2 = (String) mutableState3.getValue();
                    composer.startReplaceGroup(1786409084);
                    boolean activityChanged2 = composer.changed(activity);
                    Object rememberedValue7 = composer.rememberedValue();

                    if (activityChanged2 || rememberedValue7 == empty) {
                        // Captures the activity and the first state, the same state whose value
                        // becomes WebViewHost's first argument.
                        rememberedValue7 = new LogUploadCallback(activity, mutableState);
                        composer.updateRememberedValue(rememberedValue7);
                    }

                    Function1 function1 = (Function1) rememberedValue7;
                    composer.endReplaceGroup(); composer.startReplaceGroup(1786413423); Object rememberedValue8 = composer.rememberedValue();
                    // Remembered with no keys, because it captures only the three state objects,
                    // and none of them change identity after creation.
                    if (rememberedValue8 == empty) {
                        rememberedValue8 = new MessageHandler(mutableState3, mutableState4, mutableState2, 1);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function1 function12 = (Function1) rememberedValue8;
                    composer.endReplaceGroup();
                    // WebViewHost receives the first state's string, the boolean flag and the
                    // third state's string, plus the two callbacks.
                    UiHelpers.WebViewHost(value1, booleanValue, value2, function1, function12, composer, 24_576);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LogUploadActivity activity = this.activity;
                    // Uses the same skip check as selector 0. Otherwise the content is wrapped in
                    // a remembered composable lambda for selector 0, built from this instance's
                    // query and activity.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1412216843, true, new LogUploadContent(this.query, activity, 0), composer, 54), composer, 384, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
