/*
 * Hosts the Douyin entry Compose screen and builds its collaborators lazily through
 * DouyinEntryProvider, so each one is created on first use. onCreate reads the auto-enter flag and
 * the resume video id from the launch intent before composing, and the screen reads them later.
 * onNewIntent either sends a playback-advance request or re-arms auto-enter, opening the video
 * flow at once when the title page already has items. getResumeIntent records the current video so
 * a relaunch can return to it, and onResume refreshes only after lastTickMillis has moved.
 * saveVideoItem converts a VideoItem and hands it to the feed repository, reporting the result by
 * toast.
 */
package com.pelratia.watchrss

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.mutableStateOf
import app.debug.AppLog
import app.favorite.FavoriteController
import douyin.playback.isReadyToShow
import douyin.playback.lastTickMillis
import app.inject.provider.AppContainer
import douyin.playback.PlaybackAdvance
import douyin.playback.toExternalSavedItem
import app.screens.DouyinEntryProvider
import screens.DouyinEntryScreen
import app.screens.SwipeBackActivity
import app.sync3.ChannelType
import app.sync3.FeedRepository
import ui.loadStoredText
import app.rss.image.ToastUtils
import douyin.playback.VideoItem

class DouyinEntryActivity : SwipeBackActivity() {

    companion object {
        private const val EXTRA_RESUME_AWEME_ID = "resume_aweme_id"

        /** The class's Compose stability constant, which SwitchLambda22 and ClickAction read. */
        const val NO_FLAGS = 0
        const val STABLE = NO_FLAGS

        @JvmStatic
        suspend fun saveVideoItem(activity: DouyinEntryActivity, item: VideoItem, type: ChannelType, delete: Boolean, tip: String) {
            // A null conversion means the item cannot be saved, so a toast is shown and the method
            // returns before the repository is called.
            val externalItem = toExternalSavedItem(
                item.awemeId,
                item.playUrl,
                item.coverUrl,
                item.title,
                item.author,
                item.likeCount,
            ) ?: run {
                ToastUtils.show(activity, "当前内容暂不支持保存", Toast.LENGTH_SHORT)
                return
            }
            // The repository gets the negation of delete, so delete=true passes false.
            val result = activity.getPlayerController().fetchItems(externalItem, type, !delete)
            // A failure with no exception message falls back to fixed text, and a success shows
            // the caller's tip.
            val message = if (result.isFailure) result.exceptionOrNull()?.message ?: "操作失败" else tip
            ToastUtils.show(activity, message, Toast.LENGTH_SHORT)
        }

        fun readResumeAwemeId(intent: Intent?): String? {
            // Whitespace-only or empty extras become null: "  " trims to "" and is dropped, while
            // " abc " yields "abc".
            return intent?.getStringExtra(EXTRA_RESUME_AWEME_ID)?.trim()?.takeIf { it.isNotEmpty() }
        }
    }

    // DouyinEntryProvider kinds 0 to 8 build these; the provider reads them by these names.
    val container: AppContainer by lazy { DouyinEntryProvider(this, 0)() as AppContainer }

    fun getRepository(): AppContainer = container

    val douyinClient by lazy { DouyinEntryProvider(this, 1)() }

    fun getPlayerController(): FeedRepository = playerController

    /**
     * Renaming the JVM getter keeps this private delegated property from taking the same JVM
     * signature as the public getPlayerController().
     */
    @get:JvmName("playerControllerValue")
    private val playerController: FeedRepository by lazy { DouyinEntryProvider(this, 2)() as FeedRepository }

    val douyinVideoService by lazy { DouyinEntryProvider(this, 3)() }

    val douyinLinkResolver by lazy { DouyinEntryProvider(this, 4)() }

    val douyinChannelInfoService by lazy { DouyinEntryProvider(this, 5)() }

    val douyinVideoFeedService by lazy { DouyinEntryProvider(this, 6)() }

    val douyinLoginService by lazy { DouyinEntryProvider(this, 7)() }

    val douyinSyncService by lazy { DouyinEntryProvider(this, 8)() }

    /** The watch history (kind 6), which SwitchLambda22 records an opened video in. */
    @JvmField
    val navigationController: Lazy<Any?> = lazy { douyinVideoFeedService }

    // Kind 9 is the view model factory over the services above.
    @get:JvmName("viewModelValue")
    private val viewModel: FavoriteController by viewModels { DouyinEntryProvider(this, 9)() as ViewModelProvider.Factory }

    /**
     * The viewModels delegate creates the view model with the kind 9 factory on first access and
     * reuses the stored instance afterwards, including across configuration changes.
     */
    fun getViewModel(): FavoriteController = viewModel

    // Set and cleared by DouyinEntryProvider kinds 10 and 13 around a navigation.
    var actionPending = false
    /**
     * Starting from the value seen at construction means the first onResume refreshes only if the
     * shared stamp changed after the activity was created.
     */
    private var lastResumeStamp = lastTickMillis
    /**
     * Compose state, so composables that read it recompose when setBusy writes it.
     */
    private val busyState = mutableStateOf(false)
    // Read and cleared by the screen's auto-enter effect (DouyinEntryCoroutine) as well.
    @JvmField
    var autoEnterFlow = false
    @JvmField
    var resumeAwemeId: String? = null

    fun setBusy(value: Boolean) {
        busyState.value = value
    }

    override fun getResumeIntent(): Intent {
        // isReadyToShow decides both the flow flag and whether a current video id is looked up.
        val state = viewModel.uiState.value
        val nowInDouyinFlow = isReadyToShow(state)
        val currentAwemeId = if (isReadyToShow(state)) {
            // currentPage is treated as one-based here: page 3 reads items[2], and page 0 gives
            // index -1, which getOrNull turns into null.
            state.items
                .getOrNull(state.currentPage - 1)
                ?.let { it as VideoItem }
                ?.awemeId
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
        } else {
            null
        }
        return Intent(this, DouyinEntryActivity::class.java).apply {
            putExtra("resume_to_video_flow", nowInDouyinFlow)
            // The id extra is added only when one was found, so readResumeAwemeId returns null on
            // relaunch otherwise.
            currentAwemeId?.let { putExtra(EXTRA_RESUME_AWEME_ID, it) }
        }
    }

    /**
     * Swipe-back is turned off while a navigation set by the provider is still pending.
     */
    override fun supportsSwipeBack(): Boolean = !actionPending

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBars()
        val launchIntent = intent
        // Either the debug action or the boolean extra turns auto-enter on.
        autoEnterFlow = launchIntent?.action == "com.pelratia.watchrss.debug.action.OPEN_DOUYIN" ||
            launchIntent?.getBooleanExtra("watchrss.debug.auto_enter_douyin_flow", false) == true
        // Read before setContent so the first composition already sees the resume id.
        resumeAwemeId = readResumeAwemeId(intent)
        val storedText = loadStoredText(this)
        setContent { DouyinEntryScreen(this, storedText) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent return this one.
        setIntent(intent)
        // Debug hook: asks the player to move on to the next video.
        if (intent?.action == "com.pelratia.watchrss.debug.action.ADVANCE_TO_NEXT_DOUYIN_VIDEO") {
            // The request is stamped with System.nanoTime(), and its result is only logged.
            val result = PlaybackAdvance.requestAdvance(System.nanoTime())
            AppLog.log(
                "DouyinPlaybackDebug",
                "request advance next video emitted=${result} source=intent activeAwemeId=${PlaybackAdvance.activeAwemeId} nextAwemeId=${PlaybackAdvance.nextAwemeId}",
            )
            // An advance request leaves the auto-enter and resume state untouched.
            return
        }
        if (intent?.action == "com.pelratia.watchrss.debug.action.OPEN_DOUYIN" ||
            intent?.getBooleanExtra("watchrss.debug.auto_enter_douyin_flow", false) == true
        ) {
            autoEnterFlow = true
            resumeAwemeId = readResumeAwemeId(intent)
            val state = viewModel.uiState.value
            // When the title page is already loaded, the flow opens directly, and clearing both
            // fields stops the auto-enter effect from opening it a second time.
            if (state.isLoggedIn && state.showTitlePage && state.items.isNotEmpty()) {
                autoEnterFlow = false
                viewModel.openVideoFlow(resumeAwemeId)
                resumeAwemeId = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload only when the shared timestamp changed since the last resume.
        if (lastTickMillis != lastResumeStamp) {
            lastResumeStamp = lastTickMillis
            val state = viewModel.uiState.value
            // The stamp is updated even when the refresh is skipped, so a skipped change is not
            // retried on a later resume.
            if (state.isLoggedIn && state.showTitlePage && !viewModel.uiState.value.isLoading) {
                viewModel.refresh()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Regaining focus, for example after returning from another window, always clears the
            // busy flag.
            setBusy(false)
        }
    }
}
