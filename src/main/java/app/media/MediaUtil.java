/*
 * Groups Media3 extractor and subtitle callbacks, Compose shape and gradient helpers, font
 * matching, and RSS item normalisation behind one class. Instance behaviour is chosen by the
 * integer type given at construction: type 0 builds and recognises subtitle parsers, type 7
 * rejects the extractor callbacks, type 14 names itself as a rectangle shape, and other types
 * discard extractor output. The static helpers use no instance state; their only shared state is
 * the lazily built float array from getSharedFloatBuffer. The feed mappers trim text fields and
 * turn empty results into null before building preview records or database entities, deriving a
 * dedup key and a UTF-8 size on the way.
 */
package app.media;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle.State;

import app.sync3.ChannelStore;
import app.sync3.RssPreview;
import app.sync3.RssPreviewItem;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import androidx.media3.extractor.BinarySearchSeeker;

import app.image.ImageUtils;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;

import androidx.media3.extractor.text.SubtitleParser;

import app.rss.sync.RssItemEntity;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;

import androidx.compose.ui.text.font.FontWeight;

import androidx.navigation.NavDestination;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaUtil implements ExtractorOutput {

    /**
     * Shared instance with type 1: it accepts extractor callbacks, hands out discarding track
     * outputs, supports no subtitle format and throws from createDecoder.
     */
    public static final MediaUtil instance = new MediaUtil(1, false);

    /**
     * Chooses the branch taken by every switch below; values without a case of their own get the
     * default behaviour.
     */
    public final int type;

    // The buffer getSharedFloatBuffer hands out, built on first use.
    private static float[] sharedFloatBuffer;

    public MediaUtil(int type, boolean zero) {
        this.type = type;
    }

    public MediaUtil(int type) {
        this.type = type;
        if (type == 11) {
            ImmutableList sink = ImmutableList.of();
            ImmutableMap empty = ImmutableMap.of();
        } else {
            new ConcurrentHashMap();
        }
    }

    public final void a() {
    }

    public final void b(android.view.Menu readFailure, boolean isSeekingSampleDecoder) {
    }

    /**
     * Builds a rectangle outline from JvmBridges.Rect(0L, timeUs); the layout direction and
     * density arguments play no part in the result.
     */
    public final Outline c(long timeUs, androidx.compose.ui.unit.LayoutDirection options, androidx.compose.ui.unit.Density callback) {
        return new Outline.Rectangle(app.compose.JvmBridges.Rect(0L, timeUs));
    }

    @Override
    public final void seekMap(SeekMap sample) {
        // ExtractorOutput callback: type 7 refuses it with UnsupportedOperationException, and
        // every other type ignores the seek map.
        switch (type) {
            case 7:
                throw new UnsupportedOperationException();
            default:
                break;
        }
    }

    @Override
    public final void endTracks() {
        // Same rule as seekMap: type 7 throws, and other types treat the end of track declarations
        // as a no-op.
        switch (type) {
            case 7:
                throw new UnsupportedOperationException();
            default:
                break;
        }
    }

    public final void f() {
    }

    /**
     * Identity mapping: the target time equals the given time, so 5000 maps to 5000.
     */
    public final long timeUsToTargetTime(long timeUs) {
        return timeUs;
    }

    /**
     * Subtitle parser factory for type 0, keyed on the format's sample MIME type; each call
     * returns a new parser. The MIME list here must stay in step with supportsFormat, or a format
     * reported as supported would throw here instead of getting a parser.
     */
    public final SubtitleParser createDecoder(androidx.media3.common.Format format) {
        switch (type) {
            case 0:
                String mimeType = format.sampleMimeType;
                // Only the SSA, tx3g and DVB parsers receive the format's initialization data; the
                // others are built without arguments.
                List initData = format.initializationData;
                // A null MIME type skips the switch and reaches the IllegalArgumentException just
                // like an unlisted type.
                if (mimeType != null) {
                    switch (mimeType) {
                        case "text/x-ssa":
                            return new androidx.media3.extractor.text.ssa.SsaParser(initData);
                        case "text/vtt":
                            return new androidx.media3.extractor.text.webvtt.WebvttParser();
                        case "application/x-mp4-vtt":
                            return new Mp4WebvttParser();
                        case "application/x-subrip":
                            return new androidx.media3.extractor.text.subrip.SubripParser();
                        case "application/x-quicktime-tx3g":
                            return new androidx.media3.extractor.text.tx3g.Tx3gParser(initData);
                        case "application/pgs":
                            androidx.media3.extractor.text.pgs.PgsParser decoder = new androidx.media3.extractor.text.pgs.PgsParser();
                            return decoder;
                        case "application/dvbsubs":
                            return new androidx.media3.extractor.text.dvb.DvbParser(initData);
                        case "application/ttml+xml":
                            return new androidx.media3.extractor.text.ttml.TtmlParser();
                        default:
                            break;
                    }
                }
                throw new IllegalArgumentException(
                        app.common.SharedOutlines.concat("Unsupported MIME type: ", mimeType)
                );
            default:
                // Reached for every type except 0, whatever the format.
                throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
        }
    }

    public final boolean l(android.view.Menu readFailure) {
        return false;
    }

    @Override
    public final TrackOutput track(int length, int bytesPerSample) {
        // Type 7 refuses this call; all other types get a new DiscardingTrackOutput regardless of the arguments.
        switch (type) {
            case 7:
                throw new UnsupportedOperationException();
            default:
                return new androidx.media3.extractor.DiscardingTrackOutput();
        }
    }

    /**
     * Returns true only for type 0 and only for the eight MIME types createDecoder handles, so a
     * true result means createDecoder returns a parser for that format.
     */
    public final boolean supportsFormat(androidx.media3.common.Format format) {
        switch (type) {
            case 0:
                String mimeType = format.sampleMimeType;
                // Objects.equals lets a format with no MIME type return false instead of throwing.
                return Objects.equals(mimeType, "text/x-ssa")
                        || Objects.equals(mimeType, "text/vtt")
                        || Objects.equals(mimeType, "application/x-mp4-vtt")
                        || Objects.equals(mimeType, "application/x-subrip")
                        || Objects.equals(mimeType, "application/x-quicktime-tx3g")
                        || Objects.equals(mimeType, "application/pgs")
                        || Objects.equals(mimeType, "application/dvbsubs")
                        || Objects.equals(mimeType, "application/ttml+xml");
            default:
                return false;
        }
    }

    private void noOp() {
    }

    private void onSampleDataChanged(SeekMap sample) {
    }

    @Override
    public final String toString() {
        // Type 14 reports the fixed name RectangleShape; every other type keeps Object's default
        // class-and-hash text.
        switch (type) {
            case 14:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    /**
     * Creates one 91-element array on first use and caches it in sharedFloatBuffer. Every later caller gets
     * that same array, so values written by one caller are seen by the others.
     */
    public static float[] getSharedFloatBuffer() {
        float[] buf = sharedFloatBuffer;
        if (buf != null) return buf;
        float[] result = new float[91];
        sharedFloatBuffer = result;
        return result;
    }

    /**
     * Gradient from offset (0, 0) toward (0, infinity), so it runs along the vertical axis only;
     * the segments list is handed to JvmBridges.linearGradient as is.
     */
    public static Brush createDefaultRange(List segments) {
        long start = app.compose.JvmBridges.Offset(0.0F, 0.0F);
        long end = app.compose.JvmBridges.Offset(0.0F, Float.POSITIVE_INFINITY);
        return app.compose.JvmBridges.linearGradient(segments, start, end);
    }

    /**
     * Picks the family's font closest to a bold/italic request, scoring each by getStyleDistance
     * and keeping the lowest score. Example: fontStyle 3 targets weight 700 italic; a 400 upright
     * font scores 3 + 2 = 5 and a 700 upright font scores 0 + 2 = 2, so the latter wins unless an
     * italic font scores lower.
     */
    public static Font findBestFont(FontFamily family, int fontStyle) {
        // Bit 1 requests bold and bit 2 italic, the same flags as Typeface.BOLD and
        // Typeface.ITALIC; other bits are ignored.
        boolean isBold    = (fontStyle & 1) != 0;
        boolean isItalic  = (fontStyle & 2) != 0;

        FontStyle target = new FontStyle(
                isBold   ? FontStyle.FONT_WEIGHT_BOLD   : FontStyle.FONT_WEIGHT_NORMAL,
                isItalic ? FontStyle.FONT_SLANT_ITALIC  : FontStyle.FONT_SLANT_UPRIGHT
        );

        // The first font seeds the search; the strict less-than below means ties keep the font
        // with the lower index.
        Font best = family.getFont(0);
        int bestDistance = getStyleDistance(target, best.getStyle());

        for (int i = 1; i < family.getSize(); i++) {
            Font candidate = family.getFont(i);
            int dist = getStyleDistance(target, candidate.getStyle());
            if (dist < bestDistance) {
                best = candidate;
                bestDistance = dist;
            }
        }

        return best;
    }

    /**
     * Distance is the weight gap in whole hundreds (integer division, so 700 against 550 gives 1)
     * plus 2 when the slants differ; 0 means an exact match.
     */
    public static int getStyleDistance(FontStyle a, FontStyle b) {
        int weightDiff = Math.abs(a.getWeight() - b.getWeight()) / 100;
        int slantPenalty = a.getSlant() == b.getSlant() ? 0 : 2;
        return weightDiff + slantPenalty;
    }

    // Bits 2 and 4 of the mask replace the given start and end with their defaults.
    public static Brush createTimeRange(List segments, long startTimeUs, long endTimeUs, int startTimeArg) {
        startTimeUs = (startTimeArg & 2) != 0 ? 0L : startTimeUs;
        endTimeUs = (startTimeArg & 4) != 0 ? 9187343241974906880L : endTimeUs;
        return app.compose.JvmBridges.linearGradient(segments, startTimeUs, endTimeUs);
    }

    /**
     * Lowercasing with Locale.ROOT keeps matching independent of the device locale. The URL's
     * host is tested against two fixed domains in order; null input or no match gives null.
     */
    public static ChannelStore parsePlatform(String siteUrl) {
        if (siteUrl == null) return null;
        String url = siteUrl.toLowerCase(Locale.ROOT);
        String host = Uri.parse(url).getHost();
        // Strings that parse without a host, such as a bare domain with no scheme, are matched as
        // a whole instead.
        if (host == null) host = url;
        if (hostMatches(host, "bilibili.com")) return ChannelStore.BILI;
        if (hostMatches(host, "douyin.com")) return ChannelStore.DOUYIN;
        return null;
    }

    /**
     * Accepts the domain itself or any subdomain: m.bilibili.com matches through the dot-prefixed
     * suffix, while notbilibili.com does not, because the character before the domain must be a
     * dot.
     */
    private static boolean hostMatches(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * A null value, or one that StringsKt.isBlank rejects, returns null without scanning. Otherwise the first
     * constant whose value is exactly equal, case included, is returned.
     */
    public static ChannelStore fromValue(String value) {
        if (value == null || StringsKt.isBlank(value)) return null;

        for (ChannelStore p : ChannelStore.values()) {
            if (p.value.equals(value)) return p;
        }
        return null;
    }

    /**
     * Sums encoded byte lengths in the charset kotlin.text.Charsets.UTF_8, skipping null and empty strings. The long
     * total cannot wrap the way an int could across many large fields.
     */
    public static long totalUtf8Length(String... values) {
        // Example: for ("ab", null, "é") the total is 2 + 0 + 2 = 4, since é takes two bytes in
        // UTF-8.
        long total = 0;

        for (String v : values) {
            if (v == null || v.length() == 0) continue;
            total += v.getBytes(kotlin.text.Charsets.UTF_8).length;
        }

        return total;
    }

    /**
     * Prefers parsed.title once StringsKt.trim has normalised it and it is non-empty. Next comes the URL's
     * host. If parsing throws or finds no host, the URL itself is returned.
     */
    public static String extractHost(ParsedFeed parsed, String url) {
        // Example: a title made only of spaces trims to empty, so the URL's host is tried next.
        String siteTitle = parsed.title;
        String siteTitleNormalized = null;
        if (siteTitle != null) {
            siteTitleNormalized = StringsKt.trim(siteTitle).toString();
        }
        String siteTitleValue = siteTitleNormalized != null ? siteTitleNormalized : "";
        if (!siteTitleValue.isEmpty()) {
            return siteTitleValue;
        }

        Object runResult;
        // Any Throwable from parsing is wrapped instead of propagated. The wrapped value is
        // recognised as kotlin.Result.Failure below and treated as no host.
        try {
            runResult = Uri.parse(url).getHost();
        } catch (Throwable t) {
            runResult = kotlin.ResultKt.createFailure(t);
        }

        // A failure and a null host both collapse to the empty string, which selects the raw url,
        // so a url with no host part comes back unchanged.
        String host = runResult instanceof kotlin.Result.Failure ? null : (String) runResult;
        String hostValue = host != null ? host : "";
        return hostValue.length() == 0 ? url : hostValue;
    }

    /**
     * Builds an entity from a parsed feed item. Every text field goes through StringsKt.trim and empty
     * results become null, so each stored field is either null or non-empty. isRead is always
     * false here.
     */
    public static RssItemEntity toEpisodeFromItem(MediaUtil _this, ParsedFeedItem item, long id, long sourceId) {
        ParsedFeedItem input = item;
        // The title falls back to the trimmed link and then to a fixed placeholder, so unlike the
        // other text fields the entity title is never null.
        String rawTitle = input.title;
        String title = rawTitle != null ? StringsKt.trim(rawTitle).toString() : null;
        if (title == null || title.length() == 0) title = null;
        if (title == null) {
            String link = input.link;
            String linkTitle = link != null ? StringsKt.trim(link).toString() : null;
            if (linkTitle == null || linkTitle.length() == 0) linkTitle = null;
            title = linkTitle != null ? linkTitle : "未命名内容";
        }

        String rawDescription = input.description;
        String description = rawDescription != null ? StringsKt.trim(rawDescription).toString() : null;
        if (description == null || description.length() == 0) description = null;
        String rawContent = input.content;
        String content = rawContent != null ? StringsKt.trim(rawContent).toString() : null;
        if (content == null || content.length() == 0) content = null;
        // The link is trimmed again apart from the title fallback; an item whose only text is its
        // link stores it both as title and as link.
        String rawLink = input.link;
        String link = rawLink != null ? StringsKt.trim(rawLink).toString() : null;
        if (link == null || link.length() == 0) link = null;
        String rawGuid = input.guid;
        String guid = rawGuid != null ? StringsKt.trim(rawGuid).toString() : null;
        if (guid == null || guid.length() == 0) guid = null;
        String rawPubDate = input.pubDate;
        String pubDate = rawPubDate != null ? StringsKt.trim(rawPubDate).toString() : null;
        if (pubDate == null || pubDate.length() == 0) pubDate = null;
        String rawImageUrl = input.imageUrl;
        String imageUrl = rawImageUrl != null ? StringsKt.trim(rawImageUrl).toString() : null;
        if (imageUrl == null || imageUrl.length() == 0) imageUrl = null;
        String rawVideoUrl = input.videoUrl;
        String videoUrl = rawVideoUrl != null ? StringsKt.trim(rawVideoUrl).toString() : null;
        if (videoUrl == null || videoUrl.length() == 0) videoUrl = null;
        String rawRssSummary = input.summary;
        String rssSummary = null;
        if (rawRssSummary != null) {
            String rssSummaryValue = StringsKt.trim(rawRssSummary).toString();
            if (rssSummaryValue != null && rssSummaryValue.length() != 0) rssSummary = rssSummaryValue;
        }

        // The preview is built from the already normalised description, content, image URL and
        // link, so it never sees untrimmed or empty text.
        RssPreview preview = ImageUtils.createPreview(description, content, imageUrl, link);
        // The dedup key prefers guid, then link, then title, with a prefix naming the source, so a
        // guid and a link with the same text give different keys; the title branch always has a
        // value because title is never null.
        String guidKey = guid != null && !StringsKt.isBlank(guid) ? "guid:" + guid :
                (link != null && !StringsKt.isBlank(link) ? "link:" + link : "title:" + title);

        // The size figure counts title, description, content, link, image URL, video URL and RSS
        // summary; guid and pubDate are not included.
        return new RssItemEntity(id, title, description, content, null, link, guid, pubDate, imageUrl, videoUrl,
                rssSummary, preview.summary, preview.previewImageUrl, false, guidKey, sourceId,
                totalUtf8Length(title, description, content, link, imageUrl, videoUrl, rssSummary),
                null, 0L, null, null, 32505857);
    }

    /**
     * Same trimming, title fallback and dedup key rules as toEpisodeFromItem, but starting from a
     * preview record and taking the read flag from the caller instead of fixing it to false.
     */
    public static RssItemEntity toEpisode(RssPreviewItem item, long id, boolean isRead, long sourceId) {
        RssPreviewItem input = item;
        String link = input.link;
        String rawTitle = input.title;
        String title = rawTitle != null ? StringsKt.trim(rawTitle).toString() : null;
        if (title == null || title.length() == 0) title = null;
        if (title == null) {
            String linkTitle = link != null ? StringsKt.trim(link).toString() : null;
            if (linkTitle == null || linkTitle.length() == 0) linkTitle = null;
            title = linkTitle != null ? linkTitle : "未命名内容";
        }

        String rawDescription = input.description;
        String description = rawDescription != null ? StringsKt.trim(rawDescription).toString() : null;
        if (description == null || description.length() == 0) description = null;
        String rawContent = input.content;
        String content = rawContent != null ? StringsKt.trim(rawContent).toString() : null;
        if (content == null || content.length() == 0) content = null;
        String rawLink = input.link;
        String linkValue = rawLink != null ? StringsKt.trim(rawLink).toString() : null;
        if (linkValue == null || linkValue.length() == 0) linkValue = null;
        String rawGuid = input.guid;
        String guid = rawGuid != null ? StringsKt.trim(rawGuid).toString() : null;
        if (guid == null || guid.length() == 0) guid = null;
        String rawPubDate = input.pubDate;
        String pubDate = rawPubDate != null ? StringsKt.trim(rawPubDate).toString() : null;
        if (pubDate == null || pubDate.length() == 0) pubDate = null;
        String rawImageUrl = input.imageUrl;
        String imageUrl = rawImageUrl != null ? StringsKt.trim(rawImageUrl).toString() : null;
        if (imageUrl == null || imageUrl.length() == 0) imageUrl = null;
        String rawVideoUrl = input.audioUrl;
        String videoUrl = rawVideoUrl != null ? StringsKt.trim(rawVideoUrl).toString() : null;
        if (videoUrl == null || videoUrl.length() == 0) videoUrl = null;
        String rawRssSummary = input.videoUrl;
        String rssSummary = null;
        if (rawRssSummary != null) {
            String rssSummaryValue = StringsKt.trim(rawRssSummary).toString();
            if (rssSummaryValue != null && rssSummaryValue.length() != 0) rssSummary = rssSummaryValue;
        }

        RssPreview preview = ImageUtils.createPreview(description, content, imageUrl, linkValue);
        String guidKey = guid != null && !StringsKt.isBlank(guid) ? "guid:" + guid :
                (linkValue != null && !StringsKt.isBlank(linkValue) ? "link:" + linkValue : "title:" + title);

        return new RssItemEntity(id, title, description, content, null, linkValue, guid, pubDate, imageUrl, videoUrl,
                rssSummary, preview.summary, preview.previewImageUrl, isRead, guidKey, sourceId,
                totalUtf8Length(title, description, content, linkValue, imageUrl, videoUrl, rssSummary),
                null, 0L, null, null, 32505857);
    }

    /**
     * Copies a feed item into a preview record, normalised the same way: each value through
     * StringsKt.trim, with empty becoming null. Field videoUrl lands in the audio URL slot here, while the entity
     * mappers store it as videoUrl.
     */
    public static RssPreviewItem toEpisodeRecord(ParsedFeedItem item) {
        String title = null;
        // Unlike the entity mappers there is no title fallback here: a missing or blank title
        // stays null.
        String rawTitle = item.title;
        if (rawTitle != null) {
            String titleValue = StringsKt.trim(rawTitle).toString();
            title = titleValue != null && titleValue.length() != 0 ? titleValue : null;
        }

        String description = null;
        String rawDescription = item.description;
        if (rawDescription != null) {
            String descriptionValue = StringsKt.trim(rawDescription).toString();
            description = descriptionValue != null && descriptionValue.length() != 0 ? descriptionValue : null;
        }

        String content = null;
        String rawContent = item.content;
        if (rawContent != null) {
            String contentValue = StringsKt.trim(rawContent).toString();
            content = contentValue != null && contentValue.length() != 0 ? contentValue : null;
        }

        String link = null;
        String rawLink = item.link;
        if (rawLink != null) {
            String linkValue = StringsKt.trim(rawLink).toString();
            link = linkValue != null && linkValue.length() != 0 ? linkValue : null;
        }

        String guid = null;
        String rawGuid = item.guid;
        if (rawGuid != null) {
            String guidValue = StringsKt.trim(rawGuid).toString();
            guid = guidValue != null && guidValue.length() != 0 ? guidValue : null;
        }

        String pubDate = null;
        String rawPubDate = item.pubDate;
        if (rawPubDate != null) {
            String pubDateValue = StringsKt.trim(rawPubDate).toString();
            pubDate = pubDateValue != null && pubDateValue.length() != 0 ? pubDateValue : null;
        }

        String imageUrl = null;
        String rawImageUrl = item.imageUrl;
        if (rawImageUrl != null) {
            String imageUrlValue = StringsKt.trim(rawImageUrl).toString();
            imageUrl = imageUrlValue != null && imageUrlValue.length() != 0 ? imageUrlValue : null;
        }

        String audioUrl = null;
        String rawAudioUrl = item.videoUrl;
        if (rawAudioUrl != null) {
            String audioUrlValue = StringsKt.trim(rawAudioUrl).toString();
            audioUrl = audioUrlValue != null && audioUrlValue.length() != 0 ? audioUrlValue : null;
        }

        String summary = null;
        String rawSummary = item.summary;
        if (rawSummary != null) {
            String summaryValue = StringsKt.trim(rawSummary).toString();
            summary = summaryValue != null && summaryValue.length() != 0 ? summaryValue : null;
        }

        return new RssPreviewItem(title, description, content, link, guid, pubDate, imageUrl, audioUrl, summary);
    }

    /**
     * Creates a back stack entry with a fresh random id on each call, so two entries for the same
     * destination and arguments are still distinct.
     */
    public static androidx.navigation.NavBackStackEntry createNavBackStackEntry(
            Context context,
            NavDestination destination,
            Bundle arguments,
            State hostLifecycleState,
            androidx.navigation.NavViewModelStoreProvider viewModelStoreProvider) {
        String id = UUID.randomUUID().toString();
        // These Kotlin null checks run before create, so a null destination or lifecycle state
        // fails here with the parameter name in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        return androidx.navigation.NavBackStackEntry.Companion.create(
            context,
            destination,
            arguments,
            hostLifecycleState,
            viewModelStoreProvider,
            id,
            null
        );
    }

    /**
     * Shortcut: a zero third argument, weight FontWeight.Normal and no family name return Typeface.DEFAULT
     * without creating a typeface.
     */
    public static Typeface createTypeface(String familyName, FontWeight baseWeight, int bufferedDuration) {
        if (bufferedDuration == 0 && kotlin.jvm.internal.Intrinsics.areEqual(baseWeight, FontWeight.Companion.getNormal()) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // A null family starts from Typeface.DEFAULT; an empty but non-null name still goes
        // through Typeface.create with style 0.
        Typeface base = (familyName == null) ? Typeface.DEFAULT : Typeface.create(familyName, 0);
        // Only a third argument of exactly 1 asks for italic; 0, 2 or any other value gives an
        // upright face, so (null, Bold, 2) yields an upright weight-700 default face.
        boolean isAndroidx15 = (bufferedDuration == 1);
        return Typeface.create(base, baseWeight.getWeight(), isAndroidx15);
    }
}
