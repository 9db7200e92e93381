/*
 * Kind 0 supplies the search screen's view-model factory built on the app container. Any other
 * kind opens read-aloud playback when SwipeBackActivity.allowNavigation permits.
 */
package app.screens

import com.pelratia.watchrss.ReadAloudPlaybackActivity
import com.pelratia.watchrss.RssSearchActivity
import com.pelratia.watchrss.WatchRssApplication
import app.favorite.AppViewModelFactory

// Lazy initializers and callbacks of RssSearchActivity, picked by kind.
internal class RssSearchProvider(
    private val activity: RssSearchActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AppViewModelFactory((activity.application as WatchRssApplication).container)
            else -> {
                if (SwipeBackActivity.allowNavigation(activity)) {
                    activity.startActivity(
                        ReadAloudPlaybackActivity.createIntent(activity),
                    )
                }
                // The explicit Unit is needed because an if without else cannot be the value of a
                // when branch.
                Unit
            }
        }
    }
}
