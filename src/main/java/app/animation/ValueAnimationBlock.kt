/*
 * Runs one step of DragState's sequence on the owner's shared Animatables. caseIndex 0, 1 and 2
 * repeat the three enter tweens, and any other index runs the 150 ms alpha fade-out.
 */
package app.animation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ValueAnimationBlock(
    private val owner: DragState,
    private val caseIndex: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Negative or large indexes also fall to the fade-out branch.
        when (caseIndex) {
            0 -> owner.alphaAnimatable.animateTo(1f, tween(75, easing = LinearEasing))
            1 -> owner.scaleAnimatable.animateTo(1f, tween(225, easing = FastOutSlowInEasing))
            2 -> owner.rotationAnimatable.animateTo(1f, tween(225, easing = LinearEasing))
            else -> owner.alphaAnimatable.animateTo(0f, tween(150, easing = LinearEasing))
        }
    }
}
