package ui.controls

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ScreenContentLambda launches for a rotary scroll: scrolls [state] by [delta]
 * pixels. kind 1 is built for a ScrollState, kind 0 for a LazyListState; both scroll the same way.
 * The Java callers pass a null completion, as R8 left it in the constructor.
 */
class ScrollByTask(
    private val state: ScrollableState,
    private val delta: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollBy(delta)
    }
}
