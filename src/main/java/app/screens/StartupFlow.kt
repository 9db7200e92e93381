/*
 * Provides three suspend routines, selected by constructor: startup routing from MainActivity,
 * cached parsing of an item's text into blocks, and post-open work for an item detail view. The
 * private primary constructor stores a kind and packs the arguments into the generic value and
 * target fields, which invoke casts back per kind. Startup checks for local subscription data on
 * the IO dispatcher while waiting for content. It then sends the user to OOBE, a launcher target
 * or the home feed, finishing MainActivity in each case.
 */
package app.screens

import android.content.Intent
import com.pelratia.watchrss.HomeFeedListActivity
import com.pelratia.watchrss.MainActivity
import com.pelratia.watchrss.OobeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import perf.PerfMarkers
import app.sync3.RssItem
import parsing.ParsedBlocksCache
import parsing.ParsedBlocksKey
import parsing.parseBlocks
import reader.isOriginalMode
import perf.PerfTracker
import app.favorite.ItemDetailViewModel
import com.pelratia.watchrss.WatchRssApplication
import kotlin.coroutines.Continuation

class StartupFlow private constructor(
    private val kind: Int,
    private val activity: Any?,
    private val debugPerf: Boolean,
    private val step: Int = 0,
    private val value: Any? = null,
    private val target: Any? = null,
) : suspend (CoroutineScope) -> Any? {

    constructor(main: MainActivity, debugPerf: Boolean) : this(0, main, debugPerf)

    constructor(text: String, item: RssItem, debugPerf: Boolean, step: Int) :
        this(1, null, debugPerf, step, text, item)

    /**
     * The completion argument is not stored; profile goes into value and item into target.
     */
    constructor(item: RssItem, profile: ItemDetailViewModel, debugPerf: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(2, null, debugPerf, value = profile, target = item)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> runMainStartup(scope, activity as MainActivity, debugPerf)
        1 -> loadBigText(value as String, target as RssItem, debugPerf, step)
        else -> markItemRead(target as RssItem, value as ItemDetailViewModel, debugPerf)
    }

    private suspend fun runMainStartup(scope: CoroutineScope, main: MainActivity, perf: Boolean) {
        // Started before the join so the data check overlaps content loading; true means there is
        // no local data and OOBE must run.
        val oobeCheck = scope.async(Dispatchers.IO) { !(main.application as WatchRssApplication).container.subscriptionRepository.hasLocalData() }
        main.contentReady.join()
        // Cleared only after contentReady completes, so the splash screen stays up until content
        // is ready.
        main.keepSplashScreen = false
        if (perf) PerfTracker.counter.incrementAndGet()
        val oobeNeeded = oobeCheck.await()
        if (oobeNeeded) {
            PerfMarkers.markOnce("oobe")
            // The extra asks OOBE to return to home when it finishes.
            main.startActivity(Intent(main, OobeActivity::class.java).apply { putExtra("extra_return_home_on_finish", true) })
            main.finish()
            return
        }
        // Outside perf mode, the launcher target in the intent is never checked and home opens
        // directly.
        if (!perf) {
            launchHome(main, perf)
            return
        }
        if (main.startLauncherTarget(main.intent)) {
            main.finish()
            return
        }
        launchHome(main, perf)
    }

    private fun launchHome(main: MainActivity, perf: Boolean) {
        // The autoscroll debug extra is copied from MainActivity's intent only when it is true
        // there.
        main.startActivity(HomeFeedListActivity.createIntent(main, perf).apply { if (main.intent.getBooleanExtra("debug_home_autoscroll_perf", false)) putExtra("debug_home_autoscroll_perf", true) })
        main.finish()
    }

    // Very large texts skip the cache; the cache keeps at most 32 entries and drops the oldest one.
    private fun loadBigText(text: String, item: RssItem, perf: Boolean, n: Int) = if (text.length > 500_000) parseBlocks(item, perf) else synchronized(ParsedBlocksCache.lock) { ParsedBlocksCache.cache[ParsedBlocksKey(item.id, n)] } ?: parseBlocks(item, perf).also { value -> synchronized(ParsedBlocksCache.lock) { ParsedBlocksCache.cache[ParsedBlocksKey(item.id, n)] = value; if (ParsedBlocksCache.cache.size > 32) ParsedBlocksCache.cache.entries.iterator().let { if (it.hasNext()) { it.next(); it.remove() } } } }

    /**
     * A preload is requested for original-mode items even in perf mode. The hint check runs only
     * outside perf mode, and it sets the message when showHintIfDue returns true for this channel
     * at the current time.
     */
    private suspend fun markItemRead(item: RssItem, profile: ItemDetailViewModel, perf: Boolean) {
        if (isOriginalMode(item)) profile.repository.startPreload(item.id, true)
        if (perf) return
        if (profile.settingsRepository.showHintIfDue(item.channelId, System.currentTimeMillis())) profile.message.value = "\u70b9\u51fb\u9891\u9053\u6807\u9898\uff0c\u53ef\u5728\u9891\u9053\u8bbe\u7f6e\u4e2d\u5f00\u542f\u539f\u6587\u9605\u8bfb\u6a21\u5f0f"
    }
}
