package readaloud

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.hints.HintToastManager
import app.pager.TabEntry
import app.reader.selectNextTab
import app.screens.loadQueueEntry
import app.sync3.FeedRepository
import app.sync3.RssChannel
import app.sync3.RssItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.jsoup.Jsoup
import settings.ApiKeyStore
import java.io.File
import kotlin.coroutines.resume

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
    @JvmField var queue: MutableList<QueueEntry> = mutableListOf()

    /** What the read-aloud screens show. */
    @JvmField val uiState = MutableStateFlow(ReadAloudUiState())

    /** The job reading the entry chosen last (PlayQueueCoroutine); a new choice cancels it. */
    @JvmField var playJob: Job? = null

    /** Turns the entries' text into audio files in the cache folder (SynthesizeAudioJob). */
    @JvmField val synthesisService = ReadAloudClient(OkHttpClient(), cacheDirectory.dir, apiKeyStore)

    /**
     * Starts reading the queue at [index]: text, audio, then the player (PlayQueueCoroutine). It
     * runs on the main thread, the thread the player is built and driven on.
     */
    fun selectTab(index: Int) {
        playJob?.cancel()
        playJob = scope.launch(Dispatchers.Main) { PlayQueueCoroutine(this@ReadAloudController, index)(this) }
    }

    /** The saved read-aloud settings and key. */
    suspend fun loadConfig(): TabEntry = withContext(Dispatchers.IO) {
        TabEntry(
            ReadAloudSettingsStore.load(apiKeyStore).toConfig(),
            ReadAloudSettingsStore.apiKey(apiKeyStore),
        )
    }

    /** Whether the read-aloud API is configured, so an article can be read (the detail screen asks). */
    suspend fun isReady(): Boolean = runCatching { loadConfig().isConfigured() }.getOrDefault(false)

    /**
     * Reads one RSS item: its channel's articles become the queue (buildQueue) and reading starts
     * at it (the first commit's loadQueueEntry: it waits for the item to be stored; an item
     * without its channel ends in the error state).
     */
    fun play(itemId: Long) {
        scope.launch(Dispatchers.Main) {
            stop()
            try {
                loadQueueEntry(this@ReadAloudController, itemId)
            } catch (e: IllegalStateException) {
                uiState.update { it.copy(isActive = true, phase = ReadAloudPhase.ERROR, errorMessage = e.message) }
            }
        }
    }

    /** Shows [entry] at [phase] as the entry being read, with its place in the queue and the voice. */
    fun setPhase(entry: QueueEntry, phase: ReadAloudPhase, config: TabEntry) {
        uiState.update {
            it.copy(
                isActive = true,
                phase = phase,
                currentItemId = entry.item.id,
                currentTitle = entry.item.title.orEmpty(),
                currentLabel = entry.label,
                currentPosition = queue.indexOf(entry) + 1,
                queueSize = queue.size,
                voiceName = config.settings.voiceName,
                errorMessage = null,
            )
        }
    }

    /**
     * The audio files of [entry]: its title and text (the original page when the channel reads
     * originals and it is there, else the RSS body) as plain text, cut into parts the speech
     * service accepts, each synthesized once into the cache folder and reused after.
     */
    suspend fun resolveFiles(entry: QueueEntry, config: TabEntry): List<File> = withContext(Dispatchers.IO) {
        val item = entry.item
        val original = item.originalContent?.takeIf { entry.useOriginalContent && it.isNotBlank() }
        val html = original ?: item.content?.takeIf { it.isNotBlank() } ?: item.description.orEmpty()
        val text = listOf(item.title.orEmpty(), Jsoup.parse(html).text())
            .filter { it.isNotBlank() }
            .joinToString("\n")
        setPhase(entry, ReadAloudPhase.SYNTHESIZING, config)
        splitText(text).mapIndexed { part, chunk ->
            val key = (config.settings.hashCode() * 31 + chunk.hashCode()).toUInt()
            val file = File(cacheDirectory.dir, "${item.id}_${key}_$part.mp3")
            if (file.length() > 0) file else synthesisService.synthesize(chunk, config.apiKey, config.settings, file).getOrThrow()
        }
    }

    /** Cuts [text] into parts of at most [MAX_PART] characters, at a line or sentence end where there is one. */
    private fun splitText(text: String): List<String> {
        val parts = mutableListOf<String>()
        var rest = text.trim()
        while (rest.length > MAX_PART) {
            val window = rest.substring(0, MAX_PART)
            val cut = window.indexOfLast { it == '\n' || it == '。' || it == '.' || it == '！' || it == '？' }
                .takeIf { it > MAX_PART / 2 }?.plus(1) ?: MAX_PART
            parts.add(rest.substring(0, cut).trim())
            rest = rest.substring(cut).trim()
        }
        if (rest.isNotEmpty()) parts.add(rest)
        return parts
    }

    /**
     * Waits until the player has played the entry at [index] to its end, then goes on to the next
     * entry (ThumbnailValueJob.selectNextTab), unless another entry was chosen meanwhile.
     */
    suspend fun playNext(index: Int, config: TabEntry) {
        withContext(Dispatchers.Main) {
            val current = player ?: return@withContext
            if (current.playbackState != Player.STATE_ENDED) {
                suspendCancellableCoroutine { cont ->
                    val listener = object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            if (playbackState == Player.STATE_ENDED) {
                                current.removeListener(this)
                                if (cont.isActive) cont.resume(Unit)
                            }
                        }
                    }
                    current.addListener(listener)
                    cont.invokeOnCancellation { scope.launch(Dispatchers.Main) { current.removeListener(listener) } }
                }
            }
            if (currentIndex == index) selectNextTab(this@ReadAloudController, index, config)
        }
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

    companion object {
        /**
         * The queue loadQueueEntry reads [item] in: its channel's articles as the channel's feed
         * lists them (the repository's feed query, every page), each labelled with the channel's
         * title; loadQueueEntry then finds [item] in it.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        suspend fun buildQueue(controller: ReadAloudController, item: RssItem, channel: RssChannel): MutableList<QueueEntry> =
            controller.feedRepository.observeItemsPaged(channel.id, Int.MAX_VALUE).first()
                .mapTo(mutableListOf()) { QueueEntry(it, channel.title.orEmpty(), channel.useOriginalContent) }

        /**
         * Goes on to the entry at [index] once the one before it has been read to its end with the
         * service [entry]: it is read as a chosen entry is (selectTab, which loads the settings
         * again, so a change saved meanwhile counts), and past the last entry reading ends.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun selectTab(controller: ReadAloudController, index: Int, entry: TabEntry) {
            if (index >= 0 && index < controller.queue.size) controller.selectTab(index) else controller.reset()
        }

        /** The longest text one speech request takes (the OpenAI speech input limit is 4096). */
        const val MAX_PART = 4000
    }
}
