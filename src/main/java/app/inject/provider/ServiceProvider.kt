package app.inject.provider

import android.app.ActivityManager
import android.content.Context
import cache.CacheManager
import com.pelratia.watchrss.data.db.WatchRssDatabase
import app.database.AbstractSecureStore
import app.database.BaseTask
import app.database.DatabaseBuilder
import app.database.MigrationRegistry
import app.database.SerialExecutor
import app.sydato.DeviceIdentityStore
import executors.DefaultCallbacks
import app.sync3.FeedRepository
import hints.HintPreferences
import hints.HintRepository
import app.hints.HintToastManager
import html.HtmlParser
import app.rss.image.ImageCache
import lazyinit.LazyProvider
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
import storage.PreferenceStores
import app.rss.sync.ArticleStore
import app.rss.sync.CacheConfig
import app.rss.sync.FeedSyncHelper
import app.rss.sync.OfflineMediaManager
import java.io.File
import java.util.BitSet
import java.util.UUID

class ServiceProvider(
    private val component: AppContainer,
    private val selector: Int
) : () -> Any? {
    /**
     * Each call builds a fresh object for the given selector; nothing is cached here. Selectors 0
     * to 18 map to specific services, and any other value, negative ones included, falls through
     * to ReadAloudController.
     */
    override fun invoke(): Any? = when (selector) {

        0 -> DeviceIdentityStore(component.appContext)

        1 -> {
            val ctx = component.appContext
            require(!"watchrss.db".isBlank()) { "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder" }

            val callbacks = ArrayList<Any>()
            val typeConverters = ArrayList<Any>()
            val autoMigrationSpecs = ArrayList<Any>()
            val registry = MigrationRegistry(0)
            val fallbackVersions = LinkedHashSet<Int>()

            val migrations = arrayOf(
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

            // Both ends of every migration are collected so the fallback check covers start and
            // end versions.
            val migrationVersions = HashSet<Int>()
            migrations.forEach {
                migrationVersions.add(it.startVersion)
                migrationVersions.add(it.endVersion)
            }
            @Suppress("SpreadOperator")
            registry.addMigrations(*migrations)

            callbacks.add(FeedSyncHelper.helper)

            // A version used by a migration may not also be a destructive-fallback start version,
            // since the two would disagree on how to upgrade from it.
            migrationVersions.forEach { from ->
                if (fallbackVersions.contains(from)) {
                    throw IllegalArgumentException(
                        "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start " +
                            "or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). " +
                            "Start version: $from"
                    )
                }
            }

            val queryExecutor = MediaUtil(2, false)

            val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val desiredJournalMode = if (am != null && !am.isLowRamDevice) 3 else 2

            val config = DatabaseBuilder(
                ctx, queryExecutor, registry, callbacks,
                desiredJournalMode, fallbackVersions, typeConverters, autoMigrationSpecs
            )

            // Locate the generated "<Name>_Impl" class next to the database class
            val pkg = WatchRssDatabase::class.java.getPackage().name
            val fullName = WatchRssDatabase::class.java.canonicalName
            // With pkg "com.pelratia.watchrss.data.db", this strips the package to leave
            // "WatchRssDatabase", giving "WatchRssDatabase_Impl". A nested name such as
            // "Outer.Inner" would become "Outer_Inner_Impl".
            val name = fullName.substring(if (pkg.isEmpty()) 0 else pkg.length + 1)
            val implName = name.replace('.', '_') + "_Impl"
            val database = try {
                @Suppress("UNCHECKED_CAST")
                val clazz = Class.forName(
                    if (pkg.isEmpty()) implName else "$pkg.$implName", true, WatchRssDatabase::class.java.classLoader
                ) as Class<WatchRssDatabase>
                // A public no-argument constructor is required; the reflection failures below are
                // rethrown with the class name.
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                throw RuntimeException("Cannot find implementation for ${WatchRssDatabase::class.java.canonicalName}. $implName does not exist")
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot access the constructor ${WatchRssDatabase::class.java.canonicalName}")
            } catch (e: java.lang.InstantiationException) {
                throw RuntimeException("Failed to create an instance of ${WatchRssDatabase::class.java.canonicalName}")
            }

            val invalidationTracker = database.invalidationTracker
            val typeConverterCache = database.typeConverterCache
            database.internalOpenHelper = database.createOpenHelper(config)
            val requiredSpecs = database.getRequiredAutoMigrationSpecs()
            val specs = BitSet()
            for (spec in requiredSpecs) {
                val foundIndex = autoMigrationSpecs.indices.findLast { spec.isAssignableFrom(autoMigrationSpecs[it].javaClass) } ?: -1
                if (foundIndex >= 0) specs.set(foundIndex)
                if (foundIndex < 0) {
                    throw IllegalArgumentException("A required auto migration spec (${spec.canonicalName}) is missing in the database configuration.")
                }
                typeConverterCache[spec] = autoMigrationSpecs[foundIndex]
            }

            // Every provided spec must have been claimed by some required spec; an unclaimed one
            // is rejected rather than silently ignored.
            for (index in autoMigrationSpecs.indices.reversed()) {
                if (!specs[index]) throw IllegalArgumentException("Unexpected auto migration specs found. " +
                    "Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
            }

            val autoMigrations = database.getAutoMigrations(typeConverterCache)
            for (migration in autoMigrations) {
                // Auto migrations are registered only for start and end pairs that have no
                // migration yet, so a manually supplied migration for the same step always takes
                // precedence.
                if (!registry.migrations.containsKey(migration.startVersion) || !(registry.migrations[migration.startVersion] ?: emptyMap()).containsKey(migration.endVersion)) {
                    registry.addMigration(migration)
                }
            }

            WatchRssDatabase.unwrapDelegate(AbstractSecureStore::class.java, database.getOpenHelper())
            WatchRssDatabase.unwrapDelegate(BaseTask::class.java, database.getOpenHelper())
            // WAL is enabled or disabled explicitly from the chosen mode, so both branches set the
            // helper state.
            val isWal = config.journalMode == 3
            database.getOpenHelper().setWriteAheadLoggingEnabled(isWal)
            database.callbacks = config.callbacks
            database.internalQueryExecutor = DefaultCallbacks.ioExecutor
            database.transactionExecutor = SerialExecutor()
            
            val requiredTypeConverters: Map<Class<*>, List<Class<*>>> = database.getRequiredTypeConverters()

            val foundIndices = java.util.BitSet()
            for ((dbClass, list) in requiredTypeConverters) {
                for (converter in list) {
                    var foundIndex = -1
                    // Scanning from the end means the most recently added converter that fits the
                    // required class wins, matching the auto-migration spec lookup above.
                    for (i in typeConverters.indices.reversed()) {
                        if (converter.isAssignableFrom(typeConverters[i].javaClass)) {
                            foundIndex = i
                            break
                        }
                    }
                    if (foundIndex >= 0) {
                        foundIndices.set(foundIndex)
                    }
                    if (foundIndex < 0) {
                        throw IllegalArgumentException("A required type converter ($converter) for ${dbClass.canonicalName} is missing in the database configuration.")
                    }
                    database.activeConnections[converter] = typeConverters[foundIndex]
                }
            }
            
            // Every supplied converter must be required by some class; leftovers throw.
            for (i in typeConverters.indices.reversed()) {
                if (!foundIndices.get(i)) {
                    throw IllegalArgumentException("Unexpected type converter ${typeConverters[i]}. " +
                        "Annotate TypeConverter class with @ProvidedTypeConverter annotation " +
                        "or remove this converter from the builder.")
                }
            }
            database
        }

        // Wrapping selector 12 lazily delays creating the settings store until the manager first
        // asks for it.
        2 -> HintToastManager(LazyProvider.of(ServiceProvider(component, 12)))

        3 -> HintPreferences(component.appContext)

        4 -> HintRepository(component.appContext)
        5 -> {
            val mgr = CacheManager(component.appContext, component.getSyncManager(), component.appScope)
            // This sets a static field, so each time selector 5 is built, the newest CacheManager
            // replaces the image cache's file loader.
            ImageCache.fileLoader = mgr
            mgr
        }
        6 -> StreamCache(component.appContext)
        7 -> FavoriteRepository(
            component.appContext,
            LazyProvider.of(ServiceProvider(component, 10)),
            component.getImageLoaderProvider(),
            component.stateStore.value
        )

        8 -> PlaybackStore(component.appContext)
        9 -> SubscriptionStore(component.appContext)
        10 -> PreferenceStores.create(component.appContext, "bili_cache.preferences_pb")
        11 -> SettingsDataStore(component.appContext)
        12 -> PreferenceStores.create(component.appContext, "settings.preferences_pb")
        13 -> PlaybackCacheManager(component.appContext, component.getImageLoaderProvider())
        14 -> PlaybackRepository(component.appScope, component.rssRepository.value)
        15 -> ApiCall(component.appContext, component.getImageLoaderProvider(), component.dataStore.value)
        16 -> NetworkMonitor(component.appContext)
        // Read-aloud files go under the app cache directory, which the system may clear.
        17 -> CacheDirectory(File(component.appContext.cacheDir, "read_aloud"))
        18 -> {
            val articleStore = ArticleStore(8)
            val cacheConfig = CacheConfig(8)
            val mediaUtil = MediaUtil(20, false)
            val appContext = component.appContext
            val htmlParser = HtmlParser(appContext)
            val offlineMediaDao = component.getRssDatabase().offlineMediaDao()
            val offlineCacheManager = component.getImageLoaderProvider()
            val offlineMediaManager = OfflineMediaManager(appContext, offlineMediaDao, articleStore, offlineCacheManager)

            val channelDao = component.getRssDatabase().channelDao()
            val itemDao = component.getRssDatabase().itemDao()
            val bookmarkDao = component.getRssDatabase().bookmarkDao()
            val readStateDao = component.getRssDatabase().readStateDao()
            val mediaDao = component.getRssDatabase().offlineMediaDao()
            val cacheEntryDao = component.getRssDatabase().cacheEntryDao()
            val syncStateDao = component.getRssDatabase().syncStateDao()
            val mediaItemDao = component.getRssDatabase().mediaItemDao()
            val cacheManager = component.getImageLoaderProvider()
            val appScope = component.appScope

            // Reuse the stored device id, creating and saving one on first use
            val preferences = component.deviceIdentityStore.value.preferences
            var deviceId = preferences.getString("device_id", null)
            // A blank stored id is treated as missing and replaced. apply writes asynchronously,
            // but the new id is used directly below.
            if (deviceId == null || deviceId.isBlank()) {
                deviceId = UUID.randomUUID().toString()
                preferences.edit().putString("device_id", deviceId).apply()
            }
            FeedRepository(
                channelDao, itemDao, bookmarkDao, readStateDao, mediaDao, cacheEntryDao, syncStateDao, mediaItemDao,
                cacheManager, appScope, articleStore, cacheConfig, mediaUtil, offlineMediaManager, deviceId, htmlParser
            )
        }
        else -> ReadAloudController(
            component.appContext,
            component.appScope,
            component.getFeedRepository(),
            component.getSyncManager(),
            component.hintRepository.value,
            component.audioCache.value
        )
    }
}
