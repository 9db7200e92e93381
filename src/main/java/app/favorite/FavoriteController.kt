package app.favorite

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.refreshFeed
import douyin.playback.ApiCall
import douyin.playback.PlaybackCache
import douyin.playback.PlaybackCacheManager
import douyin.playback.VideoItem
import douyin.playback.VideoOrigin
import douyin.playback.clearCookies
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Douyin feed's view model (DouyinEntryActivity; DouyinViewModelFactory builds it over the
 * container's Douyin services). Its state is one DouyinFeedUiState: page 0 is the title page, and
 * page p of the video flow plays items[p - 1]. The function references the screen binds work on
 * the fields here (AdaptedFunction 15 selects a page, 16 discards an item, 17 launches
 * BackgroundTaskLambda 14), so those are @JvmField.
 *
 * It starts from the feed cache its last load saved (loadBootstrap), then checks the login and
 * loads the feed's first page (checkLoginAndLoad, refreshFeed); it follows the stored login cookie,
 * so a login or a logout made on any screen reloads or clears the feed.
 */
class FavoriteController(
    /** The Douyin API client (container ServiceProvider 15). */
    @JvmField val repository: ApiCall,
    /** The other Douyin services the screen's jobs use, in DouyinEntryProvider's kind order. */
    @JvmField val services: List<Any?>,
    /** True when the activity was recreated from a saved video flow. */
    @JvmField val autoResumeFromRestore: Boolean,
    /** The video to return to (DouyinEntryActivity.readResumeAwemeId), or null. */
    @JvmField val initialVideoAwemeId: String?,
) : ViewModel() {

    @JvmField
    val state = MutableStateFlow(
        DouyinFeedUiState(false, false, false, emptyList<VideoItem>(), false, 0, emptyMap<String, Any>(), emptyMap<String, Any>(), emptyMap<String, Any>(), null, true)
    )

    /** The same flow: the screen collects it, the load steps (refreshFeed) update it. */
    val uiState: MutableStateFlow<DouyinFeedUiState> get() = state

    /** Every item loaded, in feed order; itemsOf drops the discarded ones. */
    @JvmField
    var items: List<VideoItem> = emptyList()

    /** The items and local files a logout leaves (clearCachedData empties them). */
    @JvmField
    var cachedItems: List<VideoItem> = emptyList()

    /** Downloaded files of items, by aweme id. */
    @JvmField
    var cachedLocalPlayPaths: Map<String, String> = emptyMap()

    /** The list the player works through (AdaptedFunction 15 hands it the state's items). */
    @JvmField
    var playList: List<VideoItem> = emptyList()

    /** Aweme ids the user discarded; AdaptedFunction 16 handles each id once. */
    @JvmField
    val seenKeys: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Running per-item jobs by aweme id, cancelled when their item is discarded. */
    @JvmField
    val jobs: MutableMap<String, Job> = ConcurrentHashMap()

    /** Where the per-item jobs run (file and network work). */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val ioDispatcher: CoroutineDispatcher get() = dispatcher

    /** The aweme ids of the loaded pages, so a later page adds only new videos. */
    @JvmField
    val loadedIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** The cursor of the next feed page (null before the first page and after the last). */
    @JvmField
    var cursor: String? = null

    /** The play addresses the last load answered for, by aweme id (probeUrls). */
    @JvmField
    var probedUrls: Map<String, String> = emptyMap()

    /** Each visible item's position, by aweme id (buildItemIndex). */
    @JvmField
    var itemIndex: Map<String, Int> = emptyMap()

    /** Set once a load put the page where it belongs; later loads keep the reader's page. */
    @JvmField
    var positionRestored = false

    /** Set after the first load of this screen: later loads keep the pages already shown. */
    @JvmField
    var hasVisitedBefore = false

    /** The video to open once the feed holds it (the resumed one), or null. */
    @JvmField
    var selectedPath: String? = if (autoResumeFromRestore) initialVideoAwemeId else null

    /** Checks a play address: the address it ends at after redirects, or null when it does not answer. */
    @JvmField
    val urlProber: (String, Map<String, String>) -> String? = { url, headers ->
        runCatching {
            val request = Request.Builder().url(url).head().apply { headers.forEach { (name, value) -> header(name, value) } }.build()
            repository.streamCache.httpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) response.request.url.toString() else null
            }
        }.getOrNull()
    }

    private val authPrefs: SharedPreferences =
        repository.context.getSharedPreferences("douyin_auth", Context.MODE_PRIVATE)

    /** A login (a cookie stored) loads the feed, a logout (the cookie removed) clears it. */
    private val cookieListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == "cookie") {
            viewModelScope.launch {
                if (prefs.getString("cookie", null).isNullOrBlank()) clearCachedData(this@FavoriteController) else loadPlayHeaders(this@FavoriteController)
            }
        }
    }

    init {
        authPrefs.registerOnSharedPreferenceChangeListener(cookieListener)
        viewModelScope.launch {
            loadBootstrap(this@FavoriteController, initialVideoAwemeId, false)
            resolvePendingFeed(this@FavoriteController)
        }
    }

    override fun onCleared() {
        authPrefs.unregisterOnSharedPreferenceChangeListener(cookieListener)
    }

    fun updatePlayList(list: List<*>) {
        playList = list.filterIsInstance<VideoItem>()
    }

    /**
     * Registers the play URLs of the items ahead of the current page with the playback cache, with
     * the state's request headers, so the player's data source can read them ahead.
     */
    fun prefetch() {
        val current = state.value
        val headers = LinkedHashMap<String, String>()
        for ((name, value) in current.playHeaders) {
            if (value is String) headers[name] = value
        }
        val start = (current.currentPage - 1).coerceAtLeast(0)
        for (item in current.items.drop(start).filterIsInstance<VideoItem>()) {
            PlaybackCache.updateRemoteUri(item, item.playUrl, headers)
        }
    }

    /**
     * The play URIs of [list] by aweme id: the item's cache target's media URI, registered with the
     * playback cache together with [headers]. [reason] names the caller in the log.
     */
    fun buildMapFor(reason: String, list: List<*>, headers: Map<String, *>): Map<String, String> {
        val requestHeaders = LinkedHashMap<String, String>()
        for ((name, value) in headers) {
            if (value is String) requestHeaders[name] = value
        }
        val uris = LinkedHashMap<String, String>()
        for (item in list.filterIsInstance<VideoItem>()) {
            val target = PlaybackCacheManager.targetOf(item) ?: continue
            PlaybackCache.updateRemoteUri(item, probedUrls[item.awemeId] ?: item.playUrl, requestHeaders)
            uris[target.awemeId] = target.mediaUri
        }
        app.debug.AppLog.log("DouyinFeed", "buildMapFor reason=" + reason + " size=" + uris.size)
        return uris
    }

    /**
     * The title page's toggle (ClickAction 8 passes whether the title page shows): from the title
     * page it enters the video flow, from the flow it goes back to the title page.
     */
    fun selectTitlePage(fromTitlePage: Boolean) {
        if (fromTitlePage) {
            openVideoFlow(null)
        } else {
            state.update { DouyinFeedUiState.copy(it, false, false, false, null, false, 0, null, null, null, null, true, 1023) }
        }
    }

    /**
     * Leaves the title page for the video flow, at [awemeId]'s page when the list holds it, else at
     * the current page (page 1 when none was open yet). With no items nothing changes.
     */
    fun openVideoFlow(awemeId: String?) {
        val current = state.value
        if (current.items.isEmpty()) return
        val wanted = awemeId?.trim().orEmpty()
        val index = if (wanted.isEmpty()) -1 else current.items.indexOfFirst { (it as? VideoItem)?.awemeId == wanted }
        val page = if (index >= 0) index + 1 else current.currentPage.coerceIn(1, current.items.size)
        state.update { DouyinFeedUiState.copy(it, false, false, false, null, false, page, null, null, null, null, false, 991) }
    }

    /**
     * The play task of the page the video flow settled on (ItemTask 21): [item] (at [position] of
     * the items) and the two after it are registered with the playback cache under [headers], and
     * become its window.
     */
    fun playAt(item: VideoItem, position: Int, headers: Map<String, *>) {
        val requestHeaders = LinkedHashMap<String, String>()
        for ((name, value) in headers) if (value is String) requestHeaders[name] = value
        val window = items.subList(position.coerceIn(0, items.size), (position + 3).coerceAtMost(items.size))
        for (video in window) PlaybackCache.updateRemoteUri(video, probedUrls[video.awemeId] ?: video.playUrl, requestHeaders)
        PlaybackCache.INSTANCE.recordWindow("play_at " + item.awemeId, PlaybackCache.selectItems(window))
    }

    /** Loads the feed's first page again (the pull to refresh, and a resume after a change elsewhere). */
    fun refresh() {
        viewModelScope.launch { checkLoginAndLoad(this@FavoriteController) }
    }

    /** Appends the next feed page, once the last one said there is more and nothing loads. */
    fun loadMore() {
        val current = state.value
        if (!current.isLoggedIn || current.isLoading || current.isLoadingMore || !current.hasMore) return
        state.update { it.copy(isLoadingMore = true) }
        viewModelScope.launch {
            val result = repository.fetchFavorites(cursor, PAGE_SIZE)
            val data = result.data
            if (!result.success || data == null) {
                state.update { it.copy(isLoadingMore = false) }
                handleLoadError(result.code, result.message)
                return@launch
            }
            val fresh = toFeedItems(data.items).filterNot { it.awemeId in loadedIds }
            items = items + fresh
            loadedIds.addAll(fresh.map { it.awemeId })
            cursor = data.cursor
            probedUrls = probedUrls + withContext(ioDispatcher) { probeUrls(fresh, urlProber) }
            val visible = visibleItems()
            itemIndex = buildItemIndex(visible)
            state.update {
                it.copy(isLoadingMore = false, items = visible, hasMore = data.hasMore, proxyPlayUris = matchLocalFiles("load_more", visible, it.localPlayPaths), message = null)
            }
            saveFeedCache(items, cursor, data.hasMore)
            onItemsLoaded(visible)
        }
    }

    /** Marks the screen busy while a load runs (the state's isLoading). */
    fun setBusy(isBusy: Boolean) {
        state.update { it.copy(isLoading = isBusy) }
    }

    /** Whether the busy flag still needs clearing after a load: refreshFeed clears it on success. */
    @Suppress("UNUSED_PARAMETER")
    fun shouldReset(success: Boolean, refreshLocal: Boolean): Boolean = !success || state.value.isLoading

    /**
     * Loads the feed with [headers] as the play headers. A first load ([refreshLocal] false, as
     * loadPlayHeaders "skips the local refresh") keeps the page shown, the video flow's or the one
     * the bootstrap restored; a later one ([refreshLocal]: hasVisitedBefore) is refreshFeed's reset,
     * which rescans the local files and starts over at page 0, the title page. The video
     * [selectedPath] names is opened once the feed holds it. False when the load failed.
     */
    suspend fun loadRemote(headers: Map<String, String>, refreshLocal: Boolean, selectedPath: String?): Boolean {
        refreshFeed(refreshLocal)
        hasVisitedBefore = true
        val success = state.value.message == null
        if (success && selectedPath != null && state.value.items.any { (it as? VideoItem)?.awemeId == selectedPath }) {
            this.selectedPath = null
            openVideoFlow(selectedPath)
        }
        return success
    }

    /**
     * A failed load: its message shows, and a refused cookie (401) ends the login as the settings'
     * 退出登录 does (ChannelTask): the stored cookie goes, so the cookie listener clears the feed
     * and 登录 opens the login page again.
     */
    fun handleLoadError(code: Int, message: String?) {
        state.update { it.copy(isLoading = false, isLoggedIn = it.isLoggedIn && code != 401, message = message?.takeIf { text -> text.isNotBlank() } ?: "加载失败") }
        if (code == 401) viewModelScope.launch { repository.clearCookies() }
    }

    /** The feed answer's videos with their play addresses checked, without the ones discarded here. */
    fun toFeedItems(list: List<VideoItem>): List<VideoItem> =
        list.filter { it.playUrl.startsWith("http://", true) || it.playUrl.startsWith("https://", true) }
            .filterNot { it.awemeId.trim() in seenKeys }

    /** The loaded items without the discarded ones (itemsOf). */
    fun visibleItems(): List<VideoItem> = itemsOf(this)

    fun buildItemIndex(list: List<VideoItem>): Map<String, Int> =
        list.withIndex().associate { (index, item) -> item.awemeId to index }

    /** Drops the downloaded files whose video file is gone ([forceRewrite]: rescan the folder). */
    fun rewriteLocalIndex(forceRewrite: Boolean) {
        cachedLocalPlayPaths = if (forceRewrite) {
            File(repository.context.cacheDir, "douyin_preload").listFiles().orEmpty()
                .filter { it.isFile && it.length() > 0L }.associate { it.nameWithoutExtension to it.absolutePath }
        } else {
            cachedLocalPlayPaths.filterValues { File(it).isFile }
        }
    }

    /** Checks each item's play address (urlProber with the state's headers): the addresses that answer, by aweme id. */
    fun probeUrls(list: List<VideoItem>, urlProber: (String, Map<String, String>) -> String?): Map<String, String> {
        val headers = state.value.playHeaders.mapNotNull { (name, value) -> (value as? String)?.let { name to it } }.toMap()
        return list.mapNotNull { item -> urlProber(item.playUrl, headers)?.let { item.awemeId to it } }.toMap()
    }

    /**
     * What each item of [list] plays: its downloaded file when [localPaths] holds one, else the
     * playback cache's address for it (buildMapFor). [reason] names the caller in the log.
     */
    fun matchLocalFiles(reason: String, list: List<VideoItem>, localPaths: Map<String, *>): Map<String, String> {
        val uris = LinkedHashMap(buildMapFor(reason, list, state.value.playHeaders))
        for (item in list) {
            val path = localPaths[item.awemeId] as? String ?: continue
            uris[item.awemeId] = Uri_FILE + path
        }
        return uris
    }

    /** Registers the videos around [index] with the playback cache, the one before and the two after. */
    fun prefetchAround(list: List<VideoItem>, index: Int, localPaths: Map<String, *>) {
        val headers = LinkedHashMap<String, String>()
        for ((name, value) in state.value.playHeaders) if (value is String) headers[name] = value
        for (item in list.subList((index - 1).coerceAtLeast(0), (index + 3).coerceAtMost(list.size))) {
            if (localPaths[item.awemeId] == null) PlaybackCache.updateRemoteUri(item, probedUrls[item.awemeId] ?: item.playUrl, headers)
        }
    }

    /** Saves the loaded feed as the next start's bootstrap (loadBootstrap reads it). */
    suspend fun saveFeedCache(list: List<VideoItem>, nextCursor: String?, hasMore: Boolean) = withContext(ioDispatcher) {
        val array = JSONArray()
        for (item in list) array.put(toJson(item))
        val anchor = list.getOrNull(state.value.currentPage - 1)?.awemeId
        val json = JSONObject().put("items", array).put("savedAtMs", System.currentTimeMillis()).put("hasMore", hasMore)
            .put("nextCursor", nextCursor ?: JSONObject.NULL).put("resumeAnchorAwemeId", anchor ?: JSONObject.NULL)
        runCatching { cacheFile(repository.context).writeText(json.toString()) }
    }

    /** The player's list follows the loaded items. */
    fun onItemsLoaded(list: List<VideoItem>) {
        updatePlayList(list)
        app.debug.AppLog.log("DouyinFeed", "items loaded size=" + list.size + " hasMore=" + state.value.hasMore)
    }

    companion object {
        private const val PAGE_SIZE = 16
        private const val Uri_FILE = "file://"

        /** The controller's items without the discarded ids; the result also replaces items. */
        @JvmStatic
        fun itemsOf(controller: FavoriteController): List<VideoItem> {
            val visible = controller.items.filterNot { it.awemeId.trim() in controller.seenKeys }
            controller.items = visible
            return visible
        }

        /** The downloaded files of [list]'s items, by aweme id. */
        @JvmStatic
        fun sourceMapOf(controller: FavoriteController, list: List<*>): Map<String, String> {
            val ids = list.filterIsInstance<VideoItem>().mapTo(HashSet()) { it.awemeId }
            return controller.cachedLocalPlayPaths.filterKeys { it in ids }
        }

        /**
         * The start's bootstrap: the feed the last load saved is shown at once (its page at
         * [anchorAwemeId] when it holds that video) while the network answers. Skipped when items
         * are already loaded, unless [force]. Its frame is DouyinBootstrapContinuation.
         */
        @JvmStatic
        suspend fun loadBootstrap(owner: FavoriteController, anchorAwemeId: String?, force: Boolean): DouyinBootstrapState? {
            if (owner.items.isNotEmpty() && !force) return null
            val saved = withContext(owner.ioDispatcher) { readBootstrap(owner.repository.context) } ?: return null
            @Suppress("UNCHECKED_CAST")
            val list = (saved.items as List<VideoItem>).filterNot { it.awemeId in owner.seenKeys }
            owner.items = list
            owner.cursor = saved.nextCursor
            owner.loadedIds.addAll(list.map { it.awemeId })
            val anchor = anchorAwemeId ?: saved.resumeAnchorAwemeId
            val page = list.indexOfFirst { it.awemeId == anchor } + 1
            owner.state.update { it.copy(items = list, hasMore = saved.hasMore, currentPage = page.coerceAtLeast(0)) }
            return saved
        }

        /** The bootstrap shown from the cache is replaced by the feed the network answers now (FeedPendingContinuation is its frame). */
        @JvmStatic
        suspend fun resolvePendingFeed(owner: FavoriteController) {
            checkLoginAndLoad(owner)
        }

        private fun cacheFile(context: Context) = File(context.filesDir, "douyin_feed_cache.json")

        /** The feed the last load saved (the videos DouyinPlayerActivity pages through), or null. */
        @JvmStatic
        fun feedCache(context: Context): DouyinBootstrapState? = readBootstrap(context)

        private fun readBootstrap(context: Context): DouyinBootstrapState? = runCatching {
            val file = cacheFile(context)
            if (!file.isFile) return null
            val json = JSONObject(file.readText())
            val array = json.getJSONArray("items")
            val list = (0 until array.length()).map { fromJson(array.getJSONObject(it)) }
            DouyinBootstrapState(list, emptyMap<String, Any>(), json.optLong("savedAtMs"),
                json.optString("resumeAnchorAwemeId").takeIf { !json.isNull("resumeAnchorAwemeId") },
                json.optString("nextCursor").takeIf { !json.isNull("nextCursor") }, json.optBoolean("hasMore"))
        }.getOrNull()

        private fun toJson(item: VideoItem): JSONObject = JSONObject()
            .put("awemeId", item.awemeId).put("coverUrl", item.coverUrl ?: JSONObject.NULL).put("playUrl", item.playUrl)
            .put("title", item.title ?: JSONObject.NULL).put("author", item.author ?: JSONObject.NULL).put("likeCount", item.likeCount)
            .put("playUrlResolvedAtMs", item.playUrlResolvedAtMs).put("durationMs", item.durationMs)

        private fun fromJson(json: JSONObject): VideoItem = VideoItem(
            json.getString("awemeId"), json.getString("playUrl"), json.optString("coverUrl").takeIf { !json.isNull("coverUrl") },
            json.optString("title").takeIf { !json.isNull("title") }, json.optString("author").takeIf { !json.isNull("author") },
            json.optLong("likeCount"), json.optLong("playUrlResolvedAtMs"), VideoOrigin.BOOTSTRAP_CACHE, json.optLong("durationMs"), emptyList(),
        )
    }
}

/** The feed's items are keyed by their aweme id (refreshFeed matches pages by it). */
val VideoItem.id: String get() = awemeId

/**
 * DouyinFeedUiState's copy() with named fields, for the Kotlin load steps (ReloadContinuation,
 * refreshFeed); the Java callers use the class's masked copy.
 */
fun DouyinFeedUiState.copy(
    isLoggedIn: Boolean = this.isLoggedIn,
    isLoading: Boolean = this.isLoading,
    isLoadingMore: Boolean = this.isLoadingMore,
    items: List<*> = this.items,
    hasMore: Boolean = this.hasMore,
    currentPage: Int = this.currentPage,
    playHeaders: Map<String, Any?> = this.playHeaders,
    localPlayPaths: Map<String, Any?> = this.localPlayPaths,
    proxyPlayUris: Map<String, Any?> = this.proxyPlayUris,
    message: String? = this.message,
    showTitlePage: Boolean = this.showTitlePage,
): DouyinFeedUiState = DouyinFeedUiState(isLoggedIn, isLoading, isLoadingMore, items, hasMore, currentPage, playHeaders, localPlayPaths, proxyPlayUris, message, showTitlePage)
