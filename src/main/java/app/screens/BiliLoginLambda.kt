/*
 * Serves BiliLoginActivity by REQUEST_CODE: code 0 returns the container's articleRepository, code
 * 1 builds a FavoriteViewModel from the activity's api value, and any other code finishes the
 * screen with RESULT_OK.
 */
package app.screens

import android.app.Activity
import app.cache.search.FavoriteRepository
import app.favorite.FavoriteViewModel
import com.pelratia.watchrss.BiliLoginActivity
import com.pelratia.watchrss.WatchRssApplication

@Suppress("UNUSED_PARAMETER")
class BiliLoginLambda(
    val activity: BiliLoginActivity,
    val REQUEST_CODE: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (REQUEST_CODE) {
            0x0 -> {
                return (activity.application as WatchRssApplication).container.articleRepository
            }

            0x1 -> {
                return FavoriteViewModel(activity.api.value as FavoriteRepository, null)
            }

            else -> {
                // The result is set before finish() so the calling screen receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return Unit
            }
        }
    }
}
