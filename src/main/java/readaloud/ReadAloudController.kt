package readaloud

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import app.hints.HintToastManager
import app.sync3.FeedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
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

    /**
     * Stops reading: the follow-up job is cancelled and the player stopped and emptied, so no
     * further entry starts. The player itself is kept for the next play.
     */
    fun stop() {
        pending?.cancel()
        pending = null
        player?.let {
            it.stop()
            it.clearMediaItems()
        }
        currentIndex = -1
    }
}
