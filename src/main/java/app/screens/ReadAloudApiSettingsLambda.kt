package app.screens

import androidx.lifecycle.lifecycleScope
import app.ui.ActionCoroutine
import app.favorite.AccountStore
import com.pelratia.watchrss.ReadAloudApiSettingsActivity
import com.pelratia.watchrss.WatchRssApplication
import kotlinx.coroutines.launch

/**
 * REQUEST_CODE 0 returns the application container and 1 an AccountStore over settingsLambda.value (the container).
 * Any other value launches a screen action and returns Unit.
 */
@Suppress("UNUSED_PARAMETER")
class ReadAloudApiSettingsLambda(
    val activity: ReadAloudApiSettingsActivity,
    val REQUEST_CODE: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (REQUEST_CODE) {
            0x0 -> {
                return (activity.application as WatchRssApplication).container
            }

            0x1 -> {
                return AccountStore(activity.settingsLambda.value as app.inject.provider.AppContainer)
            }

            else -> {
                // The action runs in lifecycleScope, so it ends with the activity. This call
                // returns at once without waiting for it.
                activity.lifecycleScope.launch(block = ActionCoroutine(8, null, activity) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return Unit
            }
        }
    }
}
