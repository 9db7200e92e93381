/*
 * Runs one small action chosen by an integer code and returns what that action yields: a flag, a
 * state holder, a new store or paging source, an existing object, or Unit or null. invoke switches
 * on _symbol and casts _owner to the one type that branch expects, so each code works only with a
 * matching owner. The pair is fixed at construction and nothing else is kept, so each call runs
 * the same branch against the same owner.
 */
package app.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import app.sydato.ProfileDiagnostics
import app.bluetooth.BluetoothSyncService
import app.comments.paging.CommentPagingSource
import app.favorite.AccountStore
import app.favorite.DouyinFeedUiState
import app.favorite.ResourceViewModel
import app.favorite.SearchViewModel
import app.favorite.SearchViewModel2
import app.rss.image.ImageLoaderHolder
import app.rss.image.ToastUtils
import app.screens.SwipeBackActivity
import app.search.paging.SearchPagingSource
import coil.disk.DiskCache
import com.pelratia.watchrss.AcousticConnectionActivity
import com.pelratia.watchrss.ChannelSettingsActivity
import com.pelratia.watchrss.DebugBluetoothSyncActivity
import com.pelratia.watchrss.DouyinDetailActivity
import com.pelratia.watchrss.DouyinHistoryActivity
import com.pelratia.watchrss.ImagePreviewActivity
import com.pelratia.watchrss.LlmPromptPresetActivity
import com.pelratia.watchrss.LogUploadActivity
import com.pelratia.watchrss.LogUploadPrivacyActivity
import com.pelratia.watchrss.MainActivity
import com.pelratia.watchrss.WatchRssApplication
import douyin.playback.SubscriptionStore
import java.io.File

/** Runs one of several small actions on [_owner], picked by [_symbol]. */
class ActionThunk(
    val _symbol: Int,
    val _owner: Any?,
) : Function0<Any?> {

    /**
     * A mismatched owner fails at its branch's cast with ClassCastException. The result type
     * differs per branch, so a caller must know which code it built the thunk with.
     */
    override fun invoke(): Any? =
        when (_symbol) {
            // This is true only when the scroll offset is exactly zero, that is, at the top.
            0 -> (_owner as androidx.compose.foundation.ScrollState).value == 0
            // Unlike most side-effect branches, this one returns null rather than Unit.
            1 -> {
                (_owner as ComponentActivity).reportFullyDrawn()
                null
            }
            2 -> {
                (_owner as SearchViewModel).reloadWithFilters()
                Unit
            }
            3 -> {
                val original = _owner as DouyinFeedUiState
                val currentPage = original.currentPage
                val size = original.items.size
                // The new state starts one page back and is clamped into the list. For example,
                // currentPage 3 with 5 items gives 2, and currentPage 10 with 5 items clamps to 4.
                // A currentPage of 1 or less, or an empty list, gives 0.
                androidx.compose.runtime.mutableIntStateOf(if (size > 0 && currentPage > 1) (currentPage - 1).coerceIn(0, size - 1) else 0)
            }
            4 -> ProfileDiagnostics(_owner as AcousticConnectionActivity)
            5 -> AccountStore(((_owner as ChannelSettingsActivity).application as WatchRssApplication).container)
            6 -> {
                (_owner as DebugBluetoothSyncActivity).syncRequested.value = true
                Unit
            }
            7 -> ((_owner as DouyinDetailActivity).application as WatchRssApplication).container.syncManager
            8 -> SubscriptionStore(_owner as DouyinHistoryActivity)
            9 -> (_owner as androidx.compose.foundation.pager.PagerState).settledPage
            // finish() returns Unit, so that is this branch's result.
            10 -> (_owner as ImagePreviewActivity).finish()
            11 -> AccountStore(((_owner as LlmPromptPresetActivity).application as WatchRssApplication).container)
            12 -> {
                val activity = _owner as LogUploadPrivacyActivity
                // Nothing happens when navigation is refused. When a blocking message exists it is
                // shown instead of opening the upload screen.
                if (SwipeBackActivity.canNavigate(activity)) {
                    val message = ToastUtils.blockingMessage(activity)
                    if (message != null) {
                        ToastUtils.show(activity, message)
                    } else {
                        activity.startActivity(Intent(activity, LogUploadActivity::class.java))
                    }
                }
                Unit
            }
            13 -> {
                val contentReady = (_owner as MainActivity).contentReady
                // The check lets this branch run any number of times while completing the deferred
                // only once.
                if (!contentReady.isCompleted) {
                    contentReady.complete(Unit)
                }
                Unit
            }
            14 -> {
                (_owner as Function0<*>?)?.invoke()
                Unit
            }
            15 -> {
                val source = _owner as kotlinx.serialization.descriptors.SerialDescriptor
                // This returns the descriptor's Int hash code.
                source.hashCode()
            }
            16 ->
                DiskCache
                    .Builder()
                    .directory(_owner as File)
                    .maxSizeBytes(128L * 1024L * 1024L)
                    .cleanupDispatcher(ImageLoaderHolder.imageDispatcher)
                    .build()
            17 -> {
                val feedUiState = _owner as app.favorite.CommentViewModel
                CommentPagingSource(feedUiState.repository, feedUiState.oid)
            }
            // This hands back the view model's existing loader instead of building a new one.
            18 -> (_owner as ResourceViewModel).loader
            19 -> {
                val searchViewModel = _owner as SearchViewModel2
                SearchPagingSource(searchViewModel.repository, searchViewModel.keyword)
            }
            20 -> {
                val bluetoothSyncService = _owner as BluetoothSyncService
                // The service is flagged to stay alive and then marked active on its tracker.
                bluetoothSyncService.keepAlive = true
                bluetoothSyncService.activityTracker.setActive(true)
                Unit
            }
            else -> (_owner as Array<Any?>).iterator()
        }
}
