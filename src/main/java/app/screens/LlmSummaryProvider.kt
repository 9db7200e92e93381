package app.screens

import com.pelratia.watchrss.LlmConnectivityActivity
import com.pelratia.watchrss.LlmSummaryActivity
import com.pelratia.watchrss.WatchRssApplication
import app.favorite.AppViewModelFactory

// Lazy initializers and callbacks of LlmSummaryActivity, picked by kind.
internal class LlmSummaryProvider(
    private val activity: LlmSummaryActivity,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 gives the LLM summary screen its view-model factory from the app container. Any other
     * kind opens the connectivity screen for the activity's summaryItemId.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AppViewModelFactory((activity.application as WatchRssApplication).container)
            else -> activity.startActivity(LlmConnectivityActivity.createIntent(activity, activity.summaryItemId))
        }
    }
}
