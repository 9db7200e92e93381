package app.database

import app.common.writeOffsetState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * A merged coroutine body of the first commit ([kind] says which block). The tree builds only
 * kind 10: app.reader.ArticleImage's reset effect, relaunched when the container or the bitmap
 * size changes, which puts the zoom back to scale 1 with no pan: the scale and pan states, and the
 * three Animatables that mirror them (scale, pan x, pan y, in the order ClampValueJob and
 * ScanFlowJob use them). Other kinds fail loudly, like ItemTask's unwritten kinds.
 */
class LoadContinuation(
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val offsetXAnimatable: Animatable<Float, AnimationVector1D>,
    private val offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    private val scaleState: MutableState<Any?>,
    private val panState: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 10) throw IllegalStateException("LoadContinuation kind $kind is not written")
        scaleState.value = 1f
        writeOffsetState(0L, panState)
        scaleAnimatable.snapTo(1f)
        offsetXAnimatable.snapTo(0f)
        offsetYAnimatable.snapTo(0f)
    }
}
