/*
 * Gathers top-level helpers: vector icons built on first read and kept in mutable top-level cache
 * fields, edge-effect and scroll arithmetic, a length-prefixed byte encoding of OkHttp protocol
 * names, a JSON round trip for video variants, a suspend pass that refreshes stale play URLs,
 * subtitle cue and text-style normalisation, URL resolution against a base, and lookup of colour
 * and dimension resources. The helpers are separate calls with no required order between them. The
 * only shared state is the icon caches and LocaleListCache, which mergeTextStyle reads and writes
 * under its lock. parseVariants reads exactly the keys that toJsonArray writes, so the two
 * round-trip a variant list.
 */
@file:JvmName("MediaUtils")

package app.media2

import android.os.Build
import android.os.LocaleList
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import okio.Buffer
import com.pelratia.watchrss.R
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.core.widget.EdgeEffectCompat
import feed.MediaSource
import douyin.playback.PlaybackObserver
import feed.SelectionResult
import douyin.playback.VideoItem
import douyin.playback.VideoOrigin
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import okhttp3.Protocol
import androidx.compose.ui.text.intl.Locale as TextLocale
import androidx.compose.ui.text.intl.LocaleList as TextLocaleList
import java.io.EOFException
import java.io.File
import java.net.URI
import java.net.URL
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.ui.platform.LocalDensity
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.addPoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.media3.common.text.Cue
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import app.video.VideoCodec
import video.VideoInfo
import app.video.VideoVariant

/**
 * Cache behind fastRewindIcon: null until the getter first runs, then the built vector, which
 * later reads return as is.
 */
@JvmField
var fastRewindIconCache: ImageVector? = null

/**
 * Cache read and filled by getScreenRotationIcon in the same way.
 */
@JvmField
var screenRotationIconCache: ImageVector? = null

@JvmField
var cachedIcon: ImageVector? = null

/**
 * Cache read and filled by the shareIcon getter in the same way.
 */
@JvmField
var shareIconCache: ImageVector? = null

/**
 * Draws through a Spacer whose only content is the drawBehind callback, so the drawn area is
 * whatever size the modifier gives the Spacer. onDraw must be a lambda that takes a DrawScope,
 * because the cast below is unchecked and a function of another parameter type only fails when
 * drawing calls it.
 */
@Composable
fun drawContent(
    modifier: Modifier,
    onDraw: Function1<*, Unit>,
) {
    Spacer(modifier.drawBehind(onDraw as DrawScope.() -> Unit))
}

/**
 * Packs two floats into one Long, with the raw bits of val1 in the high 32 bits and those of val2
 * in the low 32. The mask on v2 is needed because toLong sign-extends: a negative float such as
 * -1.0f (bits 0xBF800000) would otherwise fill the high half with ones. v1 needs no mask because
 * the shift pushes its extension out. Example: packFloats(1.0f, 2.0f) gives 0x3F80000040000000.
 */
internal fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong() and 0xFFFFFFFFL
    return v1 shl 32 or v2
}

/**
 * Picks one of four results from the three sizes. When listSize is at least itemSize the answer is
 * fixed: 0 when reversing, otherwise itemSize - listSize, which is zero or negative. Otherwise,
 * with listSize 100 and itemSize 300: not reversing, offset 150 gives offset - listSize = 50 and
 * offset 50 gives 50 itself; reversing, offset 150 and offset 250 both give 150.
 */
internal fun computeScrollDelta(offset: Int, listSize: Int, itemSize: Int, isReversing: Boolean): Int {
    if (listSize >= itemSize) {
        return if (isReversing) 0 else itemSize - listSize
    }
    // Not reversing, 0 comes back only when offset lies in [itemSize - listSize, listSize);
    // reversing, itemSize - listSize comes back in that same range. Example: listSize 250,
    // itemSize 300, offset 100 gives 0, or 50 when reversing.
    if (if (!isReversing) listSize <= offset else itemSize - listSize > offset) {
        if (!isReversing) {
            return offset - listSize
        }
    } else {
        if (if (isReversing) listSize > offset else itemSize - listSize <= offset) {
            return if (!isReversing) 0 else itemSize - listSize
        }
        if (isReversing) {
            return offset - listSize
        }
    }
    return offset
}

/**
 * Drops every HTTP_1_0 entry and maps the rest, in input order, to their toString names, such as
 * "http/1.1" or "h2". An empty list, or one holding only HTTP_1_0, yields an empty list.
 */
internal fun toProtocolNames(protocols: List<Protocol>): ArrayList<String> {
    val filtered = ArrayList<Protocol>()
    for (protocol in protocols) {
        if (protocol != Protocol.HTTP_1_0) {
            filtered.add(protocol)
        }
    }
    val out = ArrayList<String>(filtered.size)
    for (protocol in filtered) {
        out.add(protocol.toString())
    }
    return out
}

/**
 * Encodes the names from toProtocolNames as a run of one length byte followed by the UTF-8 name,
 * with no separator or terminator. Example: [HTTP_1_1, HTTP_2] gives 0x08 "http/1.1" 0x02 "h2",
 * which is 12 bytes. writeByte keeps only the low 8 bits and the length counts chars, so each name
 * must be ASCII and at most 255 long for its length byte to match.
 */
@Throws(EOFException::class)
internal fun encodeProtocols(protocols: List<Protocol>): ByteArray {
    val out = Buffer()
    val names = toProtocolNames(protocols)
    for (name in names) {
        out.writeByte(name.length)
        out.writeUtf8(name)
    }
    // Reading exactly out.size bytes drains the buffer, so the EOFException declared above is not
    // reached by this read.
    return out.readByteArray(out.size)
}

@PublishedApi
internal fun checkIndices(start: Int, end: Int) {
    if (start > end) {
        throw IndexOutOfBoundsException("toIndex ($start) is greater than size ($end).")
    }
}

/**
 * Shifts a 16-byte block left by one bit across all its bytes, with value[0] as the most
 * significant byte. When the bit shifted out of value[0] was set, it also XORs 135 (0x87) into the
 * last byte. The input array is not changed, and any other size throws. Example: 0x80 followed by
 * fifteen zero bytes becomes fifteen zero bytes followed by 0x87.
 */
internal fun shiftBlockLeft(value: ByteArray): ByteArray {
    if (value.size != 16) {
        throw IllegalArgumentException("value must be a block.")
    } else {
        val result = ByteArray(16)

        for (i in 0 until 16) {
            // and(254) keeps the shifted byte within 8 bits with a zero low bit, which the next
            // step fills.
            result[i] = value[i].toInt().shl(1).and(254).toByte()

            if (i < 15) {
                // toInt sign-extends, so ushr(7) leaves 1 in bit 0 exactly when value[i + 1] has
                // its top bit set, and that carried bit becomes the low bit here.
                result[i] = result[i].toInt().or(value[i + 1].toInt().ushr(7).and(1)).toByte()
            }
        }

        // This uses the same sign extension: for a negative value[0], ushr(7) leaves the low 25
        // bits set and the mask gives 135, otherwise 0. The XOR therefore applies only when a bit
        // is carried out of the block.
        result[15] = result[15].toInt().xor(value[0].toInt().ushr(7).and(135)).toByte()

        return result
    }
}

/**
 * Builds variants from a JSON array in array order. A null array gives an empty list, and entries
 * that are not objects or have an empty playUrl are skipped. Missing numbers default to 0 and
 * blank text fields become null, so a list written by toJsonArray reads back with the same nulls.
 */
internal fun parseVariants(array: JSONArray?): List<VideoVariant> {
    if (array == null) {
        return emptyList()
    }
    return buildList(array.length()) {
        for (index in 0 until array.length()) {
            val item = array.optJSONObject(index) ?: continue
            val playUrl = item.optString("playUrl")
            if (playUrl.isEmpty()) {
                continue
            }
            // Matching is on the exact, case-sensitive constant name after trimming. A missing,
            // empty or unmatched value gives VideoCodec.UNKNOWN, which toJsonArray then writes
            // back out by name.
            val codec = VideoCodec.entries.firstOrNull { it.name == item.optString("codec").trim() } ?: VideoCodec.UNKNOWN
            add(
                VideoVariant(
                    playUrl = playUrl,
                    codec = codec,
                    bitrate = item.optLong("bitrate", 0L),
                    width = item.optInt("width", 0),
                    height = item.optInt("height", 0),
                    definition = item.optString("definition").takeIf { value ->
                        value.isNotBlank()
                    },
                    quality = item.optString("quality").takeIf { value ->
                        value.isNotBlank()
                    },
                    gearName = item.optString("gearName").takeIf { value ->
                        value.isNotBlank()
                    },
                ),
            )
        }
    }
}

/**
 * Writes one object per variant, using the keys parseVariants reads. Null text fields are written
 * as empty strings, which parseVariants turns back into null, and the codec goes out as its enum
 * name.
 */
internal fun toJsonArray(variants: List<VideoVariant>): JSONArray {
    val array = JSONArray()
    for (variant in variants) {
        array.put(
            JSONObject().apply {
                put("playUrl", variant.playUrl)
                put("codec", variant.codec.name)
                put("bitrate", variant.bitrate)
                put("width", variant.width)
                put("height", variant.height)
                put("definition", variant.definition.orEmpty())
                put("quality", variant.quality.orEmpty())
                put("gearName", variant.gearName.orEmpty())
            },
        )
    }
    return array
}

/**
 * On API 31 and above, returns the edge effect's current distance through EdgeEffectCompat; older
 * releases always get 0.0f.
 */
internal fun getDistance(edgeEffect: EdgeEffect): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectCompat.getDistance(edgeEffect)
    } else {
        0.0f
    }
}

/**
 * Builds the vector on first read and stores it in fastRewindIconCache; every later read returns
 * that same instance. The path is filled solid black.
 */
internal val fastRewindIcon: ImageVector
    get() {
        val current = fastRewindIconCache
        if (current != null) {
            return current
        }
        val icon = ImageVector.Builder(
            name = "Filled.FastRewind",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).addPath(
            pathData = PathBuilder().apply {
                moveTo(11.0f, 18.0f)
                lineTo(11.0f, 6.0f)
                lineToRelative(-8.5f, 6.0f)
                lineToRelative(8.5f, 6.0f)
                close()
                moveTo(11.5f, 12.0f)
                lineToRelative(8.5f, 6.0f)
                lineTo(20.0f, 6.0f)
                lineToRelative(-8.5f, 6.0f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
        ).build()
        fastRewindIconCache = icon
        return icon
    }

/**
 * Returns the holder object that the poolingcontainer library keeps in the view's tag, creating it
 * when the view has none. An existing holder is returned first, so listeners already registered on
 * it are left alone.
 */
internal fun getPoolingContainerListener(view: View): Any {
    val existing = view.getTag(R.id.pooling_container_listener_holder_tag) as Any?
    if (existing != null) {
        return existing
    }
    // The holder class is private to androidx.customview.poolingcontainer. Adding a listener makes
    // the library create the holder and tag the view with it; the listener is removed at once.
    val listener = PoolingContainerListener {}
    view.addPoolingContainerListener(listener)
    view.removePoolingContainerListener(listener)
    return view.getTag(R.id.pooling_container_listener_holder_tag)
}

/**
 * Works like fastRewindIcon but as a function backed by screenRotationIconCache. Its four closed
 * sub-paths are filled as one black path.
 */
internal fun getScreenRotationIcon(): ImageVector {
    val current = screenRotationIconCache
    if (current != null) {
        return current
    }
    val icon = ImageVector.Builder(
        name = "Filled.ScreenRotation",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(16.48f, 2.52f)
            curveToRelative(3.27f, 1.55f, 5.61f, 4.72f, 5.97f, 8.48f)
            horizontalLineToRelative(1.5f)
            curveTo(23.44f, 4.84f, 18.29f, 0.0f, 12.0f, 0.0f)
            lineToRelative(-0.66f, 0.03f)
            lineToRelative(3.81f, 3.81f)
            lineToRelative(1.33f, -1.32f)
            close()
            moveTo(10.23f, 1.75f)
            curveToRelative(-0.59f, -0.59f, -1.54f, -0.59f, -2.12f, 0.0f)
            lineTo(1.75f, 8.11f)
            curveToRelative(-0.59f, 0.59f, -0.59f, 1.54f, 0.0f, 2.12f)
            lineToRelative(12.02f, 12.02f)
            curveToRelative(0.59f, 0.59f, 1.54f, 0.59f, 2.12f, 0.0f)
            lineToRelative(6.36f, -6.36f)
            curveToRelative(0.59f, -0.59f, 0.59f, -1.54f, 0.0f, -2.12f)
            lineTo(10.23f, 1.75f)
            close()
            moveTo(14.83f, 21.19f)
            lineTo(2.81f, 9.17f)
            lineToRelative(6.36f, -6.36f)
            lineToRelative(12.02f, 12.02f)
            lineToRelative(-6.36f, 6.36f)
            close()
            moveTo(7.52f, 21.48f)
            curveTo(4.25f, 19.94f, 1.91f, 16.76f, 1.55f, 13.0f)
            lineTo(0.05f, 13.0f)
            curveTo(0.56f, 19.16f, 5.71f, 24.0f, 12.0f, 24.0f)
            lineToRelative(0.66f, -0.03f)
            lineToRelative(-3.81f, -3.81f)
            lineToRelative(-1.33f, 1.32f)
            close()
        }.nodes,
        fill = SolidColor(Color.Black),
    ).build()
    screenRotationIconCache = icon
    return icon
}

/**
 * Built on first read and then served from shareIconCache, like fastRewindIcon. The outline and
 * its three small circles are closed sub-paths of a single black-filled path.
 */
internal val shareIcon: ImageVector
    get() {
        val current = shareIconCache
        if (current != null) {
            return current
        }
        val icon = ImageVector.Builder(
            name = "Outlined.Share",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).addPath(
            pathData = PathBuilder().apply {
                moveTo(18.0f, 16.08f)
                curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                lineTo(8.91f, 12.7f)
                curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                lineToRelative(7.05f, -4.11f)
                curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
                curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                lineTo(8.04f, 9.81f)
                curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                lineToRelative(7.12f, 4.16f)
                curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f)
                curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f)
                close()
                moveTo(18.0f, 4.0f)
                curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                close()
                moveTo(6.0f, 13.0f)
                curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                close()
                moveTo(18.0f, 20.02f)
                curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
        ).build()
        shareIconCache = icon
        return icon
    }

/**
 * Compares the java.vm.name system property with "Dalvik" exactly. When the property is absent,
 * getProperty returns null and the result is false.
 */
internal fun isDalvikVm(): Boolean {
    return "Dalvik" == System.getProperty("java.vm.name")
}

/**
 * Classifies the code point by the general-category code from Character.getType and returns true
 * only for the seven codes listed. Any other category, including unassigned code points, gives
 * false.
 */
internal fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Returns, in the receiver's iteration order, the keys for which predicate is true. Values play no
 * part in the result, only keys are returned, and an empty map gives an empty list.
 */
internal fun <V> LinkedHashMap<String, V>.filterKeys(predicate: (String) -> Boolean): ArrayList<String> {
    val filtered = LinkedHashMap<String, V>()
    // Every entry is copied, so the filtered map keeps the receiver's order.
    for ((key, value) in this) {
        filtered[key] = value
    }
    val keys = ArrayList<String>()
    for (key in filtered.keys) {
        if (predicate(key)) {
            keys.add(key)
        }
    }
    return keys
}

/**
 * On API 31 and above, the pull goes through EdgeEffectCompat.onPullDistance and its result is
 * passed on. Below that, EdgeEffect.onPull is called and the first argument is returned unchanged.
 */
internal fun onPullDistance(edgeEffect: EdgeEffect, f: Float, f2: Float): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectCompat.onPullDistance(edgeEffect, f, f2)
    } else {
        edgeEffect.onPull(f, f2)
        f
    }
}

/**
 * Treats every method other than GET and HEAD as carrying a body. The comparison is exact and
 * case-sensitive, so "get" returns true.
 */
internal fun hasRequestBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/**
 * Refreshes play URLs one item at a time and in order, suspending on each lookup. The result list
 * has one entry per input item, in the same order, while the id list names only the items
 * refreshed in this call. observer must also be a MediaSource, because the cast below throws
 * otherwise.
 */
internal suspend fun selectRecentItems(
    items: List<VideoItem>,
    observer: PlaybackObserver,
    nowMs: Long,
    recentMs: Long,
): SelectionResult {
    if (items.isEmpty()) {
        return SelectionResult(emptyList(), emptyList())
    }

    val resolvedItem = ArrayList<VideoItem>(items.size)
    val recentIds = ArrayList<String>()

    for (item in items) {
        // An item counts as recent when it has a positive resolve time younger than recentMs.
        // Example: nowMs 10000, recentMs 5000 and a resolve time of 7000 give an age of 3000, so
        // the item is kept unchanged. A resolve time of 0 always forces a lookup.
        if (item.playUrlResolvedAtMs > 0L && nowMs - item.playUrlResolvedAtMs < recentMs) {
            resolvedItem.add(item)
            continue
        }

        val videoUrl = (observer as MediaSource).loadVideo(item.awemeId)
        val info = videoUrl.data as? VideoInfo
        val url = info?.playUrl?.trim().orEmpty()
        // A failed lookup, a payload that is not a VideoInfo, or a blank URL keeps the old item as
        // is and leaves its id out of recentIds. Its resolve time stays unchanged, so a later call
        // looks it up again.
        if (!videoUrl.success || info == null || url.isEmpty()) {
            resolvedItem.add(item)
            continue
        }

        recentIds.add(item.awemeId)
        // Blank text from the lookup falls back to the item's old value, while likeCount and
        // variants are always replaced. The resolve time becomes nowMs, so the item counts as
        // recent until recentMs has passed.
        resolvedItem.add(
            item.copy(
                playUrl = url,
                title = info.title.takeIf { value -> value.isNotBlank() } ?: item.title,
                coverUrl = info.cover.takeIf { value -> value.isNotBlank() } ?: item.coverUrl,
                author = info.author.takeIf { value -> value.isNotBlank() } ?: item.author,
                likeCount = info.likes,
                playUrlResolvedAtMs = nowMs,
                variants = info.variants,
                sourceOrigin = VideoOrigin.VIDEO_REFRESH,
            ),
        )
    }

    return SelectionResult(resolvedItem, recentIds)
}

/**
 * Clears the cue's text size with media3's unset values, Cue.DIMEN_UNSET and Cue.TYPE_UNSET, and
 * removes every AbsoluteSizeSpan and RelativeSizeSpan from its text. Text without spans is left as
 * is.
 */
internal fun stripSizeSpans(builder: Cue.Builder) {
    builder.setTextSize(-Float.MAX_VALUE, Int.MIN_VALUE)
    val text = builder.text
    if (text is Spanned) {
        // A Spanned that cannot be edited is replaced by a SpannableString copy carrying the same
        // spans, so the removals below act on the builder's own text.
        if (text !is Spannable) {
            builder.setText(SpannableString.valueOf(text))
        }
        val mutableText = builder.text as Spannable
        val spans = mutableText.getSpans(0, mutableText.length, Any::class.java)
        for (span in spans) {
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                mutableText.removeSpan(span)
            }
        }
    }
}

/**
 * The last platform locale list and the text locale list built from it, guarded by lock.
 */
private object LocaleListCache {
    /**
     * Guards both fields below; mergeTextStyle reads and writes them only inside
     * synchronized(lock).
     */
    val lock = Any()
    /**
     * Compared by identity, not equality, with the result of LocaleList.getDefault().
     */
    var lastPlatformList: LocaleList? = null
    var cachedList: TextLocaleList? = null
}

/**
 * Returns a TextStyle in which every unspecified attribute is replaced by a concrete default:
 * black text, 14.sp, normal weight, default family, zero letter spacing, transparent background,
 * start alignment, simple line breaking, no hyphens and static motion. Text direction is settled
 * against direction. The span part and then the paragraph part are merged onto an empty TextStyle.
 */
internal fun mergeTextStyle(textStyle: TextStyle, direction: LayoutDirection): TextStyle {
    val spanStyle = textStyle.toSpanStyle()
    val foreground = spanStyle.color
    val letterSpacing = spanStyle.letterSpacing
    val resolvedForeground = if (foreground == Color.Unspecified) Color.Black else foreground
    var fontSize = spanStyle.fontSize
    if (fontSize.isUnspecified) {
        fontSize = 14.sp
    }
    val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
    // A missing font style becomes FontStyle(0), and below a missing baseline shift likewise
    // becomes a 0.0f multiplier.
    val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
    val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
    val fontFamily = spanStyle.fontFamily ?: FontFamily.Default
    val featureSettings = spanStyle.fontFeatureSettings ?: ""
    val resolvedLetterSpacing = if (letterSpacing.isUnspecified) 0.sp else letterSpacing
    val baselineShift = BaselineShift(spanStyle.baselineShift?.multiplier ?: 0.0f)
    val geometricTransform = spanStyle.textGeometricTransform ?: TextGeometricTransform()
    var localeList = spanStyle.localeList
    if (localeList == null) {
        // Reuse the cached list while the platform locales stay the same instance.
        val cache = LocaleListCache
        val platformLocales = LocaleList.getDefault()
        synchronized(cache.lock) {
            localeList = cache.cachedList
            if (localeList == null || platformLocales !== cache.lastPlatformList) {
                val size = platformLocales.size()
                val locales = ArrayList<TextLocale>(size)
                // Each platform locale is carried over, in order, through its BCP 47 language tag,
                // so the text list matches the platform list entry for entry.
                for (index in 0 until size) {
                    locales.add(TextLocale(platformLocales.get(index).toLanguageTag()))
                }
                localeList = TextLocaleList(locales)
                cache.lastPlatformList = platformLocales
                cache.cachedList = localeList
            }
        }
    }
    val background = if (spanStyle.background == Color.Unspecified) Color.Transparent else spanStyle.background
    val textDecoration = spanStyle.textDecoration ?: TextDecoration.None
    val shadow = spanStyle.shadow ?: Shadow.None
    val drawStyle = spanStyle.drawStyle ?: Fill
    val resolvedSpan = SpanStyle(
        resolvedForeground,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        featureSettings,
        resolvedLetterSpacing,
        baselineShift,
        geometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        spanStyle.platformStyle,
        drawStyle,
    ).let { resolved ->
        // A brush foreground rides on the colour one: merging puts it back with its alpha.
        val brush = spanStyle.brush
        if (brush != null) resolved.merge(SpanStyle(brush = brush, alpha = spanStyle.alpha)) else resolved
    }

    val paragraphStyle = textStyle.toParagraphStyle()
    var textAlign = paragraphStyle.textAlign
    val lineHeight = paragraphStyle.lineHeight
    if (textAlign == TextAlign.Unspecified) {
        textAlign = TextAlign.Start
    }
    // Content becomes ContentOrLtr or ContentOrRtl, and Unspecified becomes Ltr or Rtl, chosen by
    // direction's ordinal: 0 for Ltr, 1 for Rtl. Any other text direction is kept. Example:
    // Unspecified with LayoutDirection.Rtl gives TextDirection.Rtl.
    val textDirection = when (paragraphStyle.textDirection) {
        TextDirection.Content -> when (direction.ordinal) {
            0 -> TextDirection.ContentOrLtr
            1 -> TextDirection.ContentOrRtl
            else -> throw NoWhenBranchMatchedException()
        }
        TextDirection.Unspecified -> when (direction.ordinal) {
            0 -> TextDirection.Ltr
            1 -> TextDirection.Rtl
            else -> throw NoWhenBranchMatchedException()
        }
        else -> paragraphStyle.textDirection
    }
    val resolvedLineHeight = if (lineHeight.isUnspecified) TextUnit.Unspecified else lineHeight
    val textIndent = paragraphStyle.textIndent ?: TextIndent.None
    val lineBreak = if (paragraphStyle.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraphStyle.lineBreak
    val hyphens = if (paragraphStyle.hyphens == Hyphens.Unspecified) Hyphens.None else paragraphStyle.hyphens
    val textMotion = paragraphStyle.textMotion ?: TextMotion.Static
    val resolvedParagraph = ParagraphStyle(
        textAlign,
        textDirection,
        resolvedLineHeight,
        textIndent,
        paragraphStyle.platformStyle,
        paragraphStyle.lineHeightStyle,
        lineBreak,
        hyphens,
        textMotion,
    )
    // Merging onto a fresh TextStyle leaves only the resolved values set. The paragraph merge
    // comes last and touches only paragraph attributes.
    return TextStyle().merge(resolvedSpan).merge(resolvedParagraph)
}

/**
 * Turns an href into an absolute URL string, or returns null when it cannot be used. Blank input
 * and data: URIs give null, and spaces are encoded as %20 before any of the tests below.
 */
internal fun resolveUrl(firstHref: String?, baseUrl: String?): String? {
    val trimmed = firstHref?.trim()
    if (trimmed.isNullOrEmpty() || trimmed.startsWith("data:", ignoreCase = true)) {
        return null
    }

    val normalized = trimmed.replace(" ", "%20")
    if (normalized.startsWith("//")) {
        val scheme = if (baseUrl == null) {
            "https"
        } else {
            kotlin.runCatching { URI(baseUrl).scheme }.getOrNull() ?: "https"
        }
        return "$scheme:$normalized"
    }

    if (normalized.startsWith("http://") || normalized.startsWith("https://") || normalized.startsWith("file://") || normalized.startsWith("/")) {
        if (normalized.startsWith("/") && !baseUrl.isNullOrBlank()) {
            return try {
                URL(URL(baseUrl), normalized).toString()
            } catch (e: Exception) {
                null
            }
        }
        // Without a base, a root-relative path is kept only if a local file exists at that path;
        // otherwise the result is null.
        return if (normalized.startsWith("/") && baseUrl.isNullOrBlank() && !File(normalized).exists()) {
            null
        } else {
            normalized
        }
    }

    // Any other scheme written with "://", such as ftp, is refused.
    if (normalized.contains("://")) {
        return null
    }

    if (normalized.startsWith("www.", ignoreCase = true)) {
        return "https://$normalized"
    }

    return if (baseUrl.isNullOrBlank()) {
        null
    } else {
        try {
            URL(URL(baseUrl), normalized).toString()
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Returns -Float.MAX_VALUE unchanged when factor already holds it, so an unset value stays unset.
 * Otherwise valueKind 0 scales boldValue, 1 scales normalValue, 2 returns factor itself, and any
 * other kind gives -Float.MAX_VALUE. Example: kind 1, factor 0.5f and normalValue 40 give 20.0f.
 */
internal fun scaleValue(valueKind: Int, factor: Float, normalValue: Int, boldValue: Int): Float {
    if (factor == -Float.MAX_VALUE) {
        return factor
    } else {
        return when (valueKind) {
            0 -> factor * boldValue
            1 -> factor * normalValue
            2 -> factor
            else -> -Float.MAX_VALUE
        }
    }
}

/**
 * Reads the colour through the current Context's theme and returns Compose's packed Color value,
 * its ULong bits reinterpreted as a Long. Color(value.toULong()) rebuilds the colour from it.
 */
@Composable
fun resolveColor(colorResId: Int): Long {
    val context = LocalContext.current
    return Color(context.resources.getColor(colorResId, context.theme)).value.toLong()
}

/**
 * The resource ids listed here are answered from the layout, shape or spacing tokens that
 * WatchTokenHelper.getTokens gives for the current composition, not from resources. Any other id
 * is read in pixels and divided by the screen density, giving a dp value: 48px at density 2.0
 * gives 24.0f.
 */
@Composable
fun resolveDimension(dimenResId: Int): Float {
    return if (dimenResId == R.dimen.watch_safe_padding) {
        WatchTokenHelper.getTokens(currentComposer).layout.safePadding
    } else if (dimenResId == R.dimen.watch_action_button_width) {
        WatchTokenHelper.getTokens(currentComposer).layout.actionButtonWidth
    } else if (dimenResId == R.dimen.watch_action_button_height) {
        WatchTokenHelper.getTokens(currentComposer).layout.actionButtonHeight
    } else if (dimenResId == R.dimen.watch_swipe_action_button_width) {
        WatchTokenHelper.getTokens(currentComposer).layout.swipeActionButtonWidth
    } else if (dimenResId == R.dimen.detail_page_horizontal_padding) {
        WatchTokenHelper.getTokens(currentComposer).layout.detailPageHorizontalPadding
    } else if (dimenResId == R.dimen.detail_block_spacing) {
        WatchTokenHelper.getTokens(currentComposer).layout.detailBlockSpacing
    } else if (dimenResId == R.dimen.detail_title_safe_padding) {
        WatchTokenHelper.getTokens(currentComposer).layout.detailTitleSafePadding
    } else if (dimenResId == R.dimen.detail_title_first_line_max_width) {
        WatchTokenHelper.getTokens(currentComposer).layout.detailTitleFirstLineMaxWidth
    } else if (dimenResId == R.dimen.detail_title_second_line_max_width) {
        WatchTokenHelper.getTokens(currentComposer).layout.detailTitleSecondLineMaxWidth
    } else if (dimenResId == R.dimen.hey_button_default_radius) {
        WatchTokenHelper.getTokens(currentComposer).shapes.buttonDefaultRadius
    } else if (dimenResId == R.dimen.hey_card_normal_bg_radius) {
        WatchTokenHelper.getTokens(currentComposer).shapes.cardNormalRadius
    } else if (dimenResId == R.dimen.hey_content_horizontal_distance) {
        WatchTokenHelper.getTokens(currentComposer).spacing.contentHorizontal
    } else if (dimenResId == R.dimen.hey_content_horizontal_distance_6_0) {
        WatchTokenHelper.getTokens(currentComposer).spacing.contentHorizontalWide
    } else {
        val context = LocalContext.current
        val density = LocalDensity.current
        context.resources.getDimension(dimenResId) / density.density
    }
}
