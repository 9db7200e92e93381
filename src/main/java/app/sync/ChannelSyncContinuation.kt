package app.sync

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import app.favorite.CacheSettingsViewModel
import app.favorite.ChannelDetailViewModel
import app.favorite.ChannelListViewModel
import app.favorite.ChannelReorderViewModel
import app.favorite.ReorderDirection
import app.log.DebugLog
import app.rss.sync.BluetoothSyncClient
import app.rss.sync.RssItemEntity
import com.pelratia.watchrss.DebugBluetoothSyncActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ChannelSyncContinuation(
    private val payload: List<RssItemEntity>,
    private val channelId: Long,
    private val label: Int
) {
    operator fun invoke() {
        // These counts only feed the log line below; an empty payload logs size=0 and every count
        // as 0.
        val missingSummaryCount = payload.count { it.summary.isNullOrBlank() }
        // An item counts here only when both previewImageUrl and imageUrl are null or blank.
        val missingPreviewCount = payload.count { it.previewImageUrl.isNullOrBlank() && it.imageUrl.isNullOrBlank() }
        val missingContentCount = payload.count { it.content.isNullOrBlank().not() }
        DebugLog.d("observeItemsPaged emit channelId=$channelId limit=$label size=${payload.size} missingSummary=$missingSummaryCount missingPreview=$missingPreviewCount withContent=$missingContentCount")
    }
}

class PreFlingContinuation(
    private val holder: FlingViewHolder,
    private val velocity: Long
) {
    suspend operator fun invoke() {
        holder.dispatcher.b(velocity)
    }
}

class BluetoothSyncDebugContinuation(
    private val activity: DebugBluetoothSyncActivity,
    private val channelId: Long
) {
    /**
     * A new client is built on every call, and its log lines are passed on to the activity.
     */
    suspend operator fun invoke(): Any? {
        val applicationContext = activity.applicationContext
        val client = BluetoothSyncClient(applicationContext, onLog = { activity.appendLog(it) })
        return client.syncChannel(channelId)
    }
}

class OffsetAnimationContinuation(
    private val animatable: Animatable<Offset, AnimationVector2D>,
    private val targetValue: Offset
) {
    suspend operator fun invoke() {
        animatable.animateTo(targetValue, app.compose.magnifierSpringSpec())
    }
}

class ChannelRefreshContinuation(
    private val viewModel: ChannelDetailViewModel,
    private val channelId: Long
) {
    suspend operator fun invoke() {
        viewModel.repository.refreshChannel(channelId)
        // Flags are cleared only after refreshChannel returns; if it throws, the state is left as
        // it was.
        viewModel.state.update {
            it.copy(
                message = null,
                isRefreshing = false,
                isSyncing = false,
                isDeleting = false,
                showDeleteDialog = false,
                showMenu = false
            )
        }
    }
}

class ChannelListRefreshContinuation(
    private val viewModel: ChannelListViewModel,
    private val channelId: Long
) {
    suspend operator fun invoke() {
        // Any running sync is cancelled before the refresh starts.
        viewModel.syncService.cancelSync()
        viewModel.repository.refreshChannel(channelId)
        viewModel.state.update {
            it.copy(
                isLoading = false,
                message = null,
                isRefreshing = false,
                isSyncing = false,
                isDeleting = false,
                showDeleteDialog = false,
                showMenu = false
            )
        }
    }
}

class ChannelReorderContinuation(
    private val viewModel: ChannelReorderViewModel,
    private val channelId: Long
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        when (viewModel.direction) {
            ReorderDirection.UP -> repository.moveChannelUp(channelId)
            ReorderDirection.DOWN -> repository.moveChannelDown(channelId)
        }
    }
}

class CacheLimitContinuation(
    private val viewModel: CacheSettingsViewModel,
    private val limitMb: Long
) {
    suspend operator fun invoke() {
        // Megabytes to bytes
        viewModel.cacheStore.trimCache(limitMb * 1048576L)
        // Runs after the trim so the usage reflects it. Example: a 50 MB limit trims to 52,428,800
        // bytes.
        viewModel.repository.refreshCacheUsage()
    }
}

class PointerTimeoutContinuation(
    private val timeMillis: Long,
    private val handler: z1.x_2
) {
    suspend operator fun invoke() {
        // The two waits add up to timeMillis, so 500 waits 499 ms then 1 ms. A zero or negative
        // value makes this first delay return at once.
        delay(timeMillis - 1L)
        delay(1L)
        // Fail the pending pointer awaiter once the timeout has elapsed
        handler.j?.resumeWith(Result.failure(z1.i_2(timeMillis)))
    }
}
