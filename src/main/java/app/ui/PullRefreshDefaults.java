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

/**
 * Every dirty mask below uses a 3-bit slot per parameter, from bit 1 upward. A slot value of 2
 * means unchanged and 4 means changed.
 */
public abstract class PullRefreshDefaults {
    public static final float refreshTrigger;

    static {
        // Pull distance past which a refresh fires. It must stay above zero or PullRefresh throws
        // on every composition.
        refreshTrigger = 48;
    }

    public static final void PullRefresh(boolean refreshing, Function0 onRefresh, Modifier modifier, float indicatorOffset, boolean enabled, d1.a_2 content, ComposerImpl composer, int changed, int defaults) {
        composer.a0(1963117885);
        int dirty;
        // A slot is compared against the composer only when the caller left it at 0, meaning
        // unknown.
        if ((changed & 6) == 0) {
            dirty = (composer.g(refreshing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onRefresh) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Bit 8 of defaults marks indicatorOffset as defaulted. Its slot is then forced to 0xc00
        // and the offset becomes 0.
        int offsetDefault = defaults & 8;
        if (offsetDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.c(indicatorOffset) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        // 0x12492 means every slot has its low bit set and bit 0 is clear. Example: all six
        // unchanged gives 2+16+128+1024+8192+65536 = 74898, so the body is skipped only if
        // composer.E() also agrees.
        if ((0x12493 & dirty) == 74898 && composer.E()) {
            composer.S();
        } else {
            indicatorOffset = offsetDefault != 0 ? 0 : indicatorOffset;
            int refreshingDirty = dirty & 0xe;
            // Remembered pull-refresh state, using refreshTrigger as the pull threshold.
            composer.Y(580375289);
            int stateDirty = refreshingDirty | 0x180 | dirty & 0x70;
            float refreshingOffset = q0.b.a;
            float threshold = PullRefreshDefaults.refreshTrigger;
            // Guard for edits to refreshTrigger; with 48 it never throws.
            if (Float.compare(threshold, 0) <= 0) {
                throw new IllegalArgumentException("The refresh trigger must be greater than zero!");
            }
            Object remembered = composer.N();
            v0.n0 empty = v0.l_2.a;
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (remembered == empty ? t.g_2.c(v0.d_2.C(composer), composer) : remembered)).h;
            // onRefresh goes through v0.d_2.Y, and the state below is rebuilt only when the
            // coroutine scope changes. A new onRefresh lambda alone does not recreate
            // PullRefreshState.
            v0.s0_2 updatedOnRefresh = v0.d_2.Y(onRefresh, composer);
            Ref.FloatRef thresholdPx = new Ref.FloatRef();
            Ref.FloatRef refreshingOffsetPx = new Ref.FloatRef();
            Density density = (Density) composer.k(g2.j1_2.f);
            // Both distances go through the current Density. The effect below compares the
            // results, so a density change rebuilds it.
            thresholdPx.element = density.B(threshold);
            refreshingOffsetPx.element = density.B(refreshingOffset);
            boolean scopeChanged = composer.f(coroutineScope);
            Object rememberedState = composer.N();
            if (scopeChanged || rememberedState == empty) {
                rememberedState = new PullRefreshState(coroutineScope, updatedOnRefresh, refreshingOffsetPx.element, thresholdPx.element);
                composer.i0(rememberedState);
            }
            PullRefreshState state = (PullRefreshState) rememberedState;
            // refreshing is compared only when its slot is unknown; a slot already reading 4
            // counts as changed on its own.
            boolean effectChanged = composer.h(state) | ((stateDirty & 0xe ^ 6) > 4 && composer.g(refreshing) || (stateDirty & 6) == 4) | composer.c(thresholdPx.element) | composer.c(refreshingOffsetPx.element);
            Object effect = composer.N();
            if (effectChanged || effect == empty) {
                effect = new q0.m_2(state, refreshing, thresholdPx, refreshingOffsetPx);
                composer.i0(effect);
            }
            v0.d_2.k((Function0) effect, composer);
            composer.q(false);
            DispatchingAction onPull = new DispatchingAction(1, state, PullRefreshState.class, "onPull", "onPull$material_release(F)F", 0, 0, 4);
            q0.i_2 onRelease = new q0.i_2(2, 4, PullRefreshState.class, state, "onRelease", "onRelease$material_release(F)F");
            Modifier scrollModifier = NestedScrollModifierKt.nestedScroll(modifier, new d.m_2(onPull, onRelease, enabled), null);
            MeasurePolicy measurePolicy = z.p_2.e(h1.b.h, false);
            int compositeKeyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            Modifier materialized = h1.a_2.c(scrollModifier, composer);
            f2.i_2 constructor = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                n.k.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            // Moves content's slot (bits 16-18) down to bits 4-6 and marks the scope slot as 6.
            // Example: content unchanged gives 65536 >> 12 = 16, and 16 | 6 = 22.
            Integer contentChanged = 6 | dirty >> 12 & 0x70;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            content.e(boxScope, composer, contentChanged);
            // Passes refreshing and indicatorOffset slots at the positions PullRefreshIndicator
            // reads them. The 0x40 makes it compare state with composer.h instead of composer.f.
            PullRefreshIndicator(refreshing, state, boxScope.align(Modifier.Companion, h1.b.i), indicatorOffset, composer, refreshingDirty | 0x40 | dirty & 0x1c00);
            composer.q(true);
        }
        RecomposeScopeImpl recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new PullRefreshRestartLambda(refreshing, onRefresh, modifier, indicatorOffset, enabled, content, changed, defaults);
        }
    }

    public static final void PullRefreshIndicator(boolean refreshing, PullRefreshState state, Modifier modifier, float indicatorOffset, ComposerImpl composer, int changed) {
        composer.a0(319217307);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(refreshing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 from the caller selects which comparison is used for state.
            dirty |= ((changed & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(indicatorOffset) ? 2048 : 1024;
        }
        // 0x492 is the four-parameter form of the same all-unchanged check.
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.S();
        } else {
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, indicatorOffset, 0.0F, 0.0F, 13);
            v0.e2_2 localColors = s0.f0_2.a;
            q0.g_2.a(refreshing, state, paddedModifier, ((s0.d0_2) composer.k(localColors)).p, ((s0.d0_2) composer.k(localColors)).a, true, composer,
                    dirty & 0xe | 0x30040 | dirty & 0x70);
        }
        RecomposeScopeImpl recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new PullRefreshIndicatorRestartLambda(refreshing, state, modifier, indicatorOffset, changed);
        }
    }

    public static final boolean canScrollUp(a0.e0_2 listState, ComposerImpl composer) {
        composer.Y(567537612);
        composer.Y(-173863916);
        boolean stateChanged = composer.f(listState);
        Object remembered = composer.N();
        // The State is rebuilt whenever listState differs, so a new list state never reads the old
        // one.
        if (stateChanged || remembered == v0.l_2.a) {
            remembered = v0.d_2.G(new ListStateLambda(listState, 0));
            composer.i0(remembered);
        }
        State canScroll = (State) remembered;
        composer.q(false);
        boolean value = (Boolean) canScroll.getValue();
        composer.q(false);
        return value;
    }
}
