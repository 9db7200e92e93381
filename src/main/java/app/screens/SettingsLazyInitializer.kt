package app.screens

import app.favorite.AccountStore
import com.pelratia.watchrss.SettingsActivity
import com.pelratia.watchrss.WatchRssApplication

// Lazy initializers of SettingsActivity, picked by kind. Kinds 0 and 1 are the playback observer
// and the feed repository SettingsScreen passes to the settings body, kind 2 the settings
// repository; any other kind is the view model factory.
internal class SettingsLazyInitializer(
    private val activity: SettingsActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val container = (activity.application as WatchRssApplication).container
        return when (kind) {
            0 -> container.rssCacheManager
            1 -> container.readingProgressManager
            2 -> container.getSyncManager()
            else -> AccountStore(container)
        }
    }
}
