/*
 * Holds three suspend task bodies: a player refresh that loads video info and then a play URL, a
 * fill-in of a feed item's preview, and a delayed Bluetooth socket close. The refresh compares its
 * token with the view model's loadToken after each suspension and stops once they differ, so a
 * newer load replaces it. The preview task records the attempt in previewAttempts, removes it only
 * when something throws, and always clears the item from previewsInFlight.
 */
package app.favorite

import android.bluetooth.BluetoothSocket
import android.os.SystemClock
import app.bluetooth.SyncLogger
import app.util.ErrorFormatter.format as formatErrorMessage
import app.image.ImageUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.rss.sync.RssItemEntity
import app.sync3.FeedRepository
import app.sync3.PreviewUpdatePayload
import ui.deriveLabel

class ChannelTaskCoroutine {
    suspend fun runRefresh(playerViewModel: PlayerViewModel, token: Long) {
        playerViewModel.showLoading()
        // currentCid is used when it is non-null; otherwise cid is used.
        val cid = playerViewModel.currentCid ?: playerViewModel.cid
        val result = playerViewModel.loadVideoInfo(cid)
        // A newer refresh changed loadToken while this one was suspended, so the old result is
        // dropped without touching uiState.
        if (token != playerViewModel.loadToken) return
        val video = when (result) {
            is DetailFailure -> {
                playerViewModel.uiState.update {
                    BiliPlayerUiState.copy(it, false, null, 0, formatErrorMessage(result.message, result.code), null, null, null, 958)
                }
                return
            }
            is DetailSuccess -> result.resolved.target
            else -> return
        }
        var playResult = playerViewModel.requestPlayUrl(video)
        if (token != playerViewModel.loadToken) return
        // Error code 9001 is retried once after a short pause
        if (playResult is FailureResult && playResult.code == 9001) {
            delay(750L)
            if (token != playerViewModel.loadToken) return
            playResult = playerViewModel.requestPlayUrl(video)
        }
        // A final check, because the retry's delay and second request are further suspensions.
        if (token == playerViewModel.loadToken) {
            when (val outcome = playResult) {
                is FailureResult -> playerViewModel.uiState.update {
                    BiliPlayerUiState.copy(it, false, null, 0, formatErrorMessage(outcome.message, outcome.code), null, null, null, 958)
                }
                is SuccessResult -> playerViewModel.resetForSource(outcome)
            }
        }
    }

    suspend fun runPreview(item: RssItemEntity, repository: FeedRepository, attempt: String) {
        try {
            val preview = ImageUtils.createPreview(
                item.description,
                item.content,
                item.imageUrl,
                item.link,
            )
            val currentSummary = deriveLabel(item.summary)
            val currentImage = deriveLabel(item.previewImageUrl)
            // Only fields that are still empty get filled in
            val nextSummary = if (currentSummary != null) null else deriveLabel(preview.summary)
            val nextImage = if (currentImage != null) null else deriveLabel(preview.previewImageUrl)
            // No payload means nothing is written. For example, with summary "x" already present,
            // nextSummary is null and (null ?: "x") equals "x"; if the image is null in both the
            // item and the preview, that side also matches.
            val payload = if ((nextSummary ?: currentSummary) == currentSummary &&
                (nextImage ?: currentImage) == currentImage
            ) {
                null
            } else {
                PreviewUpdatePayload(nextSummary, nextImage)
            }
            repository.previewAttempts[item.id] = attempt
            if (payload != null) {
                repository.itemDao.updateSummary(payload.summary, payload.previewImageUrl, item.id)
            }
        } catch (e: Throwable) {
            // remove(key, value) drops the entry only while it still holds this attempt, so a
            // newer attempt's record survives.
            repository.previewAttempts.remove(item.id, attempt)
            throw e
        } finally {
            repository.previewsInFlight.remove(item.id)
        }
    }

    suspend fun runCloseSocket(bluetoothSocket: BluetoothSocket, name: String, started: Long) {
        // The socket closes only if the coroutine is not cancelled during these ten seconds; a
        // failed close is swallowed and not logged.
        delay(10_000L)
        runCatching { bluetoothSocket.close() }
            .onSuccess {
                // started must come from elapsedRealtime for this difference to be meaningful.
                val elapsedMs = SystemClock.elapsedRealtime() - started
                SyncLogger.log(name, "ack.read.timeout.closed", mapOf("elapsedMs" to elapsedMs), null)
            }
    }
}
