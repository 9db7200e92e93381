/*
 * Maps a requested class to a new model over the two repositories given at construction. The three
 * models that take no route arguments are tried first, before any SavedStateHandle exists. The
 * handle is then built once and shared by whichever later branch matches, and it is built even
 * when the request ends in the unknown-class exception. rssRepository is passed through as given,
 * null included, to FavoriteViewModel and AccountViewModel; only VideoViewModel refuses a null
 * one.
 */
package app.favorite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.cache.search.FavoriteRepository;
import app.sync3.FeedRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the Bilibili screens' view models over the Bilibili repository. rssRepository is the RSS
 * side some of them save into; screens that do not need it pass null. View models that read their
 * route arguments get a SavedStateHandle from the creation extras.
 */
public final class BiliViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Required; the constructor rejects null.
     */
    public final FavoriteRepository repository;
    /**
     * Nullable: unlike repository it is not checked, so a factory made with null still builds
     * every model but VideoViewModel.
     */
    public final FeedRepository rssRepository;

    public BiliViewModelFactory(FavoriteRepository repository, FeedRepository rssRepository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.rssRepository = rssRepository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // Order matters because isAssignableFrom also accepts supertypes: asking for ViewModel
        // returns a SearchViewModel.
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(FavoriteViewModel.class)) {
            return (T) new FavoriteViewModel(this.repository, this.rssRepository);
        }
        if (modelClass.isAssignableFrom(AccountViewModel.class)) {
            return (T) new AccountViewModel(this.repository, this.rssRepository);
        }
        // createSavedStateHandle needs the owner entries in extras; placing it after the first
        // three checks lets those models be made from extras without them.
        SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
        if (modelClass.isAssignableFrom(ListViewModel.class)) {
            return (T) new ListViewModel(savedStateHandle, this.repository);
        }
        if (modelClass.isAssignableFrom(VideoViewModel.class)) {
            FeedRepository rssRepository = this.rssRepository;
            // The detail screen saves videos into the RSS side, so it cannot be built without one.
            if (rssRepository == null) {
                throw new IllegalArgumentException("VideoViewModel needs an RSS repository");
            }
            return (T) new VideoViewModel(savedStateHandle, this.repository, rssRepository);
        }
        if (modelClass.isAssignableFrom(PlayerViewModel.class)) {
            return (T) new PlayerViewModel(savedStateHandle, this.repository);
        }
        if (modelClass.isAssignableFrom(ResourceViewModel.class)) {
            return (T) new ResourceViewModel(savedStateHandle, this.repository);
        }
        if (modelClass.isAssignableFrom(SearchViewModel2.class)) {
            return (T) new SearchViewModel2(savedStateHandle, this.repository);
        }
        if (modelClass.isAssignableFrom(CommentViewModel.class)) {
            return (T) new CommentViewModel(savedStateHandle, this.repository);
        }
        if (modelClass.isAssignableFrom(BiliLoginViewModel.class)) {
            return (T) new BiliLoginViewModel(this.repository);
        }
        // The handle built above is discarded here.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
