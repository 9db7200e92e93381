package app.player

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.ui.GestureFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The thumbnail's press while its list scrolls (app.reader.collectThumbnail): a press that ends in
 * a release (a tap, not a drag) gives the feedback and hands the loaded thumbnail, or the decode
 * size while none is loaded, to onValue on scope.
 */
@Suppress("UNUSED_PARAMETER")
fun PressHandler(
    scope: CoroutineScope,
    onValue: (Any?) -> Unit,
    decodeSize: Int,
    feedback: GestureFeedback,
    thumbnail: MutableState<Bitmap?>,
    unused: Any?,
): suspend PressGestureScope.(Offset) -> Unit = {
    if (tryAwaitRelease()) {
        feedback.perform()
        scope.launch { onValue(thumbnail.value ?: decodeSize) }
    }
}
