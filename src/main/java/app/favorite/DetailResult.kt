package app.favorite

/**
 * What PlayerViewModel.loadVideoInfo gives back: the resolved part to request a play URL for, or
 * the failure to show (the API's message and code; no message when the ids or pages were missing).
 */
class DetailFailure(
    @JvmField val message: String? = null,
    @JvmField val code: Int = 0,
)

/** The video and part loadVideoInfo settled on. */
class ResolvedTarget(@JvmField val target: PlaybackTarget)

class DetailSuccess(@JvmField val resolved: ResolvedTarget)
