package app.pager

import readaloud.ReadAloudConfig

/**
 * The read-aloud service as loaded for one reading (ReadAloudController.loadConfig): the stored
 * settings and the saved API key. ThumbnailValueJob.selectNextTab hands it on to the next entry
 * once one has been read to its end.
 */
class TabEntry(
    @JvmField val settings: ReadAloudConfig,
    @JvmField val apiKey: String,
) {
    /** Reading can start: read-aloud is on and a key is saved. */
    fun isConfigured(): Boolean = settings.enabled && apiKey.isNotBlank()
}
