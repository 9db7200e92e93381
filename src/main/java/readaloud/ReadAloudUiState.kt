package readaloud

/**
 * What the read-aloud screens show: the entry being read (its item id, title and label, the title
 * of its channel, which the page and its 来源 description read as currentChannelTitle), its place
 * in the queue (1-based position of queueSize), the phase, whether audio is playing, the voice in
 * use and the last error.
 */
data class ReadAloudUiState(
    @JvmField val isActive: Boolean = false,
    @JvmField val phase: ReadAloudPhase = ReadAloudPhase.IDLE,
    @JvmField val currentItemId: Long? = null,
    @JvmField val currentTitle: String = "",
    @JvmField val currentLabel: String = "",
    @JvmField val currentPosition: Int = 0,
    @JvmField val queueSize: Int = 0,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val voiceName: String = "",
    @JvmField val errorMessage: String? = null,
) {
    @JvmField val currentChannelTitle: String? = currentLabel
}
