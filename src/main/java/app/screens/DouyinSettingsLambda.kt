/*
 * Code 0 returns the application container, and codes 1 and 2 read the rssRepository value and the
 * reading progress manager from the activity's appContainer. Any other code returns a new
 * DouyinSettingsCallbacks bound to the activity, one per call.
 */
package app.screens

import com.pelratia.watchrss.DouyinSettingsActivity
import com.pelratia.watchrss.WatchRssApplication
import app.inject.provider.AppContainer

@Suppress("UNUSED_PARAMETER")
class DouyinSettingsLambda(
    val activity: DouyinSettingsActivity,
    val REQUEST_CODE: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (REQUEST_CODE) {
            0x0 -> {
                return (activity.application as WatchRssApplication).container
            }

            0x1 -> {
                return (activity.appContainer.value as AppContainer).rssRepository.value
            }

            0x2 -> {
                return (activity.appContainer.value as AppContainer).getReadingProgressManager()
            }

            else -> {
                return DouyinSettingsCallbacks(activity)
            }
        }
    }
}
