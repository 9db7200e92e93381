/*
 * Runs one of several home-feed actions when the object is invoked as a no-argument function,
 * chosen by the kind passed at construction. Kind 0 builds a view-model factory from the
 * application container and returns it. Every other kind acts on the activity, by opening a
 * screen, going back, opening a feed or clearing pendingAction, and returns Unit.
 */
package app.screens

import android.content.Intent
import com.pelratia.watchrss.AddRssActivity
import com.pelratia.watchrss.BeianActivity
import com.pelratia.watchrss.HomeFeedListActivity
import com.pelratia.watchrss.ProfileActivity
import com.pelratia.watchrss.ReadAloudPlaybackActivity
import com.pelratia.watchrss.RssRecommendActivity
import com.pelratia.watchrss.WatchRssApplication
import app.favorite.AppViewModelFactory

class HomeFeedActions(private val activity: HomeFeedListActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return AppViewModelFactory((activity.application as WatchRssApplication).container)
            1 -> activity.openScreen(Intent(activity, ProfileActivity::class.java))
            // Kind 2 opens the recommendation screen only when isBusy() is false; otherwise the
            // call does nothing.
            2 -> if (!activity.isBusy()) activity.openScreen(Intent(activity, RssRecommendActivity::class.java))
            3 -> activity.onBackPressedDispatcher.onBackPressed()
            4 -> activity.openScreen(Intent(activity, AddRssActivity::class.java))
            5 -> activity.openScreen(BeianActivity.createIntent(activity))
            6 -> activity.openScreen(ReadAloudPlaybackActivity.createIntent(activity))
            // Any kind above 7 falls through to clearing pendingAction.
            7 -> activity.openFeed(null)
            else -> activity.pendingAction.value = null
        }
        return Unit
    }
}
