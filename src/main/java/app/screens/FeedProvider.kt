/*
 * Supplies the feed screen's view-model factory and its callbacks, chosen by kind. The callbacks
 * close the screen, open read-aloud playback or channel detail, clear pending ids, refresh, or
 * enlarge the page. Every kind except 0 returns Unit.
 */
package app.screens

import android.content.Intent
import com.pelratia.watchrss.ChannelDetailActivity
import com.pelratia.watchrss.FeedActivity
import com.pelratia.watchrss.ReadAloudPlaybackActivity
import com.pelratia.watchrss.WatchRssApplication
import app.favorite.AppViewModelFactory

// Lazy initializers and callbacks of FeedActivity, picked by kind.
internal class FeedProvider(
    private val activity: FeedActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return AppViewModelFactory((activity.application as WatchRssApplication).container)
            1 -> { activity.finish(); return Unit }
            // Opens playback only if allowNavigation agrees. It then falls through to the Unit
            // return at the end.
            2 -> if (SwipeBackActivity.allowNavigation(activity)) activity.startActivity(ReadAloudPlaybackActivity.createIntent(activity))
            3 -> { activity.pendingChannelId.value = null; return Unit }
            4 -> { activity.pendingItemId.value = null; return Unit }
            5 -> {
                // Channel detail opens only when consumeChannelRequest returns false and
                // navigation is allowed.
                if (!activity.consumeChannelRequest() && SwipeBackActivity.allowNavigation(activity)) {
                    val channelId = activity.intent.getLongExtra("channelId", 0L)
                    // A missing extra reads as the default 0, so it is skipped along with negative
                    // ids.
                    if (channelId > 0L) {
                        activity.startActivity(
                            Intent(activity, ChannelDetailActivity::class.java).apply {
                                putExtra("channelId", channelId)
                            },
                        )
                    }
                }
            }
            6 -> activity.viewModel.refresh()
            else -> {
                // Grow the page size by 8, capped at 200.
                val value = activity.viewModel
                val limit = value.limit
                // For example, a limit of 40 becomes 48, 196 becomes 200, and 200 stays at 200.
                limit.value = minOf(limit.value + 8, 200)
            }
        }
        return Unit
    }
}
