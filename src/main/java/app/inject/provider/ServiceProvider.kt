/*
 * Builds the app's services on demand: each ServiceProvider pairs the shared AppContainer with an
 * integer selector, and invoking it constructs the one object that selector names. Many branches
 * reach back into the container for collaborators such as the database, the image loader provider,
 * the app scope and lazily held values. Two selectors only return DataStore file locations, which
 * other branches wrap in a nested provider and use as a file factory. Two branches also publish
 * their result into a global field as a side effect.
 */
package app.inject.provider

import app.cache.CacheManager
import com.pelratia.watchrss.data.db.WatchRssDatabase
import app.sydato.DeviceIdentityStore
import app.sync3.FeedRepository
import app.hints.LlmApiKeyStore
import settings.ApiKeyStore
import app.hints.HintToastManager
import html.HtmlParser
import app.rss.image.ImageCache
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.media.MediaUtil
import network.NetworkMonitor
import douyin.playback.ApiCall
import playback.PlaybackCacheManager
import playback.PlaybackRepository
import playback.PlaybackStore
import douyin.playback.SettingsDataStore
import douyin.playback.SubscriptionStore
import readaloud.CacheDirectory
import readaloud.ReadAloudController
import app.cache.search.FavoriteRepository
import app.cache.search.StreamCache
import androidx.datastore.dataStoreFile
import app.rss.sync.ArticleStore
import app.rss.sync.CacheConfig
import app.rss.sync.FeedSyncHelper
import app.rss.sync.OfflineMediaManager
import androidx.room.Room
import java.io.File
import java.util.UUID

/**
 * A function object, so an instance can be handed anywhere a () -> Any? factory is expected; it
 * keeps no state besides the container and the selector.
 */
class ServiceProvider(
    private val component: AppContainer,
    private val selector: Int
) : () -> Any? {
    /**
     * Every call builds a new object, and nothing is cached here. Any selector outside 0 to 18,
     * negative ones included, falls through to the ReadAloudController branch.
     */
    override fun invoke(): Any? = when (selector) {

        0 -> DeviceIdentityStore(component.appContext)

        // Room's builder; its build() supplies what the app passed no value for: the journal mode
        // (WAL unless the device is low on RAM), the IO query executor and the serial transaction
        // executor, and the checks of migrations, auto-migration specs and type converters.
        1 -> Room.databaseBuilder(component.appContext, WatchRssDatabase::class.java, "watchrss.db")
            .addMigrations(
                WatchRssDatabase.MIGRATION_1_2,
                WatchRssDatabase.MIGRATION_2_3,
                WatchRssDatabase.MIGRATION_3_4,
                WatchRssDatabase.MIGRATION_4_5,
                WatchRssDatabase.MIGRATION_5_6,
                WatchRssDatabase.MIGRATION_6_7,
                WatchRssDatabase.MIGRATION_7_8,
                WatchRssDatabase.MIGRATION_8_9,
                WatchRssDatabase.MIGRATION_9_10,
                WatchRssDatabase.MIGRATION_10_11,
                WatchRssDatabase.MIGRATION_11_12,
                WatchRssDatabase.MIGRATION_12_13,
                WatchRssDatabase.MIGRATION_13_14
            )
            .addCallback(FeedSyncHelper.helper)
            .build()

        // The nested provider with selector 12 returns a File, so DataStore can call it lazily for
        // the settings file. The cast to a function type is not checked at runtime, so a mismatch
        // would surface only when DataStore asks for the file.
        2 -> HintToastManager(PreferenceDataStoreFactory.create(produceFile = ServiceProvider(component, 12) as () -> File))

        3 -> LlmApiKeyStore(component.appContext)

        4 -> ApiKeyStore(component.appContext)
        5 -> {
            val mgr = CacheManager(component.appContext, component.getSyncManager(), component.appScope)
            // Each build replaces the static ImageCache.fileLoader, so ImageCache sees only the
            // most recently created CacheManager.
            ImageCache.fileLoader = mgr
            mgr
        }
        6 -> StreamCache(component.appContext)
        // Gets its own preferences DataStore on the file from selector 10, built the same way as
        // the hint store's.
        7 -> FavoriteRepository(
            component.appContext,
            PreferenceDataStoreFactory.create(produceFile = ServiceProvider(component, 10) as () -> File),
            component.getImageLoaderProvider(),
            component.appScope
        )

        8 -> PlaybackStore(component.appContext)
        9 -> SubscriptionStore(component.appContext)
        // dataStoreFile places the name in a datastore folder under the app's files directory; the
        // store on it is opened by its user.
        10 -> component.appContext.dataStoreFile("bili_cache.preferences_pb")
        11 -> SettingsDataStore(component.appContext)
        12 -> component.appContext.dataStoreFile("settings.preferences_pb")
        13 -> PlaybackCacheManager(component.appContext, component.getImageLoaderProvider())
        // Reads the container's lazy value and casts it; the cast throws ClassCastException if
        // that value holds another type, and the next branch depends on the same kind of cast.
        14 -> PlaybackRepository(component.appScope, component.rssRepository.value as ApiCall)
        15 -> ApiCall(component.appContext, component.getImageLoaderProvider(), component.dataStore.value as SettingsDataStore)
        16 -> NetworkMonitor(component.appContext)
        17 -> CacheDirectory(File(component.appContext.cacheDir, "read_aloud"))
        18 -> {
            val articleStore = ArticleStore(8)
            val cacheConfig = CacheConfig(8)
            val mediaUtil = MediaUtil(20, false)
            val appContext = component.appContext
            val htmlParser = HtmlParser(appContext)
            val offlineMediaDao = component.getDatabase().getOfflineMediaDao()
            val offlineCacheManager = component.getImageLoaderProvider()
            // The offline media manager gets the same ArticleStore instance that FeedRepository
            // receives below, so both share one store.
            val offlineMediaManager = OfflineMediaManager(appContext, offlineMediaDao, articleStore, offlineCacheManager)

            // The DAOs in FeedRepository's order, each taken by the type its parameter declares (the
            // decompile shuffled the getter names, see FeedRepository).
            val channelDao = component.getDatabase().getRssChannelDao()
            val itemDao = component.getDatabase().getRssItemDao()
            val bookmarkDao = component.getDatabase().getSyncStateDao()
            val readStateDao = component.getDatabase().getSyncPeerStateDao()
            val mediaDao = component.getDatabase().getOfflineMediaDao()
            val cacheEntryDao = component.getDatabase().getRssSourceSyncStateDao()
            val syncStateDao = component.getDatabase().getSavedEntryDao()
            val mediaItemDao = component.getDatabase().getSyncChangeLogDao()
            val cacheManager = component.getImageLoaderProvider()
            val appScope = component.appScope

            // Reuse the stored device id, creating and saving one on first use
            val preferences = (component.settingsRepository.value as DeviceIdentityStore).preferences
            var deviceId = preferences.getString("device_id", null)
            // A blank stored id counts as missing. apply() writes asynchronously, so the new id is
            // used at once, even before it reaches disk.
            if (deviceId == null || deviceId.isBlank()) {
                deviceId = UUID.randomUUID().toString()
                preferences.edit().putString("device_id", deviceId).apply()
            }
            // also returns the repository itself, so the global is set before the caller receives
            // it.
            FeedRepository(
                channelDao, itemDao, bookmarkDao, readStateDao, mediaDao, cacheEntryDao, syncStateDao, mediaItemDao,
                cacheManager, appScope, articleStore, cacheConfig, mediaUtil, offlineMediaManager, deviceId, htmlParser
            ).also { app.reader.readerRepository = it } // the reader's refresh/sync hand on to it
        }
        else -> ReadAloudController(
            component.appContext,
            component.appScope,
            component.getReadingProgressManager(),
            component.getSyncManager(),
            component.imageLoader.value as ApiKeyStore,
            component.imageCache.value as CacheDirectory
        )
    }
}
