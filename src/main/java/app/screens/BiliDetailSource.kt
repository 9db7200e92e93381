package app.screens

import app.cache.search.FavoriteRepository
import app.favorite.BiliViewModelFactory
import app.sync3.FeedRepository
import com.pelratia.watchrss.BiliDetailActivity
import com.pelratia.watchrss.WatchRssApplication

/**
 * Kinds 0 to 2 return container services. Any other kind builds the view model factory from the
 * services of kinds 0 and 1 (the activity's aid and bvid lazies hold them).
 */
class BiliDetailSource(private val activity: BiliDetailActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        0 -> (activity.application as WatchRssApplication).container.getSubscriptionsManager()
        1 -> (activity.application as WatchRssApplication).container.getReadingProgressManager()
        2 -> (activity.application as WatchRssApplication).container.getSyncManager()
        else -> BiliViewModelFactory(activity.aid.value as FavoriteRepository, activity.bvid.value as FeedRepository)
    }
}
