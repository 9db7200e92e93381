package readaloud

/**
 * The speech services read-aloud can use: the provider tabs of the read-aloud settings screen
 * (ContinuationSwitchTask 8 steps through [tabs]) and each one's defaults, which a blank form field
 * falls back to (ReadAloudSettingsState.toConfig). Only OpenAI and its defaults are known (the
 * settings screen's initial state), so it is the one tab written here.
 */
enum class SectionTab(
    @JvmField val defaultModel: String,
    @JvmField val defaultVoice: String,
    @JvmField val defaultBaseUrl: String,
    @JvmField val defaultResourceId: String,
    /** Whether the form keeps a region / app id / resource id for this provider. */
    @JvmField val usesRegion: Boolean,
    @JvmField val usesAppId: Boolean,
    @JvmField val usesResourceId: Boolean,
) {
    OPENAI("gpt-4o-mini-tts", "alloy", "https://api.openai.com/v1", "", false, false, false);

    companion object {
        /** The tabs in the order the settings screen steps through them. */
        @JvmField val tabs: List<SectionTab> = entries.toList()
    }
}
