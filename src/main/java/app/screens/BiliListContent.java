/*
 * Composable lambdas that build the list screen in three nested layers, chosen by index. Index 2
 * shows the refresh-indicator wrapper around an index 1 lambda. Index 1 overrides the local
 * density to 2.0 while keeping the font scale, and composes the index 0 content inside it. Index 0
 * collects the view model's uiState, launches an effect keyed on the error message, and passes the
 * state plus cached refresh, loadMore and item-click callbacks to the feed screen. Each callback
 * is stored in the composer so recomposition reuses it until its inputs change.
 */
package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.favorite.ListContentState;
import app.favorite.ListViewModel;
import app.feed.ActionCoroutine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.Unit;
import app.media2.PullRefreshComposables;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.player.ItemActions;
import app.references.FunctionReferenceAdapter;
import app.ui.screen.UiHelpers;
import androidx.compose.ui.unit.Density;
import com.pelratia.watchrss.BiliListActivity;

public final class BiliListContent implements Function2 {
    /**
     * Selects the layer: 0 is the screen body, 1 the density wrapper, and any other value the
     * outer indicator wrapper.
     */
    public final int index;
    public final BiliListActivity activity;

    public BiliListContent(BiliListActivity biliListActivity, int i) {
        this.index = i;
        this.activity = biliListActivity;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.index) {
            case 0: {
                Composer composer2 = (Composer) $composer;
                int intValue = ((Number) $changed).intValue();
                BiliListActivity biliListActivity = this.activity;
                ViewModelLazy viewModelLazy = biliListActivity.viewModel;
                // The low two bits of $changed equal 2 when the caller reports no change; the body
                // is skipped only then, and only if the composer allows skipping.
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Collects the uiState flow as Compose State, so each new emission recomposes
                    // this lambda.
                    androidx.compose.runtime.State animatableStateC = androidx.compose.runtime.SnapshotStateKt.collectAsState(((ListViewModel) viewModelLazy.getValue()).uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer2, 0, 1);
                    // Only the error message keys the effect below, so the effect restarts when
                    // the message changes, for example from null to a new text, and not on other
                    // state updates.
                    String url = ((ListContentState) animatableStateC.getValue()).errorMessage;
                    composer2.startReplaceGroup(769225882);
                    // A non-short-circuit OR runs all three changed calls every time; the effect
                    // body is rebuilt if the state object, the context or the activity changed.
                    boolean zChanged0 = composer2.changedInstance(animatableStateC) | composer2.changed(context) | composer2.changed(biliListActivity);
                    Object localValue0 = composer2.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // An empty slot has never been filled, so the first pass creates the value and
                    // later passes reuse it until a key changes.
                    if (zChanged0 || localValue0 == empty) {
                        ActionCoroutine actionCoroutine = new ActionCoroutine(context, biliListActivity, animatableStateC, null, 7);
                        composer2.updateRememberedValue(actionCoroutine);
                        localValue0 = actionCoroutine;
                    }
                    Function2 effect = (Function2) localValue0;
                    composer2.endReplaceGroup();
                    // Cancels and restarts the effect coroutine whenever url, the error message,
                    // differs from the previous composition.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(url, effect, composer2, 0);
                    ListContentState state = (ListContentState) animatableStateC.getValue();
                    ListViewModel viewModel = (ListViewModel) viewModelLazy.getValue();
                    composer2.startReplaceGroup(769244183);
                    boolean zChanged = composer2.changed(viewModel);
                    Object localValue = composer2.rememberedValue();
                    if (zChanged || localValue == empty) {
                        // Wraps viewModel.refresh as a zero-argument function reference, rebuilt
                        // only when the view model instance changes, so the feed screen gets a
                        // stable callback across recompositions.
                        FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, viewModel, ListViewModel.class, "refresh", "refresh()V", 0, 0, 19);
                        composer2.updateRememberedValue(reference);
                        localValue = reference;
                    }
                    KFunction functionAdapter = (KFunction) localValue;
                    composer2.endReplaceGroup();
                    Function0 function0 = (Function0) functionAdapter;
                    ListViewModel viewModel2 = (ListViewModel) viewModelLazy.getValue();
                    composer2.startReplaceGroup(769246008);
                    boolean zChanged2 = composer2.changed(viewModel2);
                    Object localValue2 = composer2.rememberedValue();
                    if (zChanged2 || localValue2 == empty) {
                        // Same caching for loadMore, keyed on the view model read again from the
                        // lazy holder.
                        FunctionReferenceAdapter reference2 = new FunctionReferenceAdapter(0, viewModel2, ListViewModel.class, "loadMore", "loadMore()V", 0, 0, 20);
                        composer2.updateRememberedValue(reference2);
                        localValue2 = reference2;
                    }
                    KFunction functionAdapter2 = (KFunction) localValue2;
                    composer2.endReplaceGroup();
                    Function0 function02 = (Function0) functionAdapter2;
                    composer2.startReplaceGroup(769248097);
                    boolean zChanged3 = composer2.changed(context);
                    Object localValue3 = composer2.rememberedValue();
                    if (zChanged3 || localValue3 == empty) {
                        // The item handler depends only on the context, so it is keyed on that
                        // alone.
                        localValue3 = new ItemActions(context, 4);
                        composer2.updateRememberedValue(localValue3);
                    }
                    Function1 function1 = (Function1) localValue3;
                    composer2.endReplaceGroup();
                    // Hands the collected state and the three callbacks to the shared feed screen.
                    UiHelpers.FeedScreen(state, function0, function02, function1, composer2, 0);
                } else {
                    // Skipping keeps the output this group produced last time.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    CompositionLocal local = CompositionLocalsKt.getLocalDensity();
                    // Provides a Density of 2.0 pixels per dp while copying the current font
                    // scale, so sizes below follow the fixed density but text keeps the user's
                    // scaling. The inner content is the index 0 lambda, remembered under a fixed
                    // key.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(((androidx.compose.runtime.ProvidableCompositionLocal) local).provides(androidx.compose.ui.unit.DensityKt.Density(2.0f, ((Density) composer3.consume(local)).getFontScale())), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(675309789, true, new BiliListContent(this.activity, 0), composer3, 54), composer3, 56);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Outer layer: the refresh-indicator helper gets false and the index 1 lambda,
                    // remembered under its own fixed key.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(986699165, true, new BiliListContent(this.activity, 1), composer4, 54), composer4, 384, 3);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
