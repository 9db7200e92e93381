/*
 * Keeps four on-disk cache roots under a total byte limit and publishes their combined size.
 * launchTrim runs trimCache on the IO dispatcher inside the mutex, and evictType takes the same
 * mutex, so a launched trim and a bucket wipe do not work on the same files at once. trimCache
 * reads the limit from settingsRepository.combinedFlow and evicts bucket by bucket, rescanning the
 * disk between steps. It ends by writing the fresh total to cacheSize. Scanning also deletes .tmp
 * files, undersized files and empty directories under the RSS offline root, so any scan can shrink
 * the cache.
 */
package app.cache

import android.content.Context
import app.hints.HintToastManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CacheManager(
    context: Context,
    private val settingsRepository: HintToastManager,
    private val appScope: CoroutineScope,
) {
    /**
     * Two roots sit in the cache directory and two in the files directory; scanning, trimming and
     * evictType all work through these four.
     */
    private val dirs =
        ManagedCacheRoots(
            File(context.cacheDir, "douyin_preload"),
            File(context.cacheDir, "rss_images"),
            File(context.filesDir, "offline/bili"),
            File(context.filesDir, "offline/rss"),
        )
    /**
     * Total bytes across all four roots as of the last completed trimCache or evictType; it stays
     * 0 until one of them finishes.
     */
    val cacheSize = MutableStateFlow(0L)

    /**
     * Makes trims started by launchTrim and evictType calls run one after the other; trimCache
     * called directly takes no lock of its own.
     */
    private val mutex = Mutex()

    @Volatile
    private var cacheJob: Job? = null

    init {
        dirs.douyinPreloadDir.mkdirs()
        dirs.rssImagesDir.mkdirs()
        dirs.biliPreviewDir.mkdirs()
        dirs.rssOfflineDir.mkdirs()
    }

    fun launchTrim(trigger: CleanupTrigger) {
        // A trim that is still running is not started a second time.
        if (cacheJob?.isActive == true) return
        cacheJob = appScope.launch(Dispatchers.IO) { mutex.withLock { trimCache(trigger) } }
    }

    /**
     * Eviction happens only when the total is over the limit, in this order: oldest preload files,
     * keeping the newest 6; then any RSS images; then any Bili previews; then preload files again,
     * keeping only the newest 4. Example: with a 120 MB total and a 100 MB limit, a preload step
     * that frees 12 MB leaves 108 MB, so the RSS image step runs on a fresh scan.
     */
    suspend fun trimCache(trigger: CleanupTrigger) {
        val entries = scanAll()
        val initialTotal = entries.totalSize()
        // The limit is the first value that settingsRepository.combinedFlow emits; the call
        // suspends until one is available.
        val maxBytes = settingsRepository.combinedFlow.first()

        if (initialTotal > maxBytes) {
            var remaining = evictOldest(entries, CacheBucket.DOUYIN_PRELOAD, initialTotal, maxBytes, keepCount = 6)

            if (remaining > maxBytes) {
                // Later steps start from a new scan rather than from remaining, so their total
                // counts what is really on disk after earlier deletions and scan-time cleanup.
                val freshEntries = scanAll()
                val freshTotal = freshEntries.totalSize()
                remaining = evictOldest(freshEntries, CacheBucket.RSS_IMAGES, freshTotal, maxBytes, keepCount = 0)
            }

            if (remaining > maxBytes) {
                val freshEntries = scanAll()
                val freshTotal = freshEntries.totalSize()
                remaining = evictOldest(freshEntries, CacheBucket.BILI_PREVIEW, freshTotal, maxBytes, keepCount = 0)
            }

            if (remaining > maxBytes) {
                val freshEntries = scanAll()
                val freshTotal = freshEntries.totalSize()
                evictOldest(freshEntries, CacheBucket.DOUYIN_PRELOAD, freshTotal, maxBytes, keepCount = 4)
            }
        }

        // Only these triggers clear empty directories at this point; the scanAll on the last line
        // repeats that cleanup for every trigger.
        if (trigger == CleanupTrigger.CACHE_DELETE ||
            trigger == CleanupTrigger.LOGOUT ||
            trigger == CleanupTrigger.CHANNEL_DELETE
        ) {
            deleteEmptyFiles(dirs.rssOfflineDir)
        }

        cacheSize.value = scanAll().totalSize()
    }

    /**
     * Empties one bucket completely, whatever the limit, by deleting and recreating its root, then
     * republishes the total.
     */
    suspend fun evictType(bucket: CacheBucket) = withContext(Dispatchers.IO) {
        mutex.withLock {
            when (bucket) {
                CacheBucket.DOUYIN_PRELOAD -> resetDir(dirs.douyinPreloadDir)
                CacheBucket.RSS_IMAGES -> resetDir(dirs.rssImagesDir)
                CacheBucket.BILI_PREVIEW -> resetDir(dirs.biliPreviewDir)
                CacheBucket.RSS_OFFLINE -> resetDir(dirs.rssOfflineDir)
            }
            cacheSize.value = scanAll().totalSize()
        }
    }

    /**
     * The roots are recreated first, so a root deleted from outside still lists cleanly. The
     * preload and Bili preview roots are read one level deep and the RSS roots recursively;
     * entryOf deletes unusable files while they are listed.
     */
    private fun scanAll(): MutableList<CacheFileEntry> {
        dirs.douyinPreloadDir.mkdirs()
        dirs.rssImagesDir.mkdirs()
        dirs.biliPreviewDir.mkdirs()
        dirs.rssOfflineDir.mkdirs()

        val entries = mutableListOf<CacheFileEntry>()
        entries += dirs.douyinPreloadDir.listFilesOf(CacheBucket.DOUYIN_PRELOAD)
        entries += dirs.rssImagesDir.listFilesTopDown(CacheBucket.RSS_IMAGES)
        entries += dirs.biliPreviewDir.listFilesOf(CacheBucket.BILI_PREVIEW)
        dirs.rssOfflineDir.listFilesTopDown(CacheBucket.RSS_OFFLINE).also(entries::addAll)
        // This runs after listing, so directories that entryOf's deletions left empty are removed
        // as well.
        deleteEmptyFiles(dirs.rssOfflineDir)
        return entries
    }

    // Deletes the oldest files of the bucket until the total fits; with keepCount > 0 the
    // newest keepCount files are spared and nothing is deleted if there are no more than that.
    private fun evictOldest(
        entries: List<CacheFileEntry>,
        bucket: CacheBucket,
        initialTotal: Long,
        maxBytes: Long,
        keepCount: Int,
    ): Long {
        var remaining = initialTotal
        // Candidates are sorted oldest first by modification time. With keepCount 6, 8 preload
        // files give the 2 oldest as candidates and 5 files give none; keepCount 0 makes every
        // file of the bucket a candidate.
        var candidates = entries.filter { it.bucket == bucket }.sortedBy { it.file.lastModified() }
        if (keepCount > 0 && candidates.size > keepCount) {
            candidates = candidates.dropLast(keepCount)
        } else if (keepCount > 0) {
            candidates = emptyList()
        }

        // remaining drops only when a delete succeeds. Example: total 120, limit 100, oldest sizes
        // 15 and 10 give 105 after the first delete and 95 after the second, and then the loop
        // stops.
        for (entry in candidates) {
            if (remaining <= maxBytes) {
                break
            }
            if (entry.file.delete()) {
                remaining -= entry.size
            }
        }

        if (bucket == CacheBucket.RSS_OFFLINE) {
            deleteEmptyFiles(dirs.rssOfflineDir)
        }
        return remaining
    }

    /**
     * Takes regular files at the top level only; a null listFiles result, from a missing or
     * unreadable directory, gives an empty list.
     */
    private fun File.listFilesOf(bucket: CacheBucket): List<CacheFileEntry> =
        listFiles()
            ?.asSequence()
            ?.filter { it.isFile }
            ?.mapNotNull { file -> entryOf(file, bucket) }
            ?.toList()
            .orEmpty()

    /**
     * Walks every nested level; a missing root gives an empty list without walking.
     */
    private fun File.listFilesTopDown(bucket: CacheBucket): List<CacheFileEntry> =
        if (!exists()) {
            emptyList()
        } else {
            walkTopDown()
                .asSequence()
                .filter { it.isFile }
                .mapNotNull { file -> entryOf(file, bucket) }
                .toList()
        }

    companion object {
        /** [entryOf] for Java callers (BucketDirMapper maps a bucket's files with it). */
        @JvmStatic
        fun fileEntry(file: File, bucket: CacheBucket): CacheFileEntry? = entryOf(file, bucket)

        /**
         * Deletes and skips any .tmp file, in any letter case, and any file smaller than its
         * bucket's minimum: 64 KiB for preload files and 1 byte elsewhere. So a 10 KiB preload
         * file or a 0-byte RSS image is removed here.
         */
        private fun entryOf(file: File, bucket: CacheBucket): CacheFileEntry? {
            if (file.name.endsWith(".tmp", ignoreCase = true)) {
                file.delete()
                return null
            }
            val size = file.length()
            val minimumSize = if (bucket == CacheBucket.DOUYIN_PRELOAD) 64 * 1024L else 1L
            if (size < minimumSize) {
                file.delete()
                return null
            }
            return CacheFileEntry(bucket, file, size, file.lastModified())
        }

        /**
         * Removes empty directories below root, never root itself. The bottom-up walk is lazy, so
         * a child is deleted before its parent is checked, and a parent holding only empty
         * directories goes in the same pass.
         */
        private fun deleteEmptyFiles(root: File) {
            if (!root.exists()) return
            root.walkBottomUp()
                .asSequence()
                .filter { it != root && it.isDirectory && (it.listFiles()?.isNotEmpty() != true) }
                .forEach { it.delete() }
        }

        private fun List<CacheFileEntry>.totalSize(): Long = sumOf { it.size }

        /**
         * Deletes the directory with all its contents and recreates it empty; mkdirs also runs
         * when the directory was missing.
         */
        private fun resetDir(dir: File) {
            if (dir.exists()) dir.deleteRecursively()
            dir.mkdirs()
        }
    }
}
