package readaloud

/**
 * What one synthesis request uses (ReadAloudSettingsState.toConfig builds it): the provider, the
 * model, voice and base URL with blanks replaced by the provider's defaults, the provider-specific
 * ids, whether read-aloud is on and whether an API key is there. The key itself is never held here.
 */
data class ReadAloudConfig(
    @JvmField val provider: ReadAloudProvider,
    @JvmField val model: String,
    @JvmField val voiceName: String,
    @JvmField val baseUrl: String,
    @JvmField val region: String,
    @JvmField val appId: String,
    @JvmField val resourceId: String,
    @JvmField val enabled: Boolean,
    @JvmField val hasApiKey: Boolean,
)
