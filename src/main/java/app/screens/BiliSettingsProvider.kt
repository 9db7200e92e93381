package app.screens

import app.favorite.BiliViewModelFactory
import com.pelratia.watchrss.BiliSettingsActivity
import com.pelratia.watchrss.WatchRssApplication

// Lazy initializers of BiliSettingsActivity, picked by kind.
internal class BiliSettingsProvider(
    private val activity: BiliSettingsActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 1 and 2 read activity.container; any other kind builds a factory from the
        // activity's subscription manager and reading progress.
        return when (kind) {
            0 -> (activity.application as WatchRssApplication).container
            1 -> activity.container.subscriptionManager
            2 -> activity.container.readingProgress
            else -> BiliViewModelFactory(activity.subscriptionManager, activity.readingProgress)
        }
    }
}
