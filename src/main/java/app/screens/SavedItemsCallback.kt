package app.screens

import app.ui.readAloudIntent
import app.viewmodel.SavedItemsViewModelFactory
import com.pelratia.watchrss.SavedItemsActivity
import com.pelratia.watchrss.WatchRssApplication

class SavedItemsCallback(
    val activity: SavedItemsActivity,
    val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 builds the view model factory, 1 applies the pending delete, and any other value
     * opens read-aloud.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val container = (activity.application as WatchRssApplication).container
            SavedItemsViewModelFactory(container)
        }
        1 -> {
            // Applies the pending removal and clears it
            val item = activity.pendingDelete.value
            // With nothing pending, this does nothing.
            if (item != null) {
                activity.viewModel.deleteItem(item.entry.id)
                // Cancels the pending job so it cannot act on an item already deleted.
                activity.pendingDeleteJob?.cancel()
                activity.pendingDeleteJob = null
                activity.pendingDelete.value = null
            }
            Unit
        }
        else -> {
            if (canOpenReadAloud(activity)) {
                activity.startActivity(readAloudIntent(activity))
            }
            Unit
        }
    }
}
