/*
 * Suspending helpers that run background work for several screens: sending a playback progress
 * report, reloading playback for a target, retrying offline media caching, building a read-aloud
 * queue, and closing a Bluetooth server socket after a wait. The first two functions take a
 * generation number captured at launch. After each suspension they compare it with the view
 * model's sessionId or loadToken, so results from a superseded run are dropped. reportSession
 * chains itself: its finally block clears throttleJob and launches the queued pendingRecord, so
 * queued reports go out one after another.
 */
package app.screens

import android.bluetooth.BluetoothServerSocket
import android.content.Context
import app.cache.search.PlaybackEvent
import app.favorite.BiliPlayerUiState
import app.favorite.DetailFailure
import app.favorite.DetailSuccess
import app.favorite.FailureResult
import app.favorite.PendingRemoteReport
import app.favorite.PlaybackTarget
import app.favorite.PlayerViewModel
import app.favorite.SuccessResult
import app.rss.image.ToastUtils
import app.sync3.FeedRepository
import app.sync3.RssChannel
import app.sync3.RssItem
import app.util.ErrorFormatter
import com.pelratia.watchrss.DouyinChannelInfoActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.debug.AppLog
import readaloud.ReadAloudController

/**
 * Sends one progress report and, on success, records its position and trigger on the view model.
 * The finally block runs even when the request throws, so a failed request still lets the queued
 * report go out.
 */
internal suspend fun reportSession(viewModel: PlayerViewModel, report: PendingRemoteReport, generation: Long) {
    try {
        val response = viewModel.repository.reportProgress(report.aid, report.bvid, report.cid, report.positionMs, report.durationMs, report.trigger)
        // The session changed while the request was suspended, so this response is ignored; the
        // finally block still runs.
        if (generation != viewModel.sessionId) {
            return
        }
        if (response.isSuccess()) {
            viewModel.lastSentSeconds = report.positionMs
            viewModel.playState = report.trigger
            // Only a READY trigger sets skipDuplicate; other successful triggers leave it
            // unchanged.
            if (report.trigger == PlaybackEvent.READY) {
                viewModel.skipDuplicate = true
            }
        }
    } finally {
        // A stale session only releases itself; the current one also submits the queued report
        if (generation != viewModel.sessionId) {
            viewModel.cancelIfDetached()
            return
        }
        // throttleJob is cleared, and pendingRecord is taken and nulled before launching, so the
        // launched session starts with an empty queue slot.
        viewModel.throttleJob = null
        val pending = viewModel.pendingRecord
        viewModel.pendingRecord = null
        // A queued report that shouldSubmit rejects is dropped, and the view model gets
        // cancelIfDetached instead.
        if (pending != null && viewModel.shouldSubmit(pending)) {
            viewModel.launchSession(pending)
        } else {
            viewModel.cancelIfDetached()
        }
    }
}

/**
 * Loads video info for target.cid, picks the resolved target, then asks for a play URL. A failure
 * at either step writes an error message into uiState, while success hands the result to
 * resetForSource.
 */
internal suspend fun reloadPlayback(viewModel: PlayerViewModel, target: PlaybackTarget, generation: Long) {
    val videoId = target.cid
    try {
        viewModel.showLoading()
        val info = viewModel.loadVideoInfo(videoId)
        // A newer load started during loadVideoInfo, so returning skips every UI update; the
        // finally block still clears hasPending.
        if (generation != viewModel.loadToken) {
            return
        }
        var resolved: PlaybackTarget? = null
        when (info) {
            is DetailFailure -> {
                resolved = null
            }
            is DetailSuccess -> {
                val actual = info.resolved.target
                if (actual.cid != videoId) {
                    resolved = actual
                }
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        if (resolved == null) {
            // The copy writes a fixed failure message into the same slot that the play-URL branch
            // uses for its formatted error.
            viewModel.uiState.update { BiliPlayerUiState.copy(it, false, null, 0, "\u64ad\u653e\u5931\u8d25", null, null, null, 958) }
        } else {
            when (val playResult = viewModel.requestPlayUrl(resolved)) {
                is FailureResult -> {
                    // ErrorFormatter builds the shown text from the server's message and code.
                    viewModel.uiState.update { BiliPlayerUiState.copy(it, false, null, 0, ErrorFormatter.format(playResult.message, playResult.code), null, null, null, 958) }
                }
                is SuccessResult -> {
                    viewModel.resetForSource(playResult)
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    } finally {
        // Cleared on every exit path, including a stale generation or a thrown exception.
        viewModel.hasPending = false
    }
}

/**
 * A missing item returns quietly, and an exception from cacheItemMedia is caught and logged rather
 * than rethrown.
 */
internal suspend fun retryOfflineItem(repo: FeedRepository, itemId: Long) {
    val entity = repo.itemDao.getItemById(itemId) ?: return
    val result = runCatching { repo.offlineMediaManager.cacheItemMedia(entity) }
    val error = result.exceptionOrNull()
    if (error != null) {
        AppLog.log("offline", "retry error item=" + itemId + " msg=" + error.message)
    }
}

/**
 * Builds the read-aloud queue around one item and its channel, then selects that item; a channel
 * that no longer exists throws IllegalStateException.
 */
internal suspend fun loadQueueEntry(tab: ReadAloudController, itemId: Long) {
    val repo = tab.feedRepository
    val item = app.feed.WrappedFlow(repo.observeItem(itemId), 0).first() as RssItem
    val channel = repo.observeChannel(item.channelId).first() as RssChannel?
    if (channel == null) {
        throw IllegalStateException("\u9891\u9053\u4e0d\u5b58\u5728")
    }
    tab.queue = ReadAloudController.buildQueue(tab, item, channel)
    // If the item is not in the built queue, indexOfFirst gives -1, which is clamped to 0 so the
    // first entry is selected.
    val index = tab.queue.indexOfFirst { entry -> entry.item.id == itemId }.coerceAtLeast(0)
    tab.currentIndex = index
    tab.selectTab(index)
}

/**
 * Keeps the server socket open for delayMs. The finally block closes it even when the coroutine is
 * cancelled during the delay, and runCatching swallows any error from close.
 */
internal suspend fun closeSocketAfterDelay(socket: BluetoothServerSocket, delayMs: Long) {
    try {
        delay(delayMs)
    } finally {
        runCatching { socket.close() }
    }
}
