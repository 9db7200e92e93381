/*
 * LikeToggleContinuation reports history with the like flag, then runs updateLike for the current
 * bvId inside observeLikeStatus. PostFlingContinuation sends the whole velocity to its holder's
 * dispatcher as either consumed or available.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import androidx.compose.ui.unit.Velocity
import app.favorite.VideoViewModel

class LikeToggleContinuation(
    private val owner: VideoViewModel,
    private val liked: Boolean,
    private val timeoutMs: Long
) {
    suspend operator fun invoke() {
        owner.reportHistory(liked = liked)
        val repository = owner.repository
        val bvId = owner.bvId
        repository.observeLikeStatus("like", timeoutMs, "like=$liked", null) {
            repository.updateLike(timeoutMs, liked, bvId)
        }
    }
}

class PostFlingContinuation(
    private val consumed: Boolean,
    private val holder: FlingViewHolder,
    private val velocity: Long
) {
    suspend operator fun invoke() {
        val dispatcher = holder.dispatcher
        // Report the fling velocity as consumed or as left over, depending on the child
        if (!consumed) {
            // Velocity(0L) packs two zero floats, so the side not chosen is zero on both axes.
            dispatcher.dispatchPostFling(Velocity(0L), Velocity(velocity))
        } else {
            dispatcher.dispatchPostFling(Velocity(velocity), Velocity(0L))
        }
    }
}
