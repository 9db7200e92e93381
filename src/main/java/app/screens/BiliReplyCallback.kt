/*
 * Resolves BiliReplyDetailActivity's dependencies from the application's container: kind 0 yields
 * the subscriptions manager, kind 1 the reading progress manager, and any other kind finishes the
 * activity.
 */
package app.screens

import com.pelratia.watchrss.BiliReplyDetailActivity
import com.pelratia.watchrss.WatchRssApplication

// Lazy initializers and callbacks of BiliReplyDetailActivity, picked by kind.
internal class BiliReplyCallback(
    private val activity: BiliReplyDetailActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // These casts throw unless the application is a WatchRssApplication.
            0 -> (activity.application as WatchRssApplication).container.getSubscriptionsManager()
            1 -> (activity.application as WatchRssApplication).container.getReadingProgressManager()
            else -> activity.finish()
        }
    }
}
