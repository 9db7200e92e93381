package readaloud

/**
 * Where reading the current entry stands. The play controls act on the ordinal: READY (3) toggles
 * play and pause, ERROR (4) starts the entry again, and the earlier phases ignore the button.
 */
enum class ReadAloudPhase {
    /** Nothing is being read. */
    IDLE,

    /** The article text of the entry is being prepared (original content or RSS body). */
    RESOLVING_CONTENT,

    /** The speech service is turning the text into audio files. */
    SYNTHESIZING,

    /** The audio is in the player. */
    READY,

    /** The entry failed; errorMessage says why. */
    ERROR,
}
