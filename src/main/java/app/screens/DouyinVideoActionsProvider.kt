/*
 * Gives the video-actions screen one of three values by kind: its app container (0), its
 * reading-progress manager (1) or its RSS cache manager (2). Any other kind finishes the activity
 * and returns Unit.
 */
package app.screens

import com.pelratia.watchrss.DouyinVideoActionsActivity
import com.pelratia.watchrss.WatchRssApplication

// Lazy initializers and callbacks of DouyinVideoActionsActivity, picked by kind.
internal class DouyinVideoActionsProvider(
    private val activity: DouyinVideoActionsActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (activity.application as WatchRssApplication).container
            1 -> activity.container.getReadingProgressManager()
            2 -> activity.container.getRssCacheManager()
            else -> activity.finish()
        }
    }
}
