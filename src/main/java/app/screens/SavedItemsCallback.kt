/*
 * A no-argument callback for the saved items screen whose kind picks the action. Kind 0 builds a
 * view model factory from the application container, kind 1 deletes the selected saved item, and
 * every other kind opens read-aloud playback. Kind 1 and the other kinds return Unit.
 */
package app.screens

import com.pelratia.watchrss.ReadAloudPlaybackActivity
import app.viewmodels.SavedItemsViewModelFactory
import app.sync3.SavedItem
import com.pelratia.watchrss.SavedItemsActivity
import com.pelratia.watchrss.WatchRssApplication

class SavedItemsCallback(
    val activity: SavedItemsActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val container = (activity.application as WatchRssApplication).container
            SavedItemsViewModelFactory(container)
        }
        1 -> {
            // Applies the pending removal and clears it
            val item = activity.selectedFilter.value as SavedItem?
            if (item != null) {
                activity.viewModel.deleteItem(item.item.id)
                // Any pending filter job is cancelled and dropped before the selection is cleared,
                // so no leftover job stays attached.
                activity.filterJob?.cancel()
                activity.filterJob = null
                activity.selectedFilter.value = null
            }
            Unit
        }
        else -> {
            // Negative kinds also land here; the read-aloud screen opens only when allowNavigation
            // permits it.
            if (SwipeBackActivity.allowNavigation(activity)) {
                activity.startActivity(ReadAloudPlaybackActivity.createIntent(activity))
            }
            Unit
        }
    }
}
