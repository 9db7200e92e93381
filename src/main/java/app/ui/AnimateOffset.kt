package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Moves a dragged row's offset to [target] (ComposableDispatcher's drag path launches one per
 * drag delta, the target already clamped): the offset follows the finger, so it snaps rather
 * than animates. [kind] 3 is the only variant built.
 */
class AnimateOffset(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.snapTo(target)
    }
}
