package app.screens

import com.pelratia.watchrss.BiliCommentActivity
import com.pelratia.watchrss.WatchRssApplication

class BiliCommentCallback(
    val activity: BiliCommentActivity,
    val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 and 1 return shared services. Any other kind finishes the activity.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (activity.application as WatchRssApplication).container.subscriptionManager
        1 -> (activity.application as WatchRssApplication).container.readingProgress
        else -> {
            activity.finish()
            Unit
        }
    }
}
