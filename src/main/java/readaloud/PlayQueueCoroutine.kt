/*
 * Plays one queue entry for a ReadAloudController. It records the start index, checks the loaded
 * config and resolves the entry's audio files, reporting each phase through setPhase. It then
 * reuses or creates a single ExoPlayer, swaps in the new files and starts playback, and replaces
 * the controller's pending job with one that calls playNext. Any failure other than cancellation
 * is logged, written into uiState as ERROR, and the player is stopped and emptied.
 */
package readaloud

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.debug.AppLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 朗读流程中的协程任务。
 *
 * 读取配置 -> 生成音频 -> 创建播放器 -> 开始播放。
 */
internal class PlayQueueCoroutine(
    private val controller: ReadAloudController,
    private val startIndex: Int,
) {
    /**
     * runCatching also catches CancellationException, so the failure branch rethrows it to keep
     * coroutine cancellation working.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            controller.currentIndex = startIndex
            // An out-of-range startIndex throws here and goes straight to the failure branch.
            val entry = controller.queue[startIndex]
            val config = controller.loadConfig()
            require(config.isConfigured()) { "请先配置朗读 API" }
            controller.setPhase(
                entry = entry,
                phase = ReadAloudPhase.RESOLVING_CONTENT,
                config = config,
            )
            val files = controller.resolveFiles(
                entry = entry,
                config = config,
            )
            require(files.isNotEmpty()) { "没有生成可播放音频" }
            controller.setPhase(
                entry = entry,
                phase = ReadAloudPhase.READY,
                config = config,
            )
            // The player is built only when the controller has none, and is stored there with the
            // listener attached once, so later entries reuse it without adding the listener again.
            val mediaPlayer = controller.player ?: ExoPlayer.Builder(controller.context)
                .build()
                .also {
                    it.repeatMode = Player.REPEAT_MODE_OFF
                    it.addListener(controller.playerListener)
                    controller.player = it
                }
            // Stopping and clearing first drops any audio left from the previous entry before the
            // new list is set.
            mediaPlayer.stop()
            mediaPlayer.clearMediaItems()
            val mediaItems = files.map { file -> MediaItem.fromUri(Uri.fromFile(file)) }
            mediaPlayer.setMediaItems(mediaItems)
            mediaPlayer.prepare()
            mediaPlayer.play()
            // Cancelling the old job keeps a single playNext follow-up alive; the new one runs in
            // controller.scope, not the scope passed in.
            controller.pending?.cancel()
            controller.pending = controller.scope.launch {
                controller.playNext(startIndex, config)
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            AppLog.log("ReadAloudController", "Play queue entry failed", throwable)
            // getOrNull covers a bad startIndex, leaving isActive false; position is one-based, so
            // index 0 shows as 1, and voiceName falls back to an empty string if loading the
            // config fails again.
            val entry = controller.queue.getOrNull(startIndex)
            // 把错误写入界面状态，成功后停止并清空播放器
            controller.uiState.update { current ->
                current.copy(
                    isActive = entry != null,
                    phase = ReadAloudPhase.ERROR,
                    currentItemId = entry?.item?.id,
                    currentTitle = entry?.item?.title.orEmpty(),
                    currentLabel = entry?.label.orEmpty(),
                    currentPosition = (startIndex + 1).coerceAtLeast(0),
                    queueSize = controller.queue.size,
                    isPlaying = false,
                    voiceName = runCatching { controller.loadConfig().settings.voiceName }.getOrDefault(""),
                    errorMessage = throwable.message ?: "朗读失败",
                )
            }
            controller.player?.stop()
            controller.player?.clearMediaItems()
        }
    }
}
