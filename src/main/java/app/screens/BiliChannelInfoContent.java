/*
 * Builds the Compose content for BiliChannelInfoActivity as three nested composable bodies, one
 * for each selector value given at construction. The default branch wraps a remembered lambda of
 * branch 1 in PullRefreshComposables.showRefreshIndicator with false. Branch 1 re-provides
 * LocalDensity and wraps branch 0. Branch 0 collects the activity's FavoriteViewModel state,
 * starts its effects, and passes login state, last refresh time and six remembered callbacks to
 * ComposeUiKt.BiliChannelInfoScreen. Each remembered object sits in its own replace group, so its
 * slot lines up the same way on every recomposition.
 */
package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.database.TaskSuspendLambda;
import app.favorite.BiliFeedUiState;
import app.favorite.FavoriteViewModel;
import app.feed.ActionCoroutine;
import app.feed.ui2.ComposeUiKt;
import app.media2.PullRefreshComposables;
import app.player.MultiLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import app.ui.NavigationAction;
import com.pelratia.watchrss.BiliChannelInfoActivity;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable body called with a Composer and the changed-flags int. switchingField picks which of
 * the three nested levels it renders, and activity supplies the view model and launchers.
 */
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
                // Only the two low bits of the flags are tested. A value of 2 means no parameter
                // changed, so when the composer is also skipping, the whole group is skipped and
                // the previous output is kept.
                int changedFlags = ((Number) obj2).intValue() & 3;
                Unit unit = Unit.INSTANCE;
                if (changedFlags == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Read from LocalContext. It keys several remembered callbacks below, so a
                    // different context rebuilds them.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    BiliChannelInfoActivity activity = this.activity;
                    // collectAsState subscribes to the view model's stateHolder. Reading the
                    // returned State below makes this body recompose on each new BiliFeedUiState.
                    androidx.compose.runtime.State animatableState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((FavoriteViewModel) activity.viewModel.getValue()).stateHolder, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                    // Every remember block here follows one pattern: the slot value is reused
                    // unless a key reported by changed or changedInstance differs, or the slot
                    // still holds the Empty sentinel on first composition.
                    composer.startReplaceGroup(1990053631);
                    boolean z2 = composer.changedInstance(activity);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (z2 || rememberedValue == emptyMarker) {
                        rememberedValue = new TaskSuspendLambda(4, null, activity);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Function2 function2 = (Function2) rememberedValue;
                    composer.endReplaceGroup();
                    // Keyed on Unit, so this effect starts once when the content enters
                    // composition and is cancelled only when it leaves.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, function2, composer, 0);
                    composer.startReplaceGroup(1990057784);
                    // Rebuilt when either the activity or the lifecycle owner instance changes.
                    // This matches the DisposableEffect key below, so the registration is made
                    // against the current owner.
                    boolean z = composer.changedInstance(activity) | composer.changedInstance(lifecycleOwner);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (z || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new MultiLambda(lifecycleOwner, 4, activity);
                        composer.updateRememberedValue(rememberedValue2);
                    }

                    Function1 function1 = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    // Whenever lifecycleOwner changes, DisposableEffect disposes the previous
                    // registration and runs function1 again.
                    androidx.compose.runtime.EffectsKt.DisposableEffect(lifecycleOwner, function1, composer, 0);
                    // The message is the key of the effect below. Each distinct message cancels
                    // the running ActionCoroutine and starts a new one, while an equal message
                    // leaves it running.
                    String message = ((BiliFeedUiState) animatableState.getValue()).message;
                    composer.startReplaceGroup(1990072505);
                    // changed(animatableState) compares the State object, not its value. New UI
                    // state emissions therefore do not rebuild this coroutine; only a different
                    // State, context or activity does.
                    boolean z1 = composer.changed(animatableState) | composer.changedInstance(context) | composer.changedInstance(activity);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (z1 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ActionCoroutine(context, activity, animatableState, null, 5);
                        composer.updateRememberedValue(rememberedValue3);
                    }

                    Function2 function22 = (Function2) rememberedValue3;
                    composer.endReplaceGroup();
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(message, function22, composer, 0);
                    boolean isLoggedIn = ((BiliFeedUiState) animatableState.getValue()).isLoggedIn;
                    Long lastRefreshAt = ((BiliFeedUiState) animatableState.getValue()).lastRefreshAt;
                    composer.startReplaceGroup(1990088476);
                    boolean h2 = composer.changedInstance(context);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (h2 || rememberedValue4 == emptyMarker) {
                        // The NavigationAction instances differ only by the int passed (9, 10, 11,
                        // 12). They capture just the context, so context is their only key.
                        rememberedValue4 = new NavigationAction(context, 9);
                        composer.updateRememberedValue(rememberedValue4);
                    }

                    Function0 function01 = (Function0) rememberedValue4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1990091926);
                    boolean z3 = composer.changedInstance(activity) | composer.changedInstance(context);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (z3 || rememberedValue5 == emptyMarker) {
                        // Selector 0 opens search. It captures the activity as well as the
                        // context, so both are keys.
                        rememberedValue5 = new BiliChannelNavAction(activity, context, 0);
                        composer.updateRememberedValue(rememberedValue5);
                    }

                    Function0 function02 = (Function0) rememberedValue5;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1990099201);
                    boolean h3 = composer.changedInstance(context);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (h3 || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new NavigationAction(context, 10);
                        composer.updateRememberedValue(rememberedValue6);
                    }

                    Function0 function03 = (Function0) rememberedValue6;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1990104733);
                    boolean h4 = composer.changedInstance(context);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (h4 || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new NavigationAction(context, 11);
                        composer.updateRememberedValue(rememberedValue7);
                    }

                    Function0 function04 = (Function0) rememberedValue7;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1990110206);
                    boolean h5 = composer.changedInstance(context);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (h5 || rememberedValue8 == emptyMarker) {
                        rememberedValue8 = new NavigationAction(context, 12);
                        composer.updateRememberedValue(rememberedValue8);
                    }

                    Function0 function05 = (Function0) rememberedValue8;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1990115661);
                    boolean z4 = composer.changedInstance(activity) | composer.changedInstance(context);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (z4 || rememberedValue9 == emptyMarker) {
                        // Selector 1 opens settings through the activity's permissionLauncher
                        // instead of startActivity.
                        rememberedValue9 = new BiliChannelNavAction(activity, context, 1);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function0 function07 = (Function0) rememberedValue9;
                    composer.endReplaceGroup();
                    // Argument order decides which screen action gets which callback. function02
                    // is search and function07 is settings; the others are the NavigationAction
                    // variants in ascending order.
                    ComposeUiKt.BiliChannelInfoScreen(isLoggedIn, lastRefreshAt, function01, function02, function03, function04, function05, function07, composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                // Same skip check as branch 0: flags of 2 with a skipping composer means nothing
                // above changed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    CompositionLocal themeLocal = CompositionLocalsKt.getLocalDensity();
                    // Replaces density with 2.0 while keeping the current font scale, so all of
                    // branch 0 is laid out at that fixed density. The font scale is read from the
                    // same local before it is overridden.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(((androidx.compose.runtime.ProvidableCompositionLocal) themeLocal).provides(androidx.compose.ui.unit.DensityKt.Density(2.0F, ((androidx.compose.ui.unit.Density) composer2.consume(themeLocal)).getFontScale())),
                            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1702577499, true, new BiliChannelInfoContent(this.activity, 0), composer2, 54), composer2, 56);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Wraps branch 1 in a remembered composable lambda so the same instance is
                    // reused across recompositions. showRefreshIndicator receives false as its
                    // first argument.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2_083_968_869, true, new BiliChannelInfoContent(this.activity, 1), composer3, 54), composer3, 384, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
