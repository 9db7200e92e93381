package app.ui;

import androidx.compose.material.pullrefresh.PullRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * PullRefresh's side effect after each composition: hands the current refreshing flag and the two
 * distances (in pixels) to the remembered state.
 */
public final class PullRefreshSync implements Function0 {
    public final PullRefreshState state;
    public final boolean refreshing;
    public final Ref.FloatRef threshold;
    public final Ref.FloatRef refreshingOffset;

    public PullRefreshSync(PullRefreshState state, boolean refreshing, Ref.FloatRef threshold, Ref.FloatRef refreshingOffset) {
        this.state = state;
        this.refreshing = refreshing;
        this.threshold = threshold;
        this.refreshingOffset = refreshingOffset;
    }

    @Override
    public final Object invoke() {
        state.setRefreshing$material_release(refreshing);
        state.setThreshold$material_release(threshold.element);
        state.setRefreshingOffset$material_release(refreshingOffset.element);
        return Unit.INSTANCE;
    }
}
