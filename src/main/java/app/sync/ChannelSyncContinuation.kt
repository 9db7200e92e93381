/*
 * Holds small callable objects that each run one step with values captured when they are built.
 * The primary form of ChannelSyncContinuation only logs counts for a page of channel items. Its
 * secondary form is launched as a suspend lambda and picks either an offset animation or a
 * cache-limit update by kind. Two floats travel in one Long: the high 32 bits hold the first
 * float's bits and the low 32 bits the second's. PreFlingContinuation unpacks its velocity the
 * same way. BluetoothSyncDebugContinuation and CacheLimitContinuation each call into their owner's
 * client or repositories.
 */
package app.sync

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import app.debug.AppLog
import app.rss.sync.BluetoothSyncClient
import app.rss.sync.RssItemEntity
import com.pelratia.watchrss.DebugBluetoothSyncActivity
import app.cache.CleanupTrigger
import app.favorite.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ChannelSyncContinuation(
    private val payload: List<RssItemEntity>,
    private val channelId: Long,
    private val label: Int
) : suspend (CoroutineScope) -> Unit {
    private var owner: Any? = null
    private var value = 0L
    /**
     * Stays -1 for the primary constructor, so invoke(scope) matches no branch and does nothing
     * for those instances.
     */
    private var kind = -1

    /**
     * The launched form, built as ChannelSyncContinuation(owner, value, null, kind): kind 2 animates
     * a magnifier Animatable to the packed Offset in value (FlowSubscriber action 6), kind 6 applies
     * a cache limit of value MB for SettingsViewModel (DispatchingAction 0, AdaptedFunction 12).
     */
    constructor(owner: Any?, value: Long, completion: Continuation<*>?, kind: Int) : this(emptyList(), 0L, 0) {
        this.owner = owner
        this.value = value
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> OffsetAnimationContinuation(
                owner as Animatable<Offset, AnimationVector2D>,
                Offset(Float.fromBits((value ushr 32).toInt()), Float.fromBits(value.toInt()))
            )()
            6 -> CacheLimitContinuation(owner as SettingsViewModel, value)()
        }
    }

    /**
     * Runs synchronously and only logs; an empty payload logs size=0 with every count 0.
     */
    operator fun invoke() {
        val missingSummaryCount = payload.count { it.summary.isNullOrBlank() }
        // An item counts here only when both previewImageUrl and imageUrl are null or blank.
        val missingPreviewCount = payload.count { it.previewImageUrl.isNullOrBlank() && it.imageUrl.isNullOrBlank() }
        // Counts items whose content is not blank, and the log reports this count as withContent.
        val missingContentCount = payload.count { it.content.isNullOrBlank().not() }
        AppLog.d("observeItemsPaged emit channelId=$channelId limit=$label size=${payload.size} missingSummary=$missingSummaryCount missingPreview=$missingPreviewCount withContent=$missingContentCount")
    }
}

class PreFlingContinuation(
    private val holder: androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher,
    private val velocity: Long
) {
    suspend operator fun invoke() {
        // Unpacks x from the high 32 bits and y from the low 32 bits, as kind 2 does for Offset.
        holder.dispatchPreFling(androidx.compose.ui.unit.Velocity(Float.fromBits((velocity ushr 32).toInt()), Float.fromBits(velocity.toInt())))
    }
}

class BluetoothSyncDebugContinuation(
    private val activity: DebugBluetoothSyncActivity,
    private val channelId: Long
) {
    suspend operator fun invoke(): Any? {
        val applicationContext = activity.applicationContext
        // Each log line from the client is appended to the debug activity.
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

class CacheLimitContinuation(
    private val viewModel: SettingsViewModel,
    private val limitMb: Long
) {
    /**
     * A limitMb of 50 is stored as 52,428,800 bytes; the article cache is trimmed only after the
     * new size is stored.
     */
    suspend operator fun invoke() {
        // Megabytes to bytes
        viewModel.settingsRepository.setCacheSize(limitMb * 1048576L)
        viewModel.rssRepository.articleCache.trimCache(CleanupTrigger.SETTINGS_CHANGED)
    }
}
