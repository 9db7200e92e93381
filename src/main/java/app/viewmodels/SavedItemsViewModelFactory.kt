/*
 * Gives ViewModelProvider a SavedItemsViewModel built from the creation extras and the container;
 * the saved-state handle made from the extras carries the "type" extra that picks which list is
 * shown.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.inject.provider.AppContainer

/** Builds SavedItemsActivity's view model (SavedItemsCallback kind 0) over the RSS repository. */
class SavedItemsViewModelFactory(@JvmField val container: AppContainer) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException naming that class.
        require(modelClass.isAssignableFrom(SavedItemsViewModel::class.java)) { "Unknown ViewModel class: " + modelClass.name }
        return SavedItemsViewModel(extras.createSavedStateHandle(), container.getReadingProgressManager()) as T
    }
}
