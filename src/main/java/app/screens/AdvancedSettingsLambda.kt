package app.screens

import app.favorite.AccountStore
import com.pelratia.watchrss.AdvancedSettingsActivity
import com.pelratia.watchrss.WatchRssApplication

/**
 * REQUEST_CODE 0 returns the application container. Any other value wraps repository.value (the container) in a
 * new AccountStore, one per call.
 */
@Suppress("UNUSED_PARAMETER")
class AdvancedSettingsLambda(
    val activity: AdvancedSettingsActivity,
    val REQUEST_CODE: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (REQUEST_CODE) {
            0x0 -> {
                return (activity.application as WatchRssApplication).container
            }

            else -> {
                return AccountStore(activity.repository.value as app.inject.provider.AppContainer)
            }
        }
    }
}
