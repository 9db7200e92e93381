package app.reader

import androidx.compose.ui.geometry.Offset
import app.anim.Animatable2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.clampValueJob(
    endValue: Float,
    selectedIndexFlow: Animatable2,
    ioDispatchers: Long,
    eventsDispatcher: Long,
    endValueState: Animatable2,
    currentIndexState: Animatable2,
    selectedIndexState: MutableState<Float>,
    scrollOffsetState: MutableState<Offset>
) {
    val selectedIndex = selectedIndexState
    // Only values above endValue are clamped, and only then is selectedIndexFlow updated.
    if (WatchRssScreens.readFloatState(selectedIndex) > endValue) {
        selectedIndex.value = endValue
        val location = selectedIndex.value
        selectedIndexFlow.update(location)
    }
    // Recomputed on every call from the possibly clamped index.
    val newScrollOffset = WatchRssScreens.computeCenterCropOffset(WatchRssScreens.readColorState(scrollOffsetState), WatchRssScreens.readFloatState(selectedIndex), ioDispatchers, eventsDispatcher)
    WatchRssScreens.writeColorState(newScrollOffset, scrollOffsetState)
    // The written offset's x feeds endValueState and its y feeds currentIndexState.
    val a = scrollOffsetState.value.x
    endValueState.update(a)
    val s = WatchRssScreens.readColorState(scrollOffsetState).y
    currentIndexState.update(s)
}
