package app.codec

import app.sydato.SyncTarget
import org.json.JSONObject

/** What a sound-wave message from the phone carries: what it is for and its text (an RSS address, ...). */
class SoundPayload(
    @JvmField val type: SyncTarget,
    @JvmField val content: String?,
)

/**
 * Reads the bytes the acoustic receiver hands over (AcousticConnectionLambda). The first commit
 * does not hold the wire format; this reads UTF-8 JSON {"type": <SyncTarget name>, "content": text},
 * the envelope the callers read. Anything else throws IllegalArgumentException.
 */
fun decodeSoundPayload(bytes: ByteArray): SoundPayload {
    val json = runCatching { JSONObject(String(bytes, Charsets.UTF_8)) }
        .getOrElse { throw IllegalArgumentException("无法识别的声波数据", it) }
    val type = SyncTarget.entries.firstOrNull { it.name.equals(json.optString("type"), ignoreCase = true) }
        ?: throw IllegalArgumentException("无法识别的声波数据")
    val content = if (json.isNull("content")) null else json.optString("content")
    return SoundPayload(type, content)
}
