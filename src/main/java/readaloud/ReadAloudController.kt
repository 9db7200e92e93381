package readaloud

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.hints.HintToastManager
import app.sync3.FeedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.ApiKeyStore

/**
 * Reads articles aloud: the app-wide read-aloud queue and its player. AppContainer builds one
 * (the ServiceProvider default branch) over the feed repository (the articles), the settings
 * repository and the read-aloud API key store (the speech service's configuration) and the audio
 * cache folder.
 */
class ReadAloudController(
    context: Context,
    /** Application-wide scope: reading goes on after the screen that started it is gone. */
    @JvmField val scope: CoroutineScope,
    @JvmField val feedRepository: FeedRepository,
    @JvmField val settingsRepository: HintToastManager,
    @JvmField val apiKeyStore: ApiKeyStore,
    @JvmField val cacheDirectory: CacheDirectory,
) {
    /** Only the application context is kept, so the controller never holds an Activity. */
    @JvmField val context: Context = context.applicationContext

    /** Index of the queue entry being read; -1 while nothing is. */
    @JvmField var currentIndex: Int = -1

    /** The player of the current entry's audio files; built on the first play and kept. */
    @JvmField var player: ExoPlayer? = null

    /** The follow-up job of the entry being read (advancing to the next one); one at a time. */
    @JvmField var pending: Job? = null

    /** Added to the player once, when it is built: mirrors play / pause into the screen state. */
    @JvmField val playerListener: Player.Listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            uiState.update { it.copy(isPlaying = isPlaying) }
        }
    }

    /** The articles to read, in order; the controls step through it. */
    @JvmField val queue: MutableList<QueueEntry> = mutableListOf()

    /** What the read-aloud screens show. */
    @JvmField val uiState = MutableStateFlow(ReadAloudUiState())

    /** The job reading the entry chosen last (PlayQueueCoroutine); a new choice cancels it. */
    @JvmField var playJob: Job? = null

    /** Starts reading the queue at [index]: text, audio, then the player (PlayQueueCoroutine). */
    fun selectTab(index: Int) {
        playJob?.cancel()
        playJob = scope.launch { PlayQueueCoroutine(this@ReadAloudController, index)(this) }
    }

    /** The play button: pauses or resumes audio that is ready, restarts an entry that failed. */
    fun togglePlayPause() {
        when (uiState.value.phase) {
            ReadAloudPhase.IDLE, ReadAloudPhase.RESOLVING_CONTENT, ReadAloudPhase.SYNTHESIZING -> Unit
            ReadAloudPhase.READY -> player?.let { if (it.isPlaying) it.pause() else it.play() }
            ReadAloudPhase.ERROR -> if (currentIndex >= 0) selectTab(currentIndex)
        }
    }

    /** Reads the entry before the current one; at the first entry nothing happens. */
    fun playPrevious() {
        val previous = currentIndex - 1
        if (previous >= 0 && previous < queue.size) {
            selectTab(previous)
        }
    }

    /** Reads the entry after the current one; past the last entry reading ends. */
    fun playNext() {
        val next = currentIndex + 1
        if (next >= 0 && next < queue.size) {
            selectTab(next)
        } else {
            reset()
        }
    }

    /**
     * Stops reading: the follow-up job is cancelled and the player stopped and emptied, so no
     * further entry starts. The player itself is kept for the next play.
     */
    fun stop() {
        playJob?.cancel()
        playJob = null
        pending?.cancel()
        pending = null
        player?.let {
            it.stop()
            it.clearMediaItems()
        }
        currentIndex = -1
        uiState.update { it.copy(isActive = false, isPlaying = false, phase = ReadAloudPhase.IDLE) }
    }

    /** Ends reading and forgets the queue. */
    fun reset() {
        stop()
        queue.clear()
        uiState.value = ReadAloudUiState()
    }
}
