/*
 * Maps a requested class to a new model built from the container's getters. create walks a fixed
 * list of six classes and returns one for the first that modelClass is assignable from, throwing
 * for anything else. Three of them also read route arguments through a SavedStateHandle built from
 * the extras; the rest use the extras only for the null check.
 */
package app.favorite;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.inject.provider.AppContainer;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkMonitor;

/**
 * Builds the view models of the home feed and first-run screens from the app container.
 */
public final class AppViewModelFactory implements ViewModelProvider.Factory {
    public final AppContainer container;

    public AppViewModelFactory(AppContainer container) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // Checks run in order and also accept supertypes, so a request for ViewModel itself yields
        // a PageLoader.
        if (modelClass.isAssignableFrom(PageLoader.class)) {
            return (T) new PageLoader(this.container.getSubscriptionRepository());
        }
        if (modelClass.isAssignableFrom(ConnectionViewModel.class)) {
            // The container's service 16 is the network monitor.
            return (T) new ConnectionViewModel(this.container.getSyncManager(), (NetworkMonitor) this.container.cacheManager.getValue());
        }
        if (modelClass.isAssignableFrom(ItemDetailViewModel.class)) {
            // createSavedStateHandle needs the owner entries in extras, so this branch and the two
            // that also build a handle fail when the caller's extras lack them; the other three
            // branches do not.
            return (T) new ItemDetailViewModel(SavedStateHandleSupport.createSavedStateHandle(extras), this.container.getReadingProgressManager(), this.container.getSyncManager());
        }
        if (modelClass.isAssignableFrom(LlmSummaryViewModel.class)) {
            return (T) new LlmSummaryViewModel(this.container.getReadingProgressManager(), this.container.getSyncManager(), this.container.getPreviewCache());
        }
        if (modelClass.isAssignableFrom(ChannelState.class)) {
            return (T) new ChannelState(SavedStateHandleSupport.createSavedStateHandle(extras), this.container.getReadingProgressManager());
        }
        if (modelClass.isAssignableFrom(viewmodel.RssSearchViewModel.class)) {
            return (T) new viewmodel.RssSearchViewModel(SavedStateHandleSupport.createSavedStateHandle(extras), this.container.getReadingProgressManager());
        }
        // Carries the requested class name so an unhandled class shows in the message.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
