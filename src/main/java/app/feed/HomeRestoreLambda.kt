/*
 * Mode 0 tests whether a number is positive. Any other mode waits ten seconds and then logs the
 * playback cache's pinned preview ids, joined by commas, when there are any.
 */
package app.feed

import app.debug.AppLog
import douyin.playback.PlaybackCache
import app.ui.MappingLambda
import kotlinx.coroutines.delay

class HomeRestoreLambda(
    private val mode: Int,
) : suspend (Any?) -> Any {

    override suspend fun invoke(value: Any?): Any {
        when (mode) {
            // toInt truncates, so 0.9 becomes 0 and gives false.
            0 -> return (value as Number).toInt() > 0
            else -> {
                delay(10_000L)
                val previewIds = PlaybackCache.manager.pinnedPreviewIds()
                if (previewIds.isNotEmpty()) {
                    AppLog.log(
                        "HomeFeedList",
                        "home restore douyin pinned previews ids=" + previewIds.joinToString(",", transform = MappingLambda(26) as (Any?) -> CharSequence)
                    )
                }
            }
        }
        // Non-zero modes always return Unit.
        return Unit
    }
}
