/*
 * Supplies two lazily built values for the Bilibili channel-info screen: kind 0 gives the
 * container's subscriptions manager, and any other kind a view-model factory over the activity's
 * bilibili value.
 */
package app.screens

import app.favorite.BiliViewModelFactory
import com.pelratia.watchrss.BiliChannelInfoActivity
import com.pelratia.watchrss.WatchRssApplication

// Lazy initializers of BiliChannelInfoActivity, picked by kind.
internal class BiliChannelInfoProvider(
    private val activity: BiliChannelInfoActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // The cast to WatchRssApplication throws if the activity runs under any other
            // Application class.
            0 -> (activity.application as WatchRssApplication).container.getSubscriptionsManager()
            else -> BiliViewModelFactory(activity.bilibili.value as app.cache.search.FavoriteRepository, null)
        }
    }
}
