/*
 * Wraps content in a Box that reacts to pull-to-refresh gestures and shows a refresh indicator at
 * its top center, built on the Material pull-refresh state. PullRefresh remembers a coroutine
 * scope and a PullRefreshState, keeps a remembered PullRefreshSync effect running through
 * SideEffect, and attaches the state's onPull and onRelease through the pullRefresh modifier
 * before emitting the content and then PullRefreshIndicator. PullRefreshIndicator pads its
 * modifier by indicatorOffset at the top and draws the library indicator with colors from the
 * current color scheme. canScrollUp returns the value of a remembered derivedStateOf for a
 * LazyListState.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import app.reader.DispatchingAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public abstract class PullRefreshDefaults {
    /**
     * Pull distance used as the state's threshold; it is converted to pixels with the current
     * density on every pass.
     */
    public static final float refreshTrigger;

    static {
        refreshTrigger = 48;
    }

    public static final void PullRefresh(boolean refreshing, Function0 onRefresh, Modifier modifier, float indicatorOffset, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Restart group key; with endRestartGroup it lets Compose replay this call alone through
        // the ComposableForwarder registered at the end.
        composer.startRestartGroup(1963117885);
        int dirty;
        // Each parameter owns a 3-bit slot in changed: refreshing 0xe, onRefresh 0x70, modifier
        // 0x380, indicatorOffset 0x1c00, enabled 0xe000, content 0x70000. When the caller left a
        // slot at zero the composer is asked, and 4 (changed) or 2 (same) is stored, shifted to
        // that slot; refreshing unchanged gives 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(refreshing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Bit 8 of defaults means indicatorOffset was not supplied; its slot is then marked static
        // with 0xc00 and the value becomes 0 below.
        int offsetDefault = defaults & 8;
        if (offsetDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(indicatorOffset) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12492 means every slot has its low bit set and bit 0 is clear. Example: all six
        // unchanged gives 2+16+128+1024+8192+65536 = 74898, so the body is skipped only if
        // composer.getSkipping() also agrees.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            indicatorOffset = offsetDefault != 0 ? 0 : indicatorOffset;
            int refreshingDirty = dirty & 0xe;
            // Remembered pull-refresh state, using refreshTrigger as the pull threshold.
            composer.startReplaceGroup(580375289);
            // Only the refreshing bits of stateDirty are read later, in the effect check.
            int stateDirty = refreshingDirty | 0x180 | dirty & 0x70;
            float refreshingOffset = app.compose.JvmBridges.pullRefreshRefreshingOffset();
            float threshold = PullRefreshDefaults.refreshTrigger;
            // With refreshTrigger fixed at 48 this check never throws, though it runs on every
            // pass that is not skipped.
            if (Float.compare(threshold, 0) <= 0) {
                throw new IllegalArgumentException("The refresh trigger must be greater than zero!");
            }
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // On first composition the slot holds the empty marker, so a new composition-scoped
            // coroutine scope is created and stored inside a canceller; later passes reuse the
            // scope of the stored canceller.
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (remembered == empty ? rememberScopeCanceller(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,composer), composer) : remembered)).getCoroutineScope();
            // onRefresh goes through rememberUpdatedState, and the state below is rebuilt only when the
            // coroutine scope changes. A new onRefresh lambda alone does not recreate
            // PullRefreshState.
            androidx.compose.runtime.State updatedOnRefresh = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onRefresh, composer, 0);
            // The pixel values are boxed in FloatRef objects so the same holders can be passed to
            // PullRefreshSync.
            Ref.FloatRef thresholdPx = new Ref.FloatRef();
            Ref.FloatRef refreshingOffsetPx = new Ref.FloatRef();
            Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            thresholdPx.element = app.compose.JvmBridges.toPx(density, threshold);
            refreshingOffsetPx.element = app.compose.JvmBridges.toPx(density, refreshingOffset);
            boolean scopeChanged = composer.changed(coroutineScope);
            Object rememberedState = composer.rememberedValue();
            // A new PullRefreshState is built only on first use or when the coroutine scope
            // differs; the pixel values given here are the ones current at creation.
            if (scopeChanged || rememberedState == empty) {
                rememberedState = new PullRefreshState(coroutineScope, updatedOnRefresh, refreshingOffsetPx.element, thresholdPx.element);
                composer.updateRememberedValue(rememberedState);
            }
            PullRefreshState state = (PullRefreshState) rememberedState;
            // The effect is rebuilt when the state instance, refreshing or either pixel value
            // changes. For refreshing the composer is asked only when its slot is undecided: slot
            // 4 counts as changed without a query, slot 2 counts as unchanged, slot 0 queries. The
            // non-short-circuit | makes every composer.changed call run, so the slots are read the
            // same way on each pass.
            boolean effectChanged = composer.changedInstance(state) | ((stateDirty & 0xe ^ 6) > 4 && composer.changed(refreshing) || (stateDirty & 6) == 4) | composer.changed(thresholdPx.element) | composer.changed(refreshingOffsetPx.element);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new PullRefreshSync(state, refreshing, thresholdPx, refreshingOffsetPx);
                composer.updateRememberedValue(effect);
            }
            // SideEffect runs the remembered effect after each composition that is applied.
            androidx.compose.runtime.EffectsKt.SideEffect((Function0) effect, composer, 0);
            composer.endReplaceGroup();
            // Bound references to the state's onPull and onRelease, wrapped as functions for the
            // pullRefresh modifier together with enabled.
            DispatchingAction onPull = new DispatchingAction(1, state, PullRefreshState.class, "onPull", "onPull$material_release(F)F", 0, 0, 4);
            PullReleaseAction onRelease = new PullReleaseAction(2, 4, PullRefreshState.class, state, "onRelease", "onRelease$material_release(F)F");
            Modifier scrollModifier = androidx.compose.material.pullrefresh.PullRefreshKt.pullRefresh(modifier, onPull, onRelease, enabled);
            // Box layout: the node is created on first insert or reused, then its measure policy,
            // locals, key hash and modifier are set before the content runs.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // Moves content's slot from 0x70000 down to 0x70 for the content lambda, and 6 marks
            // the BoxScope receiver as static; content marked changed, 0x20000, becomes 0x20.
            Integer contentChanged = 6 | dirty >> 12 & 0x70;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            content.invoke(boxScope, composer, contentChanged);
            // Passes refreshing and indicatorOffset slots at the positions PullRefreshIndicator
            // reads them. The 0x40 makes it compare state with composer.changedInstance instead of composer.changed.
            PullRefreshIndicator(refreshing, state, boxScope.align(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getTopCenter()), indicatorOffset, composer, refreshingDirty | 0x40 | dirty & 0x1c00);
            composer.endNode();
        }
        // When a recompose scope exists, a ComposableForwarder stores the arguments and flags so
        // this function can be replayed by itself.
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableForwarder(refreshing, onRefresh, modifier, indicatorOffset, enabled, content, changed, defaults));
        }
    }

    /**
     * Pads the modifier at the top by indicatorOffset and passes refreshing and state, with the
     * surface and primary colors from LocalColorScheme, to JvmBridges.PullRefreshIndicator.
     */
    public static final void PullRefreshIndicator(boolean refreshing, PullRefreshState state, Modifier modifier, float indicatorOffset, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(319217307);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(refreshing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // With 0x40 set by the caller, state is compared with changedInstance; otherwise
            // composer.changed is used.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(indicatorOffset) ? 2048 : 1024;
        }
        // The body is skipped only when all four slots read 2 (same) and bit 0 is clear:
        // 2+16+128+1024 = 1170, and composer.getSkipping() must agree.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the top padding takes indicatorOffset; the other three sides are 0.
            Modifier paddedModifier = app.compose.JvmBridges.padding(modifier, 0.0F, indicatorOffset, 0.0F, 0.0F, 13);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            app.compose.JvmBridges.PullRefreshIndicator(refreshing, state, paddedModifier, app.compose.JvmBridges.getSurface((androidx.compose.material3.ColorScheme) composer.consume(localColors)), app.compose.JvmBridges.getPrimary((androidx.compose.material3.ColorScheme) composer.consume(localColors)), true, composer,
                    dirty & 0xe | 0x30040 | dirty & 0x70);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // A CardForwarder stores the arguments and the original changed flags so the indicator
            // can be replayed by itself.
            recomposeScope.updateScope(new CardForwarder(refreshing, state, modifier, indicatorOffset, changed));
        }
    }

    /**
     * The derivedStateOf built from ListStateLambda is remembered and rebuilt only when listState
     * changes; reading its value here subscribes the caller to changes in the result.
     */
    public static final boolean canScrollUp(androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(567537612);
        composer.startReplaceGroup(-173863916);
        boolean stateChanged = composer.changed(listState);
        Object remembered = composer.rememberedValue();
        if (stateChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ListStateLambda(listState, 0));
            composer.updateRememberedValue(remembered);
        }
        State canScroll = (State) remembered;
        composer.endReplaceGroup();
        boolean value = (Boolean) canScroll.getValue();
        composer.endReplaceGroup();
        return value;
    }

    /**
     * rememberCoroutineScope's remembered value: the scope wrapped so that it is cancelled when
     * the call leaves the composition.
     */
    private static CompositionScopedCoroutineScopeCanceller rememberScopeCanceller(CoroutineScope scope, androidx.compose.runtime.Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        // Storing the canceller fills the current remembered slot, so the next pass finds it
        // instead of the empty marker.
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
