/*
 * Supplies the Bilibili search screen's values and its close callback, chosen by kind. Kinds 0 and
 * 1 give container managers, and kind 2 gives a factory combining the activity's bilibili and list
 * values.
 */
package app.screens

import app.favorite.BiliViewModelFactory
import com.pelratia.watchrss.BiliSearchActivity
import com.pelratia.watchrss.WatchRssApplication

// Lazy initializers and callbacks of BiliSearchActivity, picked by kind.
internal class BiliSearchProvider(
    private val activity: BiliSearchActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (activity.application as WatchRssApplication).container.getSubscriptionsManager()
            1 -> return (activity.application as WatchRssApplication).container.getReadingProgressManager()
            2 -> return BiliViewModelFactory(activity.bilibili.value as app.cache.search.FavoriteRepository, activity.list.value as app.sync3.FeedRepository)
            // Kind 3 and every kind above 2 finish the activity and return Unit, so the caller
            // always gets a non-null result.
            3 -> { activity.finish(); return Unit }
            else -> { activity.finish(); return Unit }
        }
    }
}
