package app.screens

import app.cache.search.FavoriteRepository
import app.favorite.BiliViewModelFactory
import com.pelratia.watchrss.BiliLoginActivity
import com.pelratia.watchrss.WatchRssApplication

// Lazy initializers of BiliLoginActivity, picked by kind: 0 the api service, any other kind the
// view model factory.
internal class BiliLoginProvider(
    private val activity: BiliLoginActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Like the channel-info screen, login has no reading progress: the factory gets null.
        return when (kind) {
            0 -> (activity.application as WatchRssApplication).container.getSubscriptionsManager()
            else -> BiliViewModelFactory(activity.api.value as FavoriteRepository, null)
        }
    }
}
