/*
 * Code 0 returns the application's container. Code 1 reads the rssRepository value, and any other
 * code the reading progress manager, from the activity's appContainer value cast to AppContainer.
 */
package app.screens

import com.pelratia.watchrss.DouyinChannelInfoActivity
import com.pelratia.watchrss.WatchRssApplication
import app.inject.provider.AppContainer

@Suppress("UNUSED_PARAMETER")
class DouyinChannelInfoLambda(
    val activity: DouyinChannelInfoActivity,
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

            else -> {
                return (activity.appContainer.value as AppContainer).getReadingProgressManager()
            }
        }
    }
}
