package app.player;

import app.ui.Mapper;
import app.ui.PullRefreshDefaults;
import com.pelratia.watchrss.R;
import mb.Function0;
import mb.Function1;
import mb.Function2;
import app.favorite.BiliFeedUiState;
import app.feed.ui2.ComposeUiKt;
import ya.Unit;

/**
 * Feed screen body. It holds the list state, remembered selections and the load-more refresher,
 * all wrapped in pull-to-refresh.
 */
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
        v0.n0 policy = v0.n0.m;
        v0.o_2 g = (v0.o_2) composerParam;

        // When the changed bits equal 2 and g.E() allows it, g.S() runs and nothing below is
        // rebuilt.
        if ((((Number) changedParam).intValue() & 3) == 2 && g.E()) {
            g.S();
        } else {
            float dimension = la.k.z(R.dimen.watch_safe_padding, g);
            float dimension2 = la.k.z(R.dimen.hey_distance_8dp, g);
            a0.e0_2 listState = a0.h0_2.a(g);

            ComposeUiKt.ListScrollEffect(listState, false, g, 0);
            boolean canScroll = PullRefreshDefaults.canScrollUp(listState, g);

            // The derived state is rebuilt only when listState changes. Otherwise the cached value
            // from g.N() is reused, and the comparison with v0.l_2.a catches the first pass.
            g.Y(428634528);
            boolean listChanged = g.f(listState);
            Object obj = g.N();
            v0.n0 empty = v0.l_2.a;
            if (listChanged || obj == empty) {
                obj = v0.d_2.G(new Mapper(listState, 5));
                g.i0(obj);
            }
            v0.d2_2 derivedState = (v0.d2_2) obj;

            // Both selections start as null and are created only once. Unlike the derived state,
            // they are not keyed on listState, so they survive a new list state.
            Object obj2 = android.support.v4.media.session.a_2.e(g, false, 428638285);
            if (obj2 == empty) {
                obj2 = v0.d_2.R(null, policy);
                g.i0(obj2);
            }
            v0.s0_2 primarySelection = (v0.s0_2) obj2;

            Object obj3 = android.support.v4.media.session.a_2.e(g, false, 428640589);
            if (obj3 == empty) {
                obj3 = v0.d_2.R(null, policy);
                g.i0(obj3);
            }
            v0.s0_2 secondarySelection = (v0.s0_2) obj3;
            g.q(false);

            BiliFeedUiState biliFeedUiState = this.uiState;
            // Each flag is wrapped in a state holder. The refresher receives the holders, not the
            // raw booleans.
            v0.s0_2 refreshingState = v0.d_2.Y(biliFeedUiState.isRefreshing, g);
            v0.s0_2 loadingMoreState = v0.d_2.Y(biliFeedUiState.isLoadingMore, g);
            v0.s0_2 loadingState = v0.d_2.Y(biliFeedUiState.isLoading, g);
            v0.s0_2 hasMoreState = v0.d_2.Y(biliFeedUiState.hasMore, g);
            // This assumes items is never null. An empty list gives false.
            v0.s0_2 hasItemsState = v0.d_2.Y(!biliFeedUiState.items.isEmpty(), g);

            g.Y(428655760);
            // The non-short-circuit | makes every g.f check run on each pass, so the number of
            // checks stays constant.
            boolean statesChanged = g.f(listState) |
                    g.f(loadingState) |
                    g.f(refreshingState) |
                    g.f(loadingMoreState) |
                    g.f(hasMoreState) |
                    g.f(hasItemsState);
            // A new refresher replaces the cached one when content or any watched state changes.
            boolean changed = g.f(this.content) | statesChanged;

            Object obj4 = g.N();
            if (changed || obj4 == empty) {
                Function0 onContent = this.content;
                PairRefresher refresher = new PairRefresher(listState, loadingState, refreshingState, loadingMoreState,
                        hasMoreState, hasItemsState, onContent, null, 1);
                g.i0(refresher);
                obj4 = refresher;
            }
            Function2 function2 = (Function2) obj4;
            g.q(false);

            v0.d_2.i(listState, function2, g);

            boolean isRefreshing = biliFeedUiState.isRefreshing;
            h1.o_2 modifier = androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0F);

            d1.a_2 composableLambda = d1.b.c(
                    -88700293,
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
                    g);

            // The same safe padding is passed here and to the list content inside.
            PullRefreshDefaults.PullRefresh(isRefreshing, value, modifier, dimension, canScroll, composableLambda, g, 196992, 0);
        }
        return Unit.INSTANCE;
    }
}
