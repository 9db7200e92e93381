/*
 * Resolves one object per call from the application's shared container, chosen by kind; the
 * fallback kind ends the screen and yields Unit.
 */
package app.screens

import com.pelratia.watchrss.BiliCommentActivity
import com.pelratia.watchrss.WatchRssApplication

class BiliCommentProvider(
    val activity: BiliCommentActivity,
    val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 and 1 return shared services. Any other kind finishes the activity.
     */
    override fun invoke(): Any? = when (kind) {
        // Throws ClassCastException if the application is another class.
        0 -> (activity.application as WatchRssApplication).container.getSubscriptionsManager()
        1 -> (activity.application as WatchRssApplication).container.getReadingProgressManager()
        else -> {
            activity.finish()
            Unit
        }
    }
}
