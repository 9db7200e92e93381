/*
 * Composable body of a pull-to-refresh feed screen driven by uiState. It remembers a lazy list
 * state, a derived state built from it and two selection states. It also wraps several uiState
 * flags in updated states and launches a PairRefresher effect keyed on the list state. The
 * pull-refresh container then receives the refresh flag, this.value, the canScrollUp result and a
 * remembered PullRefreshBoxLambda. That lambda captures the list state, both paddings, uiState,
 * several callbacks and the selection states. Remembered slots are read and written in a fixed
 * group order, and that order must stay the same on every pass.
 */
package app.player;

import app.ui.Mapper;
import app.ui.PullRefreshDefaults;
import com.pelratia.watchrss.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.favorite.BiliFeedUiState;
import app.feed.ui2.ComposeUiKt;
import kotlin.Unit;

public final class WatchScaffoldContent implements Function2 {

    public final BiliFeedUiState uiState;
    public final Function0 content;
    public final Function0 value;
    public final Function0 index;
    public final Function0 visibility;
    public final Function1 videoSize;
    public final Function1 alignment;
    public final Function1 scaleMode;
    public final Function1 zoom;

    public WatchScaffoldContent(BiliFeedUiState uiState,
                                Function0 content,
                                Function0 value,
                                Function0 index,
                                Function0 visibility,
                                Function1 videoSize,
                                Function1 alignment,
                                Function1 scaleMode,
                                Function1 zoom) {
        this.uiState = uiState;
        this.content = content;
        this.value = value;
        this.index = index;
        this.visibility = visibility;
        this.videoSize = videoSize;
        this.alignment = alignment;
        this.scaleMode = scaleMode;
        this.zoom = zoom;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // Structural equality means that setting either selection state to an equal value causes
        // no recomposition.
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        androidx.compose.runtime.Composer g = (androidx.compose.runtime.Composer) composerParam;

        // When the changed bits equal 2 and g.getSkipping() allows it, g.skipToGroupEnd() runs and nothing below is
        // rebuilt.
        if ((((Number) changedParam).intValue() & 3) == 2 && g.getSkipping()) {
            g.skipToGroupEnd();
        } else {
            // Both paddings are resolved from resources on every pass that is not skipped, then
            // passed to PullRefresh and the box lambda.
            float dimension = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_safe_padding, g, 0);
            float dimension2 = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_distance_8dp, g, 0);
            // Starts at item index 0 with offset 0. The state is remembered, so later passes reuse
            // the same object.
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, g, 0, 3);

            ComposeUiKt.ListFadeEffect(listState, false, g, 0);
            // Computed on every pass from listState and passed to PullRefresh.
            boolean canScroll = PullRefreshDefaults.canScrollUp(listState, g);

            // The derived state is rebuilt only when listState changes. Otherwise the cached value
            // from g.rememberedValue() is reused, and the comparison with androidx.compose.runtime.Composer.Companion.getEmpty() catches the first pass.
            g.startReplaceGroup(428634528);
            boolean listChanged = g.changed(listState);
            Object obj = g.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (listChanged || obj == empty) {
                obj = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new Mapper(listState, 5));
                g.updateRememberedValue(obj);
            }
            androidx.compose.runtime.State derivedState = (androidx.compose.runtime.State) obj;

            Object obj2 = app.common.SharedOutlines.nextReplaceGroup(g, false, 428638285);
            // Unlike the derived state, the two selection states are not keyed on listState. Each
            // is created once, on the first pass, and both start at null.
            if (obj2 == empty) {
                obj2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                g.updateRememberedValue(obj2);
            }
            androidx.compose.runtime.MutableState primarySelection = (androidx.compose.runtime.MutableState) obj2;

            Object obj3 = app.common.SharedOutlines.nextReplaceGroup(g, false, 428640589);
            if (obj3 == empty) {
                obj3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                g.updateRememberedValue(obj3);
            }
            androidx.compose.runtime.MutableState secondarySelection = (androidx.compose.runtime.MutableState) obj3;
            g.endReplaceGroup();

            BiliFeedUiState biliFeedUiState = this.uiState;
            // rememberUpdatedState returns the same State object on each pass and only updates its
            // value. So a PairRefresher that holds these objects sees later values without being
            // rebuilt. loadingState wraps uiState.isLoggedIn.
            androidx.compose.runtime.State refreshingState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(biliFeedUiState.isRefreshing, g, 0);
            androidx.compose.runtime.State loadingMoreState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(biliFeedUiState.isLoadingMore, g, 0);
            androidx.compose.runtime.State loadingState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(biliFeedUiState.isLoggedIn, g, 0);
            androidx.compose.runtime.State hasMoreState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(biliFeedUiState.canLoadMore, g, 0);
            // True when uiState.items is non-empty. items must be non-null, since isEmpty is
            // called on it.
            androidx.compose.runtime.State hasItemsState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(!biliFeedUiState.items.isEmpty(), g, 0);

            g.startReplaceGroup(428655760);
            // The non-short-circuit | makes every g.changed check run on each pass, so the number of
            // checks stays constant.
            boolean statesChanged = g.changed(listState) |
                    g.changed(loadingState) |
                    g.changed(refreshingState) |
                    g.changed(loadingMoreState) |
                    g.changed(hasMoreState) |
                    g.changed(hasItemsState);
            // A new PairRefresher replaces the remembered one when content or any checked state
            // object changes. It is also built on the first pass, when the slot holds the empty
            // marker.
            boolean changed = g.changed(this.content) | statesChanged;

            Object obj4 = g.rememberedValue();
            if (changed || obj4 == empty) {
                Function0 onContent = this.content;
                PairRefresher refresher = new PairRefresher(listState, loadingState, refreshingState, loadingMoreState,
                        hasMoreState, hasItemsState, onContent, null, 1);
                g.updateRememberedValue(refresher);
                obj4 = refresher;
            }
            Function2 function2 = (Function2) obj4;
            g.endReplaceGroup();

            // LaunchedEffect restarts only when listState changes. A PairRefresher rebuilt for any
            // other reason is not launched until then, because the running effect keeps the block
            // it started with.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(listState, function2, g, 0);

            boolean isRefreshing = biliFeedUiState.isRefreshing;
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);

            // rememberComposableLambda keeps one lambda instance for this key across passes and
            // swaps in the new PullRefreshBoxLambda each time, so the identity of the content slot
            // stays stable.
            androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                    -88700293, true,
                    new PullRefreshBoxLambda(
                            dimension,
                            listState,
                            dimension2,
                            biliFeedUiState,
                            index,
                            visibility,
                            derivedState,
                            videoSize,
                            alignment,
                            scaleMode,
                            zoom,
                            primarySelection,
                            secondarySelection,
                            1
                    ),
                    g, 54);

            // isRefreshing is read directly from uiState here, while the effect above reads it
            // through refreshingState.
            PullRefreshDefaults.PullRefresh(isRefreshing, value, modifier, dimension, canScroll, composableLambda, g, 196992, 0);
        }
        return Unit.INSTANCE;
    }
}
