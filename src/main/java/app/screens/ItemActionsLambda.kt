/*
 * Code 0 returns the application container. Codes 1 and 2 treat the activity's titleLazy value as
 * the AppContainer, for its sync manager or a new AccountStore. Codes 3 and 4 may launch an
 * ItemActionTask on the actions view model's scope before finishing, and other codes only finish.
 */
package app.screens

import androidx.lifecycle.viewModelScope
import app.favorite.AccountStore
import app.favorite.ItemActionTask
import com.pelratia.watchrss.ItemActionsActivity
import com.pelratia.watchrss.WatchRssApplication
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
class ItemActionsLambda(
    val activity: ItemActionsActivity,
    val REQUEST_CODE: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (REQUEST_CODE) {
            0x0 -> {
                return (activity.application as WatchRssApplication).container
            }

            0x1 -> {
                return (activity.titleLazy.value as app.inject.provider.AppContainer).getSyncManager()
            }

            0x2 -> {
                return AccountStore(activity.titleLazy.value as app.inject.provider.AppContainer)
            }

            0x3 -> {
                val vm = activity.getActionsViewModel()
                // An itemId of 0 or below skips the launch, but the screen still finishes; code 4
                // differs only in passing task code 2.
                if (vm.itemId > 0) vm.viewModelScope.launch(block = ItemActionTask(vm, null, 1))
                activity.finish()
                return Unit
            }

            0x4 -> {
                val vm = activity.getActionsViewModel()
                if (vm.itemId > 0) vm.viewModelScope.launch(block = ItemActionTask(vm, null, 2))
                activity.finish()
                return Unit
            }

            else -> {
                activity.finish()
                return Unit
            }
        }
    }
}
