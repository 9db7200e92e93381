package app.ui

import android.content.Intent
import androidx.core.graphics.drawable.toBitmap
import app.favorite.ConnectionViewModel
import app.favorite.LlmConnectivityState
import app.favorite.LlmSettingsViewModel
import app.sync3.SavedItem
import com.pelratia.watchrss.LlmConnectivityActivity
import com.pelratia.watchrss.LlmSummaryActivity
import com.pelratia.watchrss.ReadAloudApiSettingsActivity
import com.pelratia.watchrss.ReadAloudPlaybackActivity
import com.pelratia.watchrss.SavedItemsActivity
import com.pelratia.watchrss.WatchRssApplication
import com.pelratia.watchrss.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Screen and view-model jobs picked by [kind], built as ActionCoroutine(kind, null, owner) and
 * launched (or run with runBlocking) by their owner; the continuation argument is the shape of
 * those calls, a coroutine gets its own from launch.
 *
 * 6  LlmConnectivityActivity.onResume: once summaries are on, an address set and an API key
 *    stored, back to the summary of the item.
 * 8  ReadAloudApiSettingsActivity: once the read-aloud API is configured, play the item and open
 *    the playback screen.
 * 9  SavedItemsActivity.updateFilter: the pending removal is applied after the undo window.
 * 10 WebViewActivity.onCreate (runBlocking): the dark-theme setting, read before the theme is set.
 * 14 LlmSettingsViewModel init: the stored LLM settings and key presence into the screen state.
 * 15 ConnectionViewModel.completeOobe: tells OobeActivity (refreshFlow) that the first run is done.
 * 12 BiliLoginActivity start (TaskSuspendLambda 5): the view model requests a login QR code.
 * The (context, size) constructor: app.ui2.BitmapLoader's bitmap (the app's icon).
 */
class ActionCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val owner: Any?,
) : Function2<CoroutineScope, Continuation<*>, Any?> {

    /** The decode size of the bitmap job; set only by the (context, size) constructor. */
    private var bitmapSize = 0

    /**
     * The bitmap job of app.ui2.BitmapLoader (run with withContext on IO): the app's icon drawn
     * [size] px square. The job is handed a context and a size alone, so the app's icon is the
     * bitmap that both name.
     */
    constructor(context: android.content.Context, size: Int) : this(BITMAP, null, context) {
        bitmapSize = size
    }

    /**
     * The (scope, continuation) entry that launch and runBlocking call. A plain Function2 with a
     * Continuation<*> parameter, not a `suspend (CoroutineScope) -> T`: Java hands the same
     * class to launch (which wants a Unit block) and to runBlocking read as a Boolean (kind 10).
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val body: suspend (CoroutineScope) -> Any? = { run(it) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
    }

    private suspend fun run(scope: CoroutineScope): Any? {
        when (kind) {
            6 -> {
                val activity = owner as LlmConnectivityActivity
                val container = (activity.application as WatchRssApplication).container
                // What DetailActionLambda2 checks before it opens the summary (AI 总结 on and an
                // address set), and a stored key; else the connection page stays.
                val settings = container.getSyncManager()
                if (settings.llmEnabled.first() && settings.llmBaseUrl.first().isNotBlank() && container.getPreviewCache().canUseLlmSummary()) {
                    activity.startActivity(Intent(activity, LlmSummaryActivity::class.java).putExtra("item_id", activity.summaryItemId))
                    activity.finish()
                }
            }
            8 -> {
                val activity = owner as ReadAloudApiSettingsActivity
                val controller = (activity.application as WatchRssApplication).container.getWidgetTabsController()
                if (activity.itemId > 0L && controller.isReady()) {
                    controller.play(activity.itemId)
                    activity.startActivity(ReadAloudPlaybackActivity.createIntent(activity))
                    activity.finish()
                }
            }
            9 -> {
                val activity = owner as SavedItemsActivity
                delay(UNDO_WINDOW_MS)
                val item = activity.selectedFilter.value as SavedItem?
                if (item != null) {
                    activity.getSavedItemsViewModel().deleteItem(item.item.id)
                    activity.selectedFilter.value = null
                }
            }
            10 -> {
                val activity = owner as WebViewActivity
                return (activity.application as WatchRssApplication).container.getSyncManager().attemptsFlow.first()
            }
            14 -> {
                val viewModel = owner as LlmSettingsViewModel
                val settings = viewModel.settingsRepository
                val provider = settings.llmProvider.first()
                val model = settings.llmModel.first()
                val baseUrl = settings.llmBaseUrl.first()
                val enabled = settings.llmEnabled.first()
                val hasApiKey = viewModel.llmApiKeyStore.canUseLlmSummary()
                @Suppress("UNCHECKED_CAST")
                (viewModel.state as MutableStateFlow<LlmConnectivityState>).update {
                    // The message and the test status stay as they are (mask 32 | 64).
                    LlmConnectivityState.`copy$default`(it, provider, model, baseUrl, enabled, hasApiKey, null, null, 96)
                }
            }
            12 -> (owner as app.favorite.BiliLoginViewModel).startLogin()
            15 -> {
                val viewModel = owner as ConnectionViewModel
                @Suppress("UNCHECKED_CAST")
                (viewModel.refreshTrigger as kotlinx.coroutines.flow.MutableSharedFlow<Any>).emit(viewmodel.OobeFinished)
            }
            BITMAP -> {
                val context = owner as android.content.Context
                return context.packageManager.getApplicationIcon(context.applicationInfo).toBitmap(bitmapSize, bitmapSize)
            }
            else -> throw IllegalStateException("ActionCoroutine kind $kind is not written")
        }
        return Unit
    }

    private companion object {
        /** The kind of the (context, size) constructor, which the first commit builds by shape alone. */
        const val BITMAP = -1

        /** How long a removed saved item can still be brought back before it is deleted. */
        const val UNDO_WINDOW_MS = 3000L
    }
}
