/*
 * Maps REQUEST_CODE to a dependency for BiliPlayerActivity. Code 0 returns the application
 * container, and codes 1 to 4 read the articleRepository, readingProgress, networkClient value and
 * translationService from the activity's appContainer. Any other code builds a FavoriteViewModel
 * over the activity's repository value.
 */
package app.screens

import app.favorite.FavoriteViewModel
import com.pelratia.watchrss.BiliPlayerActivity
import com.pelratia.watchrss.WatchRssApplication

@Suppress("UNUSED_PARAMETER")
class BiliPlayerLambda(
    val activity: BiliPlayerActivity,
    val REQUEST_CODE: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (REQUEST_CODE) {
            0x0 -> {
                return (activity.application as WatchRssApplication).container
            }

            0x1 -> {
                // Unlike code 0, codes 1 to 4 read through the activity's appContainer.value
                // rather than the application object.
                return activity.appContainer.value.articleRepository
            }

            0x2 -> {
                return activity.appContainer.value.readingProgress
            }

            0x3 -> {
                return activity.appContainer.value.networkClient.value
            }

            0x4 -> {
                // The playback cache over that stream cache (ServiceProvider 13).
                return activity.appContainer.value.translationService
            }

            else -> {
                return FavoriteViewModel(activity.repository.value, null)
            }
        }
    }
}
