package readaloud

/**
 * What one synthesis request uses (ReadAloudSettingsState.toConfig builds it): the provider, the
 * model, voice and base URL with blanks replaced by the provider's defaults, the provider-specific
 * ids, whether read-aloud is on and whether an API key is there. The key itself is never held here.
 */
data class ReadAloudConfig(
    @JvmField val provider: SectionTab,
    @JvmField val model: String,
    @JvmField val voiceName: String,
    @JvmField val baseUrl: String,
    @JvmField val region: String,
    @JvmField val appId: String,
    @JvmField val resourceId: String,
    @JvmField val enabled: Boolean,
    @JvmField val hasApiKey: Boolean,
)

/**
 * The read-aloud service as loaded for one reading (ReadAloudController.loadConfig): the stored
 * settings and the saved API key.
 */
class ReadAloudSetup(
    @JvmField val settings: ReadAloudConfig,
    @JvmField val apiKey: String,
) {
    /** Reading can start: read-aloud is on and a key is saved. */
    fun isConfigured(): Boolean = settings.enabled && apiKey.isNotBlank()
}
