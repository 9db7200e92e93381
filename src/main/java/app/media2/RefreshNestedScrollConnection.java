package app.media2;

import a3.ShapeMath;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import l1.MathUtils;
import n1.BoundsUtil;
import ui.controls.ReadAloudController;
import y1.NestedScrollConnection;

/** 跟踪下拉刷新手势的嵌套滚动连接器。 */
public final class RefreshNestedScrollConnection implements NestedScrollConnection {
    public final MutableFloatState dragOffset;
    public final MutableState jobHolder;
    public final MutableFloatState offsetState;
    public final CoroutineScope scope;
    public final MutableState refreshingState;
    public final MutableFloatState indicatorOffset;

    /**
     * Every argument is remembered state from RefreshContent. offsetState holds the raw offset,
     * dragOffset the height used for clamping and damping, indicatorOffset the damped result,
     * jobHolder the running settle job, and refreshingState a flag for source-2 overscroll.
     */
    public RefreshNestedScrollConnection(MutableFloatState graphicsLayerState, CoroutineScope signal, MutableFloatState graphicsLayerState2, MutableFloatState graphicsLayerState3, MutableState mutableState, MutableState mutableState2) {
        this.offsetState = graphicsLayerState;
        this.scope = signal;
        this.dragOffset = graphicsLayerState2;
        this.indicatorOffset = graphicsLayerState3;
        this.jobHolder = mutableState;
        this.refreshingState = mutableState2;
    }

    /**
     * Vertical scroll the child left unused becomes overscroll. An offset below 0.5 in magnitude
     * counts as at rest throughout this class.
     */
    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        if (BoundsUtil.getY(available) != 0.0f) {
            CoroutineScope signal = this.scope;
            MutableState mutableState = this.refreshingState;
            MutableState mutableState2 = this.jobHolder;
            MutableFloatState graphicsLayerState2 = this.indicatorOffset;
            MutableFloatState graphicsLayerState3 = this.dragOffset;
            MutableFloatState graphicsLayerState4 = this.offsetState;
            if (source == 1) {
                // With the controller inactive, a running settle is cancelled, the flag is cleared
                // and the whole leftover moves the offset. All vertical leftover is reported as
                // consumed.
                if (!ReadAloudController.isActive()) {
                    mutableState.setValue(Boolean.FALSE);
                    PullRefreshComposables.cancelJob(mutableState2);
                    float current = graphicsLayerState4.getFloatValue();
                    PullRefreshComposables.updateOffset(graphicsLayerState3, graphicsLayerState4, graphicsLayerState2, BoundsUtil.getY(available) + current);
                    return MathUtils.offset(0.0f, BoundsUtil.getY(available));
                }
                // While the controller is active, a displaced offset is settled back and nothing
                // is consumed.
                if (Math.abs(graphicsLayerState4.getFloatValue()) >= 0.5f) {
                    PullRefreshComposables.animateBack(signal, graphicsLayerState4, graphicsLayerState3, graphicsLayerState2, mutableState2);
                    return 0L;
                }
            } else if (source == 2) {
                // Only the first source-2 leftover at rest moves the offset and starts a settle.
                // The flag then blocks restarts until a fling callback clears it. All vertical
                // leftover is claimed either way.
                if (!((Boolean) mutableState.getValue()) && Math.abs(graphicsLayerState4.getFloatValue()) < 0.5f) {
                    float current = graphicsLayerState4.getFloatValue();
                    PullRefreshComposables.updateOffset(graphicsLayerState3, graphicsLayerState4, graphicsLayerState2, (BoundsUtil.getY(available) * 1.0f) + current);
                    mutableState.setValue(Boolean.TRUE);
                    PullRefreshComposables.animateBack(signal, graphicsLayerState4, graphicsLayerState3, graphicsLayerState2, mutableState2);
                }
                return MathUtils.offset(0.0f, BoundsUtil.getY(available));
            }
        }
        return 0L;
    }

    @Override
    public final Object onPreFling(long velocity, Continuation continuation) {
        this.refreshingState.setValue(Boolean.FALSE);
        MutableFloatState graphicsLayerState = this.offsetState;
        if (Math.abs(graphicsLayerState.getFloatValue()) < 0.5f) {
            return new ShapeMath(0L);
        }
        CoroutineScope signal = this.scope;
        MutableFloatState graphicsLayerState2 = this.dragOffset;
        MutableFloatState graphicsLayerState3 = this.indicatorOffset;
        PullRefreshComposables.animateBack(signal, graphicsLayerState, graphicsLayerState2, graphicsLayerState3, this.jobHolder);
        return new ShapeMath(0L);
    }

    /**
     * Runs before the child scrolls. When the offset is displaced and the scroll points the other
     * way (their product is negative), the scroll first pulls the offset back toward zero.
     */
    @Override
    public final long onPreScroll(long available, int source) {
        if (source == 1) {
            boolean active = ReadAloudController.isActive();
            MutableState mutableState = this.jobHolder;
            MutableFloatState graphicsLayerState = this.indicatorOffset;
            MutableFloatState graphicsLayerState2 = this.dragOffset;
            MutableFloatState graphicsLayerState3 = this.offsetState;
            if (active) {
                if (Math.abs(graphicsLayerState3.getFloatValue()) >= 0.5f) {
                    PullRefreshComposables.animateBack(this.scope, graphicsLayerState3, graphicsLayerState2, graphicsLayerState, mutableState);
                    return 0L;
                }
            } else if (!(Math.abs(graphicsLayerState3.getFloatValue()) < 0.5f)) {
                float f = BoundsUtil.getY(available);
                if (f != 0.0f && graphicsLayerState3.getFloatValue() * f < 0.0f) {
                    PullRefreshComposables.cancelJob(mutableState);
                    PullRefreshComposables.updateOffset(graphicsLayerState2, graphicsLayerState3, graphicsLayerState, graphicsLayerState3.getFloatValue() + f);
                    return MathUtils.offset(0.0f, f);
                }
            }
        }
        return 0L;
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        this.refreshingState.setValue(Boolean.FALSE);
        CoroutineScope signal = this.scope;
        MutableFloatState graphicsLayerState = this.offsetState;
        PullRefreshComposables.animateBack(signal, graphicsLayerState, this.dragOffset, this.indicatorOffset, this.jobHolder);
        return new ShapeMath(0L);
    }
}
