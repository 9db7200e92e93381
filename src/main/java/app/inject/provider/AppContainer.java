/*
 * Builds and holds the app's shared objects: the application context, one app-wide coroutine
 * scope, and a set of services that are each created on first use. Every Lazy field but jsonMapper
 * wraps a ServiceProvider given this container and an index, so a provider can pull other services
 * from the container while building its own. The constructor also points the shared PlaybackCache
 * manager at its snapshot directory. The typed getters cast the lazy values to the types callers
 * use.
 */
package app.inject.provider;

import android.content.Context;

import app.cache.CacheManager;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import app.cache.search.FavoriteRepository;
import app.cache.search.StreamCache;
import app.hints.HintToastManager;
import app.hints.LlmApiKeyStore;
import kotlinx.coroutines.Dispatchers;
import app.sync3.FeedRepository;
import readaloud.ReadAloudController;
import app.ui2.InitialValueFactory;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import douyin.playback.PlaybackCacheManager;
import douyin.playback.PlaybackCache;
import douyin.playback.PlaybackObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class AppContainer {

    public final Context appContext;
    public final CoroutineScope appScope;
    /**
     * LazyKt.lazy without a mode synchronizes its initializer, so each service is built at most
     * once, on the first getValue, even when threads read it at the same time. The indices skip 10
     * and 12, and the provider's index alone decides what gets built.
     */
    public final Lazy settingsRepository = LazyKt.lazy(new ServiceProvider(this, 0));
    public final Lazy database = LazyKt.lazy(new ServiceProvider(this, 1));
    public final Lazy syncManager = LazyKt.lazy(new ServiceProvider(this, 2));
    public final Lazy previewCache = LazyKt.lazy(new ServiceProvider(this, 3));
    public final Lazy imageLoader = LazyKt.lazy(new ServiceProvider(this, 4));
    public final Lazy feedStore = LazyKt.lazy(new ServiceProvider(this, 5));
    public final Lazy networkClient = LazyKt.lazy(new ServiceProvider(this, 6));
    public final Lazy subscriptionManager = LazyKt.lazy(new ServiceProvider(this, 7));
    public final Lazy notificationHelper = LazyKt.lazy(new ServiceProvider(this, 8));
    public final Lazy alarmScheduler = LazyKt.lazy(new ServiceProvider(this, 9));
    public final Lazy dataStore = LazyKt.lazy(new ServiceProvider(this, 11));
    public final Lazy translationService = LazyKt.lazy(new ServiceProvider(this, 13));
    /**
     * Unlike its neighbours, this factory is not handed the container, so it has no container to
     * read other services from.
     */
    public final Lazy jsonMapper = LazyKt.lazy(new InitialValueFactory(18));
    public final Lazy articleRepository = LazyKt.lazy(new ServiceProvider(this, 14));
    public final Lazy rssRepository = LazyKt.lazy(new ServiceProvider(this, 15));
    public final Lazy cacheManager = LazyKt.lazy(new ServiceProvider(this, 16));
    public final Lazy imageCache = LazyKt.lazy(new ServiceProvider(this, 17));
    public final Lazy readingProgress = LazyKt.lazy(new ServiceProvider(this, 18));
    public final Lazy widgetUpdater = LazyKt.lazy(new ServiceProvider(this, 19));

    public AppContainer(Context context) {
        // Keeps the application context rather than the one passed in, so holding it for the life
        // of the process does not pin an Activity.
        this.appContext = context.getApplicationContext();
        CompletableJob scope = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // App-wide work runs under a supervisor job (one failed child does not cancel the others)
        // on the IO dispatcher.
        this.appScope = CoroutineScopeKt.CoroutineScope(scope.plus(ioDispatcher));
        PlaybackCacheManager cacheStore = PlaybackCache.manager;
        // Throws if getApplicationContext returned null, before the cache directory is built from
        // it.
        Intrinsics.checkNotNull(this.appContext, "appContext");
        Context appContext = this.appContext;
        // Snapshots go in a fixed subdirectory of the app cache directory, which Android may clear
        // when storage runs low.
        File cacheDir = new File(appContext.getApplicationContext().getCacheDir(), "douyin_preview_snapshots");
        PlaybackCacheManager cacheStore2 = PlaybackCache.manager;
        // Creates the directory (no effect if it already exists) and publishes it while holding
        // the manager's lock, so code that reads cacheDir under the same lock sees the path
        // together with the directory.
        synchronized (cacheStore2.lock) {
            cacheDir.mkdirs();
            cacheStore2.cacheDir = cacheDir;
        }
    }

    /**
     * Reads subscriptionManager (index 7) as FavoriteRepository; a provider returning another type
     * makes the cast throw ClassCastException, as in every getter here.
     */
    public final FavoriteRepository getSubscriptionsManager() {
        return (FavoriteRepository) this.subscriptionManager.getValue();
    }

    /**
     * Reads database, index 1.
     */
    public final WatchRssDatabase getDatabase() {
        return (WatchRssDatabase) this.database.getValue();
    }

    /**
     * Reads rssRepository (index 15) and casts it to PlaybackObserver.
     */
    public final PlaybackObserver getRssCacheManager() {
        return (PlaybackObserver) this.rssRepository.getValue();
    }

    /**
     * Reads previewCache (index 3) as LlmApiKeyStore.
     */
    public final LlmApiKeyStore getPreviewCache() {
        return (LlmApiKeyStore) this.previewCache.getValue();
    }

    /**
     * Reads feedStore (index 5) as CacheManager.
     */
    public final CacheManager getFeedStore() {
        return (CacheManager) this.feedStore.getValue();
    }

    /**
     * Reads widgetUpdater (index 19) as ReadAloudController.
     */
    public final ReadAloudController getWidgetTabsController() {
        return (ReadAloudController) this.widgetUpdater.getValue();
    }

    public final FeedRepository getReadingProgressManager() {
        // Reads readingProgress (index 18); getSubscriptionRepository hands out this same
        // instance.
        return (FeedRepository) this.readingProgress.getValue();
    }

    /**
     * The same RSS repository (ServiceProvider 18: channels, items, saved items), under the name
     * MainActivity reads it by when it checks for local data at startup.
     */
    public final FeedRepository getSubscriptionRepository() {
        return getReadingProgressManager();
    }

    /**
     * The shared stream cache and its HTTP client (ServiceProvider 6), under the name the
     * repositories' constructors in ServiceProvider read it by.
     */
    public final StreamCache getImageLoaderProvider() {
        return (StreamCache) this.networkClient.getValue();
    }

    /**
     * Reads syncManager (index 2) as HintToastManager.
     */
    public final HintToastManager getSyncManager() {
        return (HintToastManager) this.syncManager.getValue();
    }
}
