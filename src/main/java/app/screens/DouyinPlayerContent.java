/*
 * Builds a vertical paging screen as composable content, with the kind chosen at construction
 * selecting one of three nested layers. The outer kind, any value other than 0 or 1, places kind 1
 * inside a refresh indicator wrapper. Kind 1 overrides screen density around kind 0. Kind 0
 * collects hint and channel state, then shows either a SliderRow for an empty list or a pager
 * starting at the given position. Each layer builds a new instance of this class for the next one,
 * passing on the activity, list and position.
 */
package app.screens;


import com.pelratia.watchrss.DouyinPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;
import app.sync3.FeedRepository;
import kotlinx.coroutines.flow.Flow;
import app.feed.FlowSource2;
import app.hints.IntegerPrefs;
import app.hints.HintToastManager;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.compose.JvmBridges;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import app.ui.ReportPlaybackCoroutine;
import androidx.compose.ui.unit.Density;
import uihelpers.UiHelpersKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DouyinPlayerContent implements Function2 {
    public final int kind;
    public final DouyinPlayerActivity activity;
    /**
     * Always the list given to the constructor, held as Object and cast back to List where used.
     */
    public final java.lang.Object items;
    /**
     * Initial page of the pager; rememberPagerState reads it only when its state is first created,
     * so later values do not move the pager.
     */
    public final int position;

    public DouyinPlayerContent(DouyinPlayerActivity douyinPlayerActivity, java.util.List list, int i, int i2) {
        this.kind = i2;
        this.activity = douyinPlayerActivity;
        this.items = list;
        this.position = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        final int kind = this.kind;
        java.lang.Object items = this.items;
        DouyinPlayerActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                DouyinPlayerActivity douyinPlayerActivity = this.activity;
                Lazy lazy = douyinPlayerActivity.repositoryLazy;
                Lazy lazy2 = douyinPlayerActivity.hintManagerLazy;
                // Skips the whole body when the low two bits of the change flags equal 2 and the
                // composer allows skipping, emitting nothing new.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FlowSource2 flowSource = ((HintToastManager) lazy2.getValue()).shownFlow;
                    Boolean bool = Boolean.FALSE;
                    // Hint flows are collected with starting values false, true and 10, which are
                    // shown until each flow emits.
                    androidx.compose.runtime.State collectAsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(flowSource, bool, null, composer, 48, 2);
                    androidx.compose.runtime.State collectAsState2 = androidx.compose.runtime.SnapshotStateKt.collectAsState(((HintToastManager) lazy2.getValue()).enabledFlow, Boolean.TRUE, null, composer, 48, 2);
                    FlowSource2 flowSource2 = ((HintToastManager) lazy2.getValue()).countFlow;
                    ArrayList entries = IntegerPrefs.options;
                    androidx.compose.runtime.State collectAsState3 = androidx.compose.runtime.SnapshotStateKt.collectAsState(flowSource2, 10, null, composer, 48, 2);
                    FeedRepository feedRepository = (FeedRepository) lazy.getValue();
                    // The channel flow wrapper is cached in composition and rebuilt only when the
                    // repository compares unequal to the last one, so collection does not restart
                    // on every recomposition.
                    composer.startReplaceGroup(1781634410);
                    boolean changed = composer.changed(feedRepository);
                    java.lang.Object rememberedValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || rememberedValue == empty) {
                        Flow channelSource = ((FeedRepository) lazy.getValue()).observeChannels();
                        rememberedValue = new app.player.FlowSwitch(channelSource, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Flow flow = (Flow) rememberedValue;
                    composer.endReplaceGroup();
                    // Starts as false until the switched channel flow emits.
                    androidx.compose.runtime.State collectAsState4 = androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, bool, null, composer, 48, 2);
                    java.lang.Object items2 = this.items;
                    // An empty list shows only the SliderRow, so no pager, effects or produced
                    // state are created.
                    if (((List) items2).isEmpty()) {
                        composer.startReplaceGroup(-603531734);
                        UiHelpersKt.SliderRow(54, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-603318299);
                        composer.startReplaceGroup(1781653103);
                        // changedInstance compares by identity, so the producer is rebuilt only
                        // when a different activity object arrives.
                        boolean changed2 = composer.changedInstance(douyinPlayerActivity);
                        java.lang.Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ReportPlaybackCoroutine(20, null, douyinPlayerActivity);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function2 function2 = (Function2) rememberedValue2;
                        composer.endReplaceGroup();
                        // Produced state starts as an empty map and is filled by the cached
                        // producer coroutine, which keeps running while this branch stays in
                        // composition.
                        androidx.compose.runtime.State producedState = androidx.compose.runtime.SnapshotStateKt.produceState(MapsKt.emptyMap(), function2, composer, 0);
                        composer.startReplaceGroup(1781661024);
                        boolean changed3 = composer.changedInstance(items2);
                        java.lang.Object rememberedValue3 = composer.rememberedValue();
                        // The page-count supplier is rebuilt when a different list instance is
                        // passed, so the pager gets a supplier built from the current list.
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new ValueSupplier(0, items2);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0 function0 = (Function0) rememberedValue3;
                        composer.endReplaceGroup();
                        // The pager starts at position with no page offset.
                        androidx.compose.foundation.pager.PagerState lazyState = androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(position, 0.0f, function0, composer, 0, 2);
                        composer.startReplaceGroup(1781664164);
                        // The non-short-circuit OR makes both changed checks run and record their
                        // slots on every pass.
                        boolean changed4 = composer.changed(lazyState) | composer.changedInstance(douyinPlayerActivity);
                        java.lang.Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new ReportPlaybackCoroutine(lazyState, douyinPlayerActivity, null, 19);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        Function2 function22 = (Function2) rememberedValue4;
                        composer.endReplaceGroup();
                        // The effect restarts, cancelling the previous run, whenever the pager
                        // state object changes.
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(lazyState, function22, composer, 0);
                        // Each page is drawn by DouyinPagerContent, which receives the list,
                        // activity, pager state, produced map and the states from enabledFlow,
                        // shownFlow, countFlow and the channel flow, in that order.
                        JvmBridges.verticalPager(0.0f, 0, 0, 8190, null, lazyState, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-251096951, true, new DouyinPagerContent((List) items2, douyinPlayerActivity, lazyState, producedState, collectAsState2, collectAsState, collectAsState3, collectAsState4), composer, 54), null, null, composer, null, null, null, null, false);
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                CompositionLocal f = CompositionLocalsKt.getLocalDensity();
                // Replaces the ambient density with 2 pixels per dp while keeping the current font
                // scale, so a 10 dp size inside renders as 20 px on any device.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(((androidx.compose.runtime.ProvidableCompositionLocal) f).provides(androidx.compose.ui.unit.DensityKt.Density(2.0f, ((Density) composer.consume(f)).getFontScale())), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1188875837, true, new DouyinPlayerContent(activity, (List) items, position, 0), composer, 54), composer, 56);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Outermost layer: kind 1 content is placed inside the refresh indicator with
                // false as its first argument.
                app.media2.PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1821604605, true, new DouyinPlayerContent(activity, (List) items, position, 1), composer, 54), composer, 384, 3);
                return unit;
            }
        }
    }
}
