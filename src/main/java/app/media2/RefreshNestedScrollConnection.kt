package app.media2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import ui.controls.RotaryInputState
import kotlin.math.abs

/**
 * 跟踪下拉刷新手势的嵌套滚动连接器。
 *
 * Kotlin, because the connection's callbacks take value classes (Offset, Velocity,
 * NestedScrollSource) and so have JVM names a Java class cannot override.
 *
 * Every argument is remembered state from RefreshContent. offsetState holds the raw offset,
 * dragOffset the height used for clamping and damping, indicatorOffset the damped result,
 * jobHolder the running settle job, and refreshingState a flag for side-effect overscroll.
 */
class RefreshNestedScrollConnection(
    @JvmField val offsetState: MutableFloatState,
    @JvmField val scope: CoroutineScope,
    @JvmField val dragOffset: MutableFloatState,
    @JvmField val indicatorOffset: MutableFloatState,
    @JvmField val jobHolder: MutableState<Any?>,
    @JvmField val refreshingState: MutableState<Boolean>,
) : NestedScrollConnection {

    /**
     * Vertical scroll the child left unused becomes overscroll. An offset below 0.5 in magnitude
     * counts as at rest throughout this class.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (available.y != 0.0f) {
            if (source == NestedScrollSource.UserInput) {
                // With the controller inactive, a running settle is cancelled, the flag is cleared
                // and the whole leftover moves the offset. All vertical leftover is reported as
                // consumed.
                if (!RotaryInputState.isActive()) {
                    refreshingState.value = false
                    PullRefreshComposables.cancelJob(jobHolder)
                    val current = offsetState.floatValue
                    PullRefreshComposables.updateOffset(dragOffset, offsetState, indicatorOffset, available.y + current)
                    return Offset(0.0f, available.y)
                }
                // While the controller is active, a displaced offset is settled back and nothing
                // is consumed.
                if (abs(offsetState.floatValue) >= 0.5f) {
                    PullRefreshComposables.animateBack(scope, offsetState, dragOffset, indicatorOffset, jobHolder)
                    return Offset.Zero
                }
            } else if (source == NestedScrollSource.SideEffect) {
                // Only the first side-effect leftover at rest moves the offset and starts a settle.
                // The flag then blocks restarts until a fling callback clears it. All vertical
                // leftover is claimed either way.
                if (!refreshingState.value && abs(offsetState.floatValue) < 0.5f) {
                    val current = offsetState.floatValue
                    PullRefreshComposables.updateOffset(dragOffset, offsetState, indicatorOffset, (available.y * 1.0f) + current)
                    refreshingState.value = true
                    PullRefreshComposables.animateBack(scope, offsetState, dragOffset, indicatorOffset, jobHolder)
                }
                return Offset(0.0f, available.y)
            }
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        refreshingState.value = false
        if (abs(offsetState.floatValue) < 0.5f) {
            return Velocity.Zero
        }
        PullRefreshComposables.animateBack(scope, offsetState, dragOffset, indicatorOffset, jobHolder)
        return Velocity.Zero
    }

    /**
     * Runs before the child scrolls. When the offset is displaced and the scroll points the other
     * way (their product is negative), the scroll first pulls the offset back toward zero.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.UserInput) {
            val active = RotaryInputState.isActive()
            if (active) {
                if (abs(offsetState.floatValue) >= 0.5f) {
                    PullRefreshComposables.animateBack(scope, offsetState, dragOffset, indicatorOffset, jobHolder)
                    return Offset.Zero
                }
            } else if (!(abs(offsetState.floatValue) < 0.5f)) {
                val f = available.y
                if (f != 0.0f && offsetState.floatValue * f < 0.0f) {
                    PullRefreshComposables.cancelJob(jobHolder)
                    PullRefreshComposables.updateOffset(dragOffset, offsetState, indicatorOffset, offsetState.floatValue + f)
                    return Offset(0.0f, f)
                }
            }
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        refreshingState.value = false
        PullRefreshComposables.animateBack(scope, offsetState, dragOffset, indicatorOffset, jobHolder)
        return Velocity.Zero
    }
}
