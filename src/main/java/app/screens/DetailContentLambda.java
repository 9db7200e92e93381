/*
 * Supplies the Compose content for an article detail screen, chosen by kind in the same way as the
 * other content lambdas. Kind 0 collects the summary state and message flows from the activity's
 * view models. It launches a remembered coroutine effect keyed on the current message. It then
 * passes the detail view model, summary, option flag and three remembered callbacks to
 * ArticleDetailKt.drawMenuScreen. Any other kind wraps a kind-0 instance for the same activity in
 * a remembered composable lambda and passes it to PullRefreshComposables.showRefreshIndicator.
 */
package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui4.ArticleDetailKt;
import com.pelratia.watchrss.DetailActivity;
import app.feed.ActionCoroutine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.favorite.ItemDetailViewModel;
import app.favorite.LlmSummaryUiState;
import app.favorite.LlmSummaryViewModel;
import app.media2.PullRefreshComposables;
import kotlin.Unit;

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
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = ((Number) changedFlags).intValue();
                    DetailActivity activity = this.activity;
                    androidx.lifecycle.ViewModelLazy detailViewModel = activity.detailViewModel;
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        int mode = DetailActivity.MODE;
                        // collectAsState subscribes this composition to the view model's flow, so
                        // each new summary value causes a recomposition that reads it again.
                        androidx.compose.runtime.State summaryState = androidx.compose.runtime.SnapshotStateKt.collectAsState(
                                ((LlmSummaryViewModel) activity.profileViewModel.getValue()).summaryState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                        androidx.compose.runtime.State messageState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((ItemDetailViewModel) detailViewModel.getValue()).message, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                composer, 0, 1);
                        String message = (String) messageState.getValue();
                        composer.startReplaceGroup(-566193529);
                        // The bitwise or makes all three changed() calls run every time; a
                        // short-circuit would skip slot reads and misalign the slots read after
                        // them. The effect is rebuilt when the message state, the context or the
                        // activity changes.
                        boolean changed = composer.changed(messageState) | composer.changedInstance(context) | composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed || remembered == empty) {
                            remembered = new ActionCoroutine(context, activity, messageState, null, 10);
                            composer.updateRememberedValue(remembered);
                        }
                        Function2 effect = (Function2) remembered;
                        composer.endReplaceGroup();
                        // LaunchedEffect is keyed on the message value, so whenever the message
                        // changes, the running coroutine is cancelled and a new one is started
                        // with the remembered effect.
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(message, effect, composer, 0);
                        ItemDetailViewModel viewModel = (ItemDetailViewModel) detailViewModel.getValue();
                        LlmSummaryUiState summary = (LlmSummaryUiState) summaryState.getValue();
                        // The option flag is collected and read in one step, so only its current
                        // Boolean value is kept for this composition.
                        boolean optionEnabled = (Boolean) androidx.compose.runtime.SnapshotStateKt.collectAsState(activity.optionEnabled, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1).getValue();
                        composer.startReplaceGroup(-566179034);
                        boolean changed2 = composer.changedInstance(activity);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            // The reference points at the activity's openAiSummary and is
                            // remembered, so its identity stays the same across recompositions
                            // until the activity instance changes.
                            ContinuationSwitchTask reference = new ContinuationSwitchTask(0, activity, DetailActivity.class,
                                    "openAiSummary", "openAiSummary()V", 0, 0, 28);
                            composer.updateRememberedValue(reference);
                            remembered2 = reference;
                        }
                        kotlin.jvm.internal.FunctionReferenceImpl summaryReference = (kotlin.jvm.internal.FunctionReferenceImpl) remembered2;
                        composer.endReplaceGroup();
                        Function0 onSummary = (Function0) summaryReference;
                        composer.startReplaceGroup(-566177274);
                        boolean changed3 = composer.changedInstance(activity);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            // This is the same pattern as the summary reference, bound to
                            // openReadAloud.
                            ContinuationSwitchTask reference = new ContinuationSwitchTask(0, activity, DetailActivity.class,
                                    "openReadAloud", "openReadAloud()V", 0, 0, 29);
                            composer.updateRememberedValue(reference);
                            remembered3 = reference;
                        }
                        kotlin.jvm.internal.FunctionReferenceImpl readAloudReference = (kotlin.jvm.internal.FunctionReferenceImpl) remembered3;
                        composer.endReplaceGroup();
                        Function0 onReadAloud = (Function0) readAloudReference;
                        composer.startReplaceGroup(-566175678);
                        boolean changed4 = composer.changedInstance(activity);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            // DetailActionLambda with kind 0 is used as a three-argument callback
                            // and is rebuilt only when the activity instance changes.
                            remembered4 = new DetailActionLambda(0, activity);
                            composer.updateRememberedValue(remembered4);
                        }
                        Function3 onAction = (Function3) remembered4;
                        composer.endReplaceGroup();
                        // The two function references are passed as zero-argument actions and the
                        // detail lambda as a three-argument action, in the order the menu screen
                        // expects.
                        ArticleDetailKt.drawMenuScreen(viewModel, summary, optionEnabled, onSummary, onReadAloud,
                                onAction, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The wrapper builds a new kind-0 instance with the same activity, so this
                        // branch only adds the refresh indicator around the detail body.
                        PullRefreshComposables.showRefreshIndicator(false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1352195453, true, new DetailContentLambda(this.activity, 0), composer, 54), composer, 384,
                                3);
                    }
                    return unit;
                }
        }
    }
}
