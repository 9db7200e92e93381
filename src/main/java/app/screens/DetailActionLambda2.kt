/*
 * Starts a follow-up screen for one article from the detail screen, suspending first to read
 * settings. Code 0 chooses between the summary screen and the LLM connectivity screen using two
 * settings flows. Any other code either starts read-aloud playback or opens the read-aloud API
 * settings. Every path sets summaryPending to true before starting the next activity.
 */
package app.screens

import android.content.Intent
import com.pelratia.watchrss.DetailActivity
import com.pelratia.watchrss.LlmConnectivityActivity
import com.pelratia.watchrss.LlmSummaryActivity
import com.pelratia.watchrss.ReadAloudApiSettingsActivity
import com.pelratia.watchrss.ReadAloudPlaybackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

@Suppress("UNUSED_PARAMETER")
class DetailActionLambda2(
    val activity: DetailActivity,
    val itemId: Long,
    val REQUEST_CODE: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (REQUEST_CODE) {
            0x0 -> {
                // Summary counts as enabled only when the first llmEnabled value is true and the
                // first llmBaseUrl value is not blank. For example, llmEnabled set with a base URL
                // of only spaces still opens the connectivity screen. The URL flow is read only
                // when llmEnabled is true.
                val summaryEnabled =
                    if (!activity.container.getSyncManager().llmEnabled.first()) false else activity.container.getSyncManager().llmBaseUrl.first().isNotBlank()
                activity.summaryPending.value = true
                val intent = if (summaryEnabled)
                    Intent(activity, LlmSummaryActivity::class.java)
                        .putExtra("item_id", itemId)
                else
                    LlmConnectivityActivity.createIntent(activity, itemId)
                activity.startActivity(intent)
            }

            else -> {
                val apiReady = activity.container.getWidgetTabsController().isReady()
                if (apiReady) {
                    activity.container.getWidgetTabsController().play(itemId)
                    activity.summaryPending.value = true
                    activity.startActivity(
                        ReadAloudPlaybackActivity.createIntent(activity)
                    )
                } else {
                    activity.summaryPending.value = true
                    activity.startActivity(
                        Intent(activity, ReadAloudApiSettingsActivity::class.java)
                            .putExtra("item_id", itemId)
                    )
                }
            }
        }
    }
}
