/*
 * Compose content for the RSS player screen, with two bodies chosen by variant. The default
 * variant places a variant-0 copy that shares the same activity inside
 * PullRefreshComposables.showRefreshIndicator. Variant 0 turns several flows into State: the
 * player view model's ui state, the sync manager's fetching, online and threshold flows, and the
 * view model's available flow. It remembers four callbacks, keyed on the view model or the
 * activity instance, and passes everything to ComposeUiKt.PlayerScreen. The sync manager is
 * reached through the activity's lazy AppContainer held in playerTask.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Lazy;
import kotlin.Unit;
import app.favorite.RssPlayerUiState;
import app.favorite.SessionViewModel;
import app.feed.ui2.ComposeUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.feed.FlowSource2;
import app.hints.IntegerPrefs;
import app.inject.provider.AppContainer;
import kotlin.jvm.internal.FunctionReference;
import app.media2.PullRefreshComposables;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import app.ui.SwitchLambda22;

import com.pelratia.watchrss.RssPlayerActivity;

import java.util.ArrayList;

public final class RssPlayerContentLambda implements Function2 {
    // Selects which composable body this lambda renders.
    public final int variant;
    public final RssPlayerActivity activity;

    public RssPlayerContentLambda(RssPlayerActivity rssPlayerActivity, int variant) {
        this.variant = variant;
        this.activity = rssPlayerActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flags) {
        // Variant, unit and the activity are read once at the start so both branches can share
        // them.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        RssPlayerActivity rssPlayerActivity = this.activity;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flags).intValue();
                Lazy containerRef = rssPlayerActivity.playerTask;
                // The same skip rule as in other content lambdas, written the other way round:
                // only when the low two bits equal 2 and the composer allows skipping is the
                // previous output kept.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // uiState supplies the RssPlayerUiState passed first to PlayerScreen; a new
                    // emission recomposes this body.
                    State playerState = androidx.compose.runtime.SnapshotStateKt.collectAsState(rssPlayerActivity.getPlayerViewModel().uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                    FlowSource2 fetchingSource = ((AppContainer) containerRef.getValue()).getSyncManager().fetching;
                    Boolean falseValue = Boolean.FALSE;
                    // Initial values apply until the flows emit: not fetching, online, a threshold
                    // of 10 and not available. The first frame renders with these defaults.
                    State isFetching = androidx.compose.runtime.SnapshotStateKt.collectAsState(fetchingSource, falseValue, null, composer, 48, 2);
                    State isOnline = androidx.compose.runtime.SnapshotStateKt.collectAsState(((AppContainer) containerRef.getValue()).getSyncManager().online, Boolean.TRUE, null, composer, 48, 2);
                    FlowSource2 thresholdSource = ((AppContainer) containerRef.getValue()).getSyncManager().threshold;
                    ArrayList presetValues = IntegerPrefs.options;
                    State thresholdMinutes = androidx.compose.runtime.SnapshotStateKt.collectAsState(thresholdSource, 10, null, composer, 48, 2);
                    State soraAvailable = androidx.compose.runtime.SnapshotStateKt.collectAsState(rssPlayerActivity.getPlayerViewModel().available, falseValue, null, composer, 48, 2);
                    RssPlayerUiState value = (RssPlayerUiState) playerState.getValue();
                    SessionViewModel playerViewModel = rssPlayerActivity.getPlayerViewModel();
                    composer.startReplaceGroup(1085286699);
                    boolean changed = composer.changedInstance(playerViewModel);
                    Object nextSlot = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The loadPlayUrl reference is created once per view model instance and then
                    // reused. getPlayerViewModel is called separately for each group, and each
                    // group compares its own instance.
                    if (changed || nextSlot == emptyMarker) {
                        ContinuationSwitchTask reference = new ContinuationSwitchTask(0, playerViewModel, SessionViewModel.class, "loadPlayUrl", "loadPlayUrl()V", 0, 0, 13);
                        composer.updateRememberedValue(reference);
                        nextSlot = reference;
                    }
                    FunctionReference loadPlayUrlRef = (FunctionReference) nextSlot;
                    composer.endReplaceGroup();
                    SessionViewModel playerViewModel2 = rssPlayerActivity.getPlayerViewModel();
                    composer.startReplaceGroup(1085288696);
                    changed = composer.changedInstance(playerViewModel2);
                    Object nextSlot2 = composer.rememberedValue();
                    if (changed || nextSlot2 == emptyMarker) {
                        // Same pattern for recoverFromPlaybackError: the reference is rebuilt only
                        // when the view model instance changes.
                        ContinuationSwitchTask reference = new ContinuationSwitchTask(0, playerViewModel2, SessionViewModel.class, "recoverFromPlaybackError",
                                "recoverFromPlaybackError()Z", 0, 0, 14);
                        composer.updateRememberedValue(reference);
                        nextSlot2 = reference;
                    }
                    FunctionReference recoverRef = (FunctionReference) nextSlot2;
                    composer.endReplaceGroup();
                    // The values are unboxed here. The initial values given to collectAsState
                    // guarantee each State holds a value before any emission.
                    boolean online = (Boolean) isOnline.getValue();
                    boolean fetching = (Boolean) isFetching.getValue();
                    Integer threshold = (Integer) thresholdMinutes.getValue();
                    boolean available = (Boolean) soraAvailable.getValue();
                    Function0 onLoadPlayUrl = (Function0) loadPlayUrlRef;
                    composer.startReplaceGroup(1085291224);
                    changed = composer.changedInstance(rssPlayerActivity);
                    Object nextSlot3 = composer.rememberedValue();
                    // Both activity-bound callbacks are keyed only on the activity instance. They
                    // are built once per composition and reused unless the activity object
                    // changes.
                    if (changed || nextSlot3 == emptyMarker) {
                        nextSlot3 = new RssPlayerTask(rssPlayerActivity, 2);
                        composer.updateRememberedValue(nextSlot3);
                    }
                    Function0 onAction = (Function0) nextSlot3;
                    composer.endReplaceGroup();
                    Function0 onRecover = (Function0) recoverRef;
                    composer.startReplaceGroup(1085303671);
                    changed = composer.changedInstance(rssPlayerActivity);
                    Object nextSlot4 = composer.rememberedValue();
                    if (changed || nextSlot4 == emptyMarker) {
                        nextSlot4 = new SwitchLambda22(7, rssPlayerActivity);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    Function2 onEvent = (Function2) nextSlot4;
                    composer.endReplaceGroup();
                    // The arguments after onEvent are passed as null or false, followed by the
                    // online, fetching, threshold and available values collected above.
                    ComposeUiKt.PlayerScreen(value, onLoadPlayUrl, onAction, onRecover, onEvent, null, null, null, null, null, null, false, false,
                            online, fetching, threshold, available, composer, 0, 0, 8160);
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Wraps variant 0 in showRefreshIndicator with false as its first argument.
                    // The remembered composable lambda under this key is updated to the new
                    // variant-0 instance rather than replaced.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-19184231, true, new RssPlayerContentLambda(rssPlayerActivity, 0), composer2, 54), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
