package app.screens

import app.favorite.BiliViewModelFactory
import app.inject.provider.AppContainer
import com.pelratia.watchrss.BiliSettingsActivity
import com.pelratia.watchrss.WatchRssApplication

// Lazy initializers of BiliSettingsActivity, picked by kind.
internal class BiliSettingsProvider(
    private val activity: BiliSettingsActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 1 and 2 read the container of kind 0 (activity.provider); any other kind builds a
        // factory from the subscription manager and reading progress of kinds 1 and 2.
        return when (kind) {
            0 -> (activity.application as WatchRssApplication).container
            1 -> (activity.provider.value as AppContainer).getSubscriptionsManager()
            2 -> (activity.provider.value as AppContainer).getReadingProgressManager()
            else -> BiliViewModelFactory(activity.settings.value as app.cache.search.FavoriteRepository, activity.repository.value as app.sync3.FeedRepository)
        }
    }
}
