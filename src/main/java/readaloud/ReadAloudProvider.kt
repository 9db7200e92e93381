package readaloud

/**
 * The speech services read-aloud can use: the provider tabs of the read-aloud settings screen
 * (ContinuationSwitchTask 8 steps through [tabs]), each one's defaults, which a blank form field
 * falls back to (ReadAloudSettingsState.toConfig), and the ids its requests carry. SynthesizeAudioJob
 * builds a request per ordinal (ReadAloudClient): OPENAI and OPENAI_COMPATIBLE share the
 * OpenAI-style `audio/speech` request, AZURE, ELEVENLABS and VOLCENGINE have their own, and
 * VOLCENGINE's streamed reply is written by ReadAloudClient.synthesizeToFile (ProviderSwitchMap
 * case 5). The first commit names only OpenAI's defaults (the settings screen's initial state)
 * and 火山引擎 (the stream's error text); the others are chosen by the fields the form keeps: a
 * region (Azure), an app id and resource id (Volcengine).
 */
enum class ReadAloudProvider(
    @JvmField val defaultModel: String,
    @JvmField val defaultVoice: String,
    @JvmField val defaultBaseUrl: String,
    @JvmField val defaultResourceId: String,
    /** Whether the form keeps a region / app id / resource id for this provider. */
    @JvmField val usesRegion: Boolean,
    @JvmField val usesAppId: Boolean,
    @JvmField val usesResourceId: Boolean,
) {
    OPENAI("gpt-4o-mini-tts", "alloy", "https://api.openai.com/v1", "", false, false, false),

    /** No model; a blank address is the region's endpoint. */
    AZURE("", "zh-CN-XiaoxiaoNeural", "", "", true, false, false),
    ELEVENLABS("eleven_multilingual_v2", "21m00Tcm4TlvDq8ikWAM", "https://api.elevenlabs.io/v1", "", false, false, false),

    /** No model: the resource id picks the voice model. */
    VOLCENGINE("", "zh_female_shuangkuaisisi_moon_bigtts", "https://openspeech.bytedance.com", "seed-tts-1.0", false, true, true),

    /** Any service that answers the OpenAI-style request at the address entered. */
    OPENAI_COMPATIBLE("tts-1", "alloy", "", "", false, false, false);

    companion object {
        /** The tabs in the order the settings screen steps through them. */
        @JvmField val tabs: List<ReadAloudProvider> = entries.toList()
    }
}
