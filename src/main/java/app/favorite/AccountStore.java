/*
 * Maps a requested view model class to a new instance wired from one AppContainer. create tries
 * the classes in a fixed order, returns the first whose check passes, and throws
 * IllegalArgumentException naming the class when none does. Every branch reads the container's
 * getters or fields at call time, so each model gets what the container holds then; nothing is
 * cached here.
 */
package app.favorite;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.inject.provider.AppContainer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the settings, add-feed and item view models from the app container; one new factory per
 * request. Item screens read their route arguments from a SavedStateHandle made from the extras.
 */
public final class AccountStore implements ViewModelProvider.Factory {
    /**
     * Set once in the constructor and the only source of every dependency this factory hands out.
     */
    public final AppContainer container;

    public AccountStore(AppContainer container) {
        // A null container is rejected here rather than at the first create.
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        AppContainer container = this.container;
        // isAssignableFrom is true when modelClass is this class or one of its supertypes, so the
        // order of these checks decides which model a broad request gets: asking for ViewModel
        // itself returns a SettingsViewModel.
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(container.getSyncManager(), container.getSubscriptionRepository());
        }
        if (modelClass.isAssignableFrom(UrlInputViewModel.class)) {
            return (T) new UrlInputViewModel(container.getSubscriptionRepository());
        }
        // Only the four route-reading models build a SavedStateHandle, each its own from the same
        // extras, so the other branches also work with extras that lack the entries
        // createSavedStateHandle needs.
        if (modelClass.isAssignableFrom(ItemViewModel.class)) {
            return (T) new ItemViewModel(SavedStateHandleSupport.createSavedStateHandle(extras), container.getSubscriptionRepository());
        }
        if (modelClass.isAssignableFrom(LlmSettingsViewModel.class)) {
            return (T) new LlmSettingsViewModel(container.getSyncManager(), container.getPreviewCache());
        }
        if (modelClass.isAssignableFrom(ChannelHolder.class)) {
            return (T) new ChannelHolder(SavedStateHandleSupport.createSavedStateHandle(extras), container.getSubscriptionRepository());
        }
        if (modelClass.isAssignableFrom(SpeechViewModel.class)) {
            // The read-aloud form is stored next to its API key; the voice test goes through the
            // read-aloud controller's synthesis service.
            return (T) new SpeechViewModel(new settings.SettingsRepository((settings.ApiKeyStore) container.imageLoader.getValue()), (settings.ApiKeyStore) container.imageLoader.getValue(), container.getWidgetTabsController().synthesisService);
        }
        if (modelClass.isAssignableFrom(ChannelViewModel2.class)) {
            return (T) new ChannelViewModel2(SavedStateHandleSupport.createSavedStateHandle(extras), container.getSubscriptionRepository());
        }
        if (modelClass.isAssignableFrom(SessionViewModel.class)) {
            return (T) new SessionViewModel(SavedStateHandleSupport.createSavedStateHandle(extras));
        }
        // Reached only when all eight checks fail.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
