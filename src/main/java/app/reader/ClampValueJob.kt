/*
 * Caps the float in selectedIndexState at endValue and keeps selectedIndexFlow in step. It then
 * passes the stored offset, that capped value and the two Long arguments to clampPanOffset, and
 * stores the result. Finally it snaps endValueState to the offset's x and currentIndexState to its
 * y.
 */
package app.reader

import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.common.readFloatState
import app.common.readOffsetState
import app.common.writeOffsetState
import app.common.clampPanOffset
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.clampValueJob(
    endValue: Float,
    selectedIndexFlow: Animatable<Float, AnimationVector1D>,
    ioDispatchers: Long,
    eventsDispatcher: Long,
    endValueState: Animatable<Float, AnimationVector1D>,
    currentIndexState: Animatable<Float, AnimationVector1D>,
    selectedIndexState: MutableState<Float>,
    scrollOffsetState: MutableState<Offset>
) {
    val selectedIndex = selectedIndexState
    // With endValue 3f and a stored 5f, both the state and selectedIndexFlow become 3f; a stored
    // 2f leaves both alone.
    if (readFloatState(selectedIndex) > endValue) {
        selectedIndex.value = endValue
        val location = selectedIndex.value
        selectedIndexFlow.snapTo(location)
    }
    // The value is read again after the cap, so clampPanOffset sees the capped value.
    val newScrollOffset = clampPanOffset(readOffsetState(scrollOffsetState), readFloatState(selectedIndex), ioDispatchers, eventsDispatcher)
    writeOffsetState(newScrollOffset, scrollOffsetState)
    val a = scrollOffsetState.value.x
    endValueState.snapTo(a)
    val s = scrollOffsetState.value.y
    currentIndexState.snapTo(s)
}
