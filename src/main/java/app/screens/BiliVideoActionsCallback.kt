/*
 * A no-argument callback whose kind picks the result: kinds 0 to 3 return the app container or one
 * of the activity container's services, and any other kind finishes the activity.
 */
package app.screens

import com.pelratia.watchrss.BiliVideoActionsActivity
import com.pelratia.watchrss.WatchRssApplication

class BiliVideoActionsCallback(
    val activity: BiliVideoActionsActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (activity.application as WatchRssApplication).container
        1 -> activity.container.subscriptionManager
        2 -> activity.container.readingProgress
        3 -> activity.container.getSyncManager()
        else -> {
            activity.finish()
            Unit
        }
    }
}
