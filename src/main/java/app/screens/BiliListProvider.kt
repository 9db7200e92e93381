package app.screens

import app.cache.search.FavoriteRepository
import app.favorite.BiliViewModelFactory
import com.pelratia.watchrss.BiliListActivity
import com.pelratia.watchrss.WatchRssApplication

// Lazy initializers of BiliListActivity, picked by kind: 0 the api service behind the list, any
// other kind the view model factory.
internal class BiliListProvider(
    private val activity: BiliListActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (activity.application as WatchRssApplication).container.getSubscriptionsManager()
            else -> BiliViewModelFactory(activity.list.value as FavoriteRepository, null)
        }
    }
}
