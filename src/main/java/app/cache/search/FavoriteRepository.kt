package app.cache.search

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

/**
 * The Bilibili repository: favourites, play URLs, playback progress, search history and the
 * cached feed JSON. AppContainer builds one (ServiceProvider 7) and hands it out as its
 * subscriptions manager; the view models (FavoriteViewModel, PlayerViewModel, VideoViewModel,
 * SearchViewModel, ResourceViewModel) get it from there.
 *
 * Only the construction is here so far; the network and cache operations are listed in the
 * helper's report as still to be written.
 */
class FavoriteRepository(
    context: Context,
    /**
     * The "bili_cache" preferences store. Its file is produced on first read rather than while
     * the container is being built; the loaders (LookupResolver, BestEntryFinder) read its data.
     */
    @JvmField val holder: DataStore<Preferences>,
    /** The shared stream cache and its HTTP client, used for play URL and media requests. */
    @JvmField val streamCache: StreamCache,
    /** Application-wide scope for writes that must finish after the calling screen is gone. */
    @JvmField val scope: CoroutineScope,
) {
    /** Only the application context is kept, so the repository never holds an Activity. */
    @JvmField val context: Context = context.applicationContext
}
