/*
 * Drives one video's playback screen. It resolves the saved-state ids into a playable page,
 * fetches a play address and resume point, and turns player callbacks into local progress saves
 * and throttled remote reports. reload starts a refresh job that calls loadVideoInfo and then
 * requestPlayUrl, and resetForSource installs a successful result. onPlayerStateChanged feeds
 * reportHistory and reportProgress. reportProgress either starts a reportSession job or, while one
 * is active, queues a single record in pendingRecord. sessionId ties every queued or in-flight
 * report to the source it was built for.
 */
package app.favorite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.search.FavoriteRepository
import app.cache.search.PlaybackEvent
import app.cache.search.ResolvedPlaybackSource
import app.feed.model.Page
import app.feed.model.VideoDetail
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.screens.reportSession

class PlayerViewModel(savedStateHandle: SavedStateHandle, internal val repository: FavoriteRepository) : ViewModel() {

    private val uiStateFlow = MutableStateFlow(BiliPlayerUiState(null, null, null, null, 451))
    val uiState: MutableStateFlow<BiliPlayerUiState> = uiStateFlow

    /**
     * A non-numeric aid becomes null, and a blank bvid is treated as absent.
     */
    private val avid: Long? = savedStateHandle.get<String>("aid")?.toLongOrNull()
    private val bvid: String? = savedStateHandle.get<String>("bvid")?.ifBlank { null }
    internal val cid: Long? = savedStateHandle.get<String>("cid")?.toLongOrNull()
    private val pageTitle: String? = savedStateHandle.get<String>("pageTitle")
    private val owner: String? = savedStateHandle.get<String>("owner")
    private val title: String? = savedStateHandle.get<String>("title")

    // Progress reports run outside viewModelScope so that a report in flight can finish after onCleared.
    private val reportScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * This is always true here, so cancelIfDetached depends only on detachment and the report job.
     */
    private val ownsReportScope = true

    private var loadJob: Job? = null
    /**
     * Each reload increments this, and a refresh step that carries an older token is discarded.
     */
    internal var loadToken = 0L

    /**
     * These start from the navigation arguments and are replaced by the ids the detail response
     * resolves.
     */
    private var currentAvid: Long? = avid
    private var currentBvid: String? = bvid
    internal var currentCid: Long? = cid

    /**
     * This is the position last handed to reportHistory. Null lets the next report through; ENDED
     * sets it to 0 and a new source sets it to the resume position.
     */
    private var lastReportedPosition: Long? = null

    // The report session's state, which reportSession (app/screens/ChannelSyncCoroutine.kt) reads and sets.
    internal var sessionId = 0L
    internal var throttleJob: Job? = null
    internal var pendingRecord: PendingRemoteReport? = null
    internal var lastSentSeconds: Long? = null
    internal var playState: PlaybackEvent? = null

    internal var skipDuplicate = false
    private var isDetached = false
    private var hasError = false
    internal var hasPending = false
    /**
     * Once set, only ENDED events get through until resetForSource clears it.
     */
    private var isEnded = false

    init {
        uiStateFlow.update { current ->
            BiliPlayerUiState.copy(current, false, null, 0, null,
                    title?.trim()?.takeIf(String::isNotBlank),
                    owner?.trim()?.takeIf(String::isNotBlank),
                    pageTitle?.trim()?.takeIf(String::isNotBlank),
                127)
        }
        // Loading starts as soon as the view model is constructed.
        reload()
    }

    override fun onCleared() {
        isDetached = true
        // If a report job is still running, reportScope is not cancelled here, so that report can
        // finish.
        cancelIfDetached()
    }

    fun reload() {
        // Cancelling the previous job keeps one refresh running at a time; the token also guards
        // any step that still completes.
        loadJob?.cancel()
        hasError = false
        hasPending = false
        val token = ++loadToken
        // ChannelTaskCoroutine.runRefresh: the detail, then the play address (a 9001 answer is
        // asked once more), each step dropped when a newer reload has bumped loadToken.
        loadJob = viewModelScope.launch { ChannelTaskCoroutine().runRefresh(this@PlayerViewModel, token) }
    }
    fun onPlayerStateChanged(positionMs: Int, durationMs: Int, event: PlaybackEvent) {
        // After playback ends, late ticks or pauses from the player are ignored, so they cannot
        // rewrite progress that was just cleared.
        if (isEnded && event != PlaybackEvent.ENDED) return
        // Without any cid, the event is neither saved nor reported.
        val request = currentRequest() ?: return
        val pos = positionMs.coerceAtLeast(0).toLong()
        val dur = durationMs.coerceAtLeast(0).toLong()

        when (event) {
            PlaybackEvent.ENDED -> {
                isEnded = true
                // The final report goes out first; the stored progress is then cleared
                // asynchronously in viewModelScope.
                reportProgress(request, pos, dur, PlaybackEvent.ENDED)
                lastReportedPosition = 0L
                uiStateFlow.update { BiliPlayerUiState.copy(it, false, null, 0, null, null, null, null, 1007) }
                viewModelScope.launch { repository.clearProgress(request) }
            }
            PlaybackEvent.TICK -> {
                // A tick saves history only after the position has moved by 5 seconds, and
                // shouldSubmit further limits the remote report.
                reportHistory(request, pos, dur, force = false)
                reportProgress(request, pos, dur, event)
            }
            PlaybackEvent.PAUSE_OR_EXIT, PlaybackEvent.ERROR -> {
                // Pause, exit and error force a history save even if the position has barely
                // changed.
                reportHistory(request, pos, dur, force = true)
                reportProgress(request, pos, dur, event)
            }
            PlaybackEvent.READY -> reportProgress(request, pos, dur, event)
        }
    }

    internal fun showLoading() {
        uiStateFlow.update {
            BiliPlayerUiState.copy(it,
                true,
                null,
                0,
                null,
                null, null, null,
                900,
            )
        }
    }

    internal suspend fun loadVideoInfo(preferredCid: Long?): Any {
        val requestAvid = currentAvid ?: avid
        val requestBvid = currentBvid ?: bvid
        // With neither id, there is nothing to fetch, and a default DetailFailure is returned.
        if (requestAvid == null && requestBvid.isNullOrBlank()) return DetailFailure()

        val detailResp = repository.fetchVideoDetail(avid = requestAvid, bvid = requestBvid)
        if (!detailResp.isSuccess) return DetailFailure(detailResp.message, detailResp.code)
        val detail = detailResp.data as? VideoDetail ?: return DetailFailure("empty_detail", 9001)

        val info = detail.item
        // The detail's own ids take precedence, so a request made with only a bvid gains an aid,
        // which reportProgress needs.
        val resolvedAvid = info.aid ?: currentAvid ?: avid
        val resolvedBvid = info.bvid?.trim()?.takeIf(String::isNotBlank) ?: currentBvid ?: bvid
        val savedCid = repository.findLatestProgress(resolvedAvid, resolvedBvid)?.cid

        // Keep the requested page if it exists, else the last watched page, else the first page.
        val pageCids = (detail.pages as List<Page>).mapNotNull { it.cid }
        var selectedCid = preferredCid
        // Example with page cids [11, 22, 33] and preferred cid 44 (not listed): saved cid 22
        // selects 22, no saved cid selects 11, and an empty page list falls back to info.cid.
        if (selectedCid == null || selectedCid !in pageCids) {
            selectedCid =
                when {
                    savedCid != null && savedCid in pageCids -> savedCid
                    pageCids.isNotEmpty() -> pageCids.first()
                    else -> info.cid
                }
        }
        // If even info.cid is null, the method fails before any state is changed.
        val targetCid = selectedCid ?: return DetailFailure()

        currentAvid = resolvedAvid
        currentBvid = resolvedBvid
        currentCid = targetCid

        val detailTitle = info.title?.trim()?.takeIf(String::isNotBlank)
        val ownerName = info.owner?.name?.trim()?.takeIf(String::isNotBlank)
        val partTitle =
            (detail.pages as List<Page>).firstOrNull { it.cid == targetCid }?.part?.trim()?.takeIf(String::isNotBlank)
        // Title and owner passed in by navigation win over the detail's values, while the detail's
        // part title replaces the page title.
        uiStateFlow.update { state ->
            BiliPlayerUiState.copy(state, false, null, 0, null,
                state.title ?: detailTitle,
                state.owner ?: ownerName,
                partTitle ?: state.pageTitle,
            127)
        }
        return DetailSuccess(ResolvedTarget(PlaybackTarget(avid = resolvedAvid, bvid = resolvedBvid, cid = targetCid)))
    }

    internal suspend fun requestPlayUrl(target: PlaybackTarget): Any {
        val response =
            repository.fetchPlayUrl(
                avid = target.avid,
                bvid = target.bvid,
                cid = target.cid,
                qn = 32,
            )
        if (!response.isSuccess) return FailureResult(response.message, response.code)
        // A successful response whose data is not a ResolvedPlaybackSource is turned into failure
        // code 9007.
        val playUrl = response.data as? ResolvedPlaybackSource ?: return FailureResult(null, 9007)

        val progress = repository.findProgress(target.avid, target.bvid, target.cid)
        // The saved position is clamped to the Int range; for example, 3_000_000_000 ms becomes
        // Int.MAX_VALUE. Missing progress resumes at 0.
        val resumePositionMs = progress?.positionMs?.coerceIn(0L, Int.MAX_VALUE.toLong())?.toInt() ?: 0
        return SuccessResult(target, PlayMeta(playUrl.url, playUrl.cacheKey, playUrl.headers), resumePositionMs)
    }

    internal fun resetForSource(result: SuccessResult) {
        val target = result.target
        // Non-null ids from the result override the current ones, while the cid is always
        // replaced.
        currentAvid = target.avid ?: currentAvid
        currentBvid = target.bvid ?: currentBvid
        currentCid = target.cid
        // Bumping sessionId makes shouldSubmit and reportSession drop any report built for the
        // previous source, including one already being sent.
        sessionId += 1
        // Clearing the throttle state keeps the previous source's queue and timings from holding
        // back the new source's first reports.
        throttleJob?.cancel()
        throttleJob = null
        pendingRecord = null
        lastSentSeconds = null
        playState = null
        skipDuplicate = false
        // Starting from the resume position delays the first history save until playback moves 5
        // seconds away from it.
        lastReportedPosition = result.resumePositionMs.toLong()
        isEnded = false
        uiStateFlow.update { state ->
            BiliPlayerUiState.copy(state,
                false,
                result.source,
                result.resumePositionMs,
                null,
                null, null, null,
                900,
            )
        }
    }

    private fun currentRequest(): PlaybackTarget? {
        val targetCid = currentCid ?: cid ?: return null
        return PlaybackTarget(
            avid = currentAvid ?: avid,
            bvid = currentBvid ?: bvid,
            cid = targetCid,
        )
    }

    private fun reportHistory(request: PlaybackTarget, positionMs: Long, durationMs: Long, force: Boolean) {
        // When both values are zero or below, the player has nothing meaningful to save.
        if (positionMs <= 0L && durationMs <= 0L) return
        val safePosition = positionMs
        val shouldReport =
            force || lastReportedPosition == null || abs(safePosition - lastReportedPosition!!) >= 5_000L
        if (!shouldReport) return

        lastReportedPosition = safePosition
        viewModelScope.launch {
            // The local save and the remote history call run one after the other in the same
            // coroutine.
            persistPlaybackProgress(this@PlayerViewModel, request, safePosition, durationMs)
            repository.reportHistory(request, safePosition, durationMs)
        }
    }

    private fun reportProgress(
        target: PlaybackTarget,
        positionMs: Long,
        durationMs: Long,
        event: PlaybackEvent,
    ) {
        // Remote reports require an aid; a target without one is dropped.
        val aid = target.avid ?: return
        // The generation is captured now, so resetForSource can invalidate this record later.
        val generation = sessionId
        val safeDuration = durationMs.coerceAtLeast(0L)
        // When the duration is known, the position is clamped into it; for example, 125_000 ms
        // with a 120_000 ms duration becomes 120_000.
        val safePosition =
            if (safeDuration > 0L) {
                positionMs.coerceAtLeast(0L).coerceAtMost(safeDuration)
            } else {
                positionMs.coerceAtLeast(0L)
            }
        val record =
            PendingRemoteReport(
                generation,
                target,
                aid,
                target.bvid,
                target.cid,
                if (event == PlaybackEvent.ENDED && safeDuration > 0L) safeDuration else safePosition,
                safeDuration.takeIf { it > 0L } ?: 0L,
                event,
            )

        if (!shouldSubmit(record)) return
        // While a report is being sent, only one record waits. It is replaced by a record for
        // another target, a higher-ranked event, or the same event at a later position. Example: a
        // queued TICK at 240_000 is replaced by a PAUSE_OR_EXIT at 200_000.
        val activeThrottle = throttleJob?.isActive == true
        if (activeThrottle) {
            val current = pendingRecord
            val shouldReplace =
                current == null ||
                    record.target.key() != current.target.key() ||
                    record.trigger.stateToCode() > current.trigger.stateToCode() ||
                    (
                        record.trigger.stateToCode() == current.trigger.stateToCode() &&
                            record.positionMs >= current.positionMs
                        )
            if (!shouldReplace) return
            pendingRecord = record
            return
        }

        launchSession(record)
    }

    /**
     * Sends [record] (the first commit's reportSession): the report goes to the account's history;
     * when it ends, the report queued meanwhile (pendingRecord) is sent next if it still passes
     * shouldSubmit. The job runs in reportScope so that a report in flight outlives onCleared.
     */
    internal fun launchSession(record: PendingRemoteReport) {
        throttleJob = reportScope.launch { reportSession(this@PlayerViewModel, record, record.generation) }
    }

    internal fun shouldSubmit(record: PendingRemoteReport): Boolean {
        // Records from an older source or with a non-positive cid are never sent.
        if (record.generation != sessionId || record.cid <= 0L) return false
        val previousAt = lastSentSeconds
        return when (record.trigger) {
            PlaybackEvent.ENDED -> {
                // An end is resent unless the same position has already been sent with playState
                // ENDED.
                previousAt != record.positionMs || playState != PlaybackEvent.ENDED
            }
            PlaybackEvent.PAUSE_OR_EXIT, PlaybackEvent.ERROR -> previousAt != record.positionMs
            // Ticks are spaced at least 120_000 apart: after 60_000 has been sent, 150_000 is
            // rejected and 180_000 passes.
            PlaybackEvent.TICK -> previousAt == null || record.positionMs - previousAt >= 120_000L
            // Only one LOADING report per source gets through, because reportSession sets
            // skipDuplicate and resetForSource clears it.
            PlaybackEvent.READY -> !skipDuplicate
        }
    }

    internal fun cancelIfDetached() {
        // The scope is torn down only once the view model is cleared and no report job is still
        // active.
        if (isDetached && ownsReportScope && throttleJob?.isActive != true) {
            reportScope.cancel()
        }
    }

    /**
     * This rank lets reportProgress decide which queued record wins, with ENDED highest and READY
     * lowest.
     */
    private fun PlaybackEvent.stateToCode(): Int =
        when (this) {
            PlaybackEvent.READY -> 0
            PlaybackEvent.TICK -> 1
            PlaybackEvent.PAUSE_OR_EXIT -> 2
            PlaybackEvent.ERROR -> 3
            PlaybackEvent.ENDED -> 4
        }

    companion object {
        // Re-entry points of the Java state machines SyncContinuation and RefreshContinuation2,
        // which resume these private steps on their view model.
        @JvmStatic
        suspend fun loadVideoInfo(owner: PlayerViewModel, preferredCid: Long?): Any = owner.loadVideoInfo(preferredCid)

        @JvmStatic
        suspend fun requestPlayUrl(owner: PlayerViewModel, target: PlaybackTarget): Any = owner.requestPlayUrl(target)
    }
}
