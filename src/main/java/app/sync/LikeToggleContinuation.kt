package app.sync

import app.favorite.VideoViewModel

class LikeToggleContinuation(
    private val owner: VideoViewModel,
    private val liked: Boolean,
    private val timeoutMs: Long
) {
    suspend operator fun invoke() {
        // History is reported before the like request, so it stays recorded even if the update
        // below throws.
        owner.reportHistory(like = liked)
        // Read once here; the block below uses these captured values.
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
            dispatcher.a(0L, velocity)
        } else {
            dispatcher.a(velocity, 0L)
        }
    }
}
