/*
 * Serves several unrelated jobs, and the constructor picks which one an instance can do. It can
 * drive a MediaCodec for media3 playback, create CEA-608/708 caption tracks and feed them SEI
 * payloads, parse a WebVTT document and its STYLE blocks into timed cues, keep a map and a list in
 * step, or insert a sync-state row. The codec constructor goes with the codec methods. The list
 * constructor goes with initCaptionTracks, which must run before readCeaSeiPayload. The int
 * constructor goes with parse or putAndRemoveEntry. fromCursor is static and reads only the
 * cursor.
 */
package app.rss.sync;

import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.pelratia.watchrss.data.db.WatchRssDatabase;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.webvtt.WebvttCssStyle;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;
import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * Holds two untyped slots whose contents depend on the constructor: a MediaCodec and loudness
 * controller for the codec methods, a caption Format list and track array, a byte buffer and CSS
 * parser for parse, a map and list for putAndRemoveEntry, or a database in first for insertSyncState.
 * Each method casts the slots, so calling one on an instance built for another purpose throws
 * ClassCastException.
 */
public final class SyncCodecAdapter implements MediaCodecAdapter, SubtitleParser {
    public Object first;
    public Object second;

    public SyncCodecAdapter(Object obj, Serializable serializable) {
        this.first = obj;
        this.second = serializable;
    }

    /**
     * Looks up every column by name, so the cursor may hold the columns in any order or leave some
     * out. A missing column gives null for strings, 0 for numbers and false for flags instead of
     * throwing. A missing url, sourceDeviceId, title or description column therefore reaches the
     * entity constructor as null, and the constructor rejects it.
     */
    public static RssSourceSyncStateEntity fromCursor(SyncCodecAdapter adapter, Cursor cursor) {
        // getClass throws NullPointerException for a null adapter; the instance is not used
        // otherwise.
        adapter.getClass();
        int urlIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "url");
        int sourceDeviceIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "sourceDeviceId");
        int titleIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "title");
        int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "description");
        int siteUrlIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "siteUrl");
        int imageUrlIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "imageUrl");
        int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "createdAt");
        int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "updatedAt");
        int sortOrderIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "sortOrder");
        int isPinnedIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "isPinned");
        int deletedIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "deleted");
        int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "deletedAt");
        // Only siteUrl and imageUrl test cursor.isNull, which keeps SQL NULL as null; the other
        // columns are read as stored.
        String url = urlIndex == -1 ? null : cursor.getString(urlIndex);
        String sourceDeviceId = sourceDeviceIdIndex == -1 ? null : cursor.getString(sourceDeviceIdIndex);
        String title = titleIndex == -1 ? null : cursor.getString(titleIndex);
        String description = descriptionIndex == -1 ? null : cursor.getString(descriptionIndex);
        String siteUrl = (siteUrlIndex == -1 || cursor.isNull(siteUrlIndex)) ? null : cursor.getString(siteUrlIndex);
        String imageUrl = (imageUrlIndex == -1 || cursor.isNull(imageUrlIndex)) ? null : cursor.getString(imageUrlIndex);
        long createdAt = createdAtIndex == -1 ? 0L : cursor.getLong(createdAtIndex);
        long updatedAt = updatedAtIndex == -1 ? 0L : cursor.getLong(updatedAtIndex);
        long sortOrder = sortOrderIndex == -1 ? 0L : cursor.getLong(sortOrderIndex);
        // isPinned and deleted are stored as integers, and any nonzero value reads as true, so 2
        // gives true and 0 gives false.
        return new RssSourceSyncStateEntity(url, sourceDeviceId, title, description, siteUrl, imageUrl, createdAt, updatedAt, sortOrder, isPinnedIndex == -1 ? false : cursor.getInt(isPinnedIndex) != 0, deletedIndex == -1 ? false : cursor.getInt(deletedIndex) != 0, deletedAtIndex == -1 ? 0L : cursor.getLong(deletedAtIndex));
    }

    /**
     * Drops both references so the held objects can be collected; any method called afterwards
     * that uses first or second fails with NullPointerException.
     */
    public void clear() {
        this.first = null;
        this.second = null;
    }

    /**
     * Needs at least 9 readable bytes. Two 4-byte ints and one unsigned byte form a header, and
     * the rest of the payload goes to CeaUtil.consume only when all three equal the fixed values.
     * Shorter input leaves the position unchanged, and a header mismatch leaves it 9 bytes further
     * on.
     */
    public void readCeaSeiPayload(long timeUs, ParsableByteArray parsableByteArray) {
        if (parsableByteArray.bytesLeft() >= 9) {
            int g = parsableByteArray.readInt();
            int g2 = parsableByteArray.readInt();
            int t = parsableByteArray.readUnsignedByte();
            if (g == 434 && g2 == 1195456820 && t == 3) {
                // Passes the array that initCaptionTracks filled, so the caption tracks must
                // already exist.
                androidx.media3.extractor.CeaUtil.consume(timeUs, parsableByteArray, (TrackOutput[]) this.second);
            }
        }
    }

    /**
     * Creates one output track per Format in first, in list order, and stores it in the matching
     * slot of second, so slot i carries the format of list entry i. The list constructor sized the
     * array from the list, so the two have the same length.
     */
    public void initCaptionTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        TrackOutput[] trackOutputs = (TrackOutput[]) this.second;
        int i = 0;
        while (true) {
            if (i < trackOutputs.length) {
                // generateNewId must come before getTrackId and getFormatId, which report the id
                // it produced, so each pass of the loop gets fresh ids.
                idGenerator.generateNewId();
                idGenerator.getTrackId();
                TrackOutput trackOutput = extractorOutput.track(idGenerator.getTrackId(), 3);
                Format format = (Format) ((List) this.first).get(i);
                String mimeType = format.sampleMimeType;
                // Only CEA-608 and CEA-708 MIME types are accepted. Any other type, or a null one,
                // makes checkArgument throw IllegalArgumentException with the type in the message,
                // and the later slots stay unset.
                androidx.media3.common.util.Assertions.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: " + mimeType);
                // The new format keeps only the MIME type, selection flags, language,
                // accessibility channel and initialization data of the given one, and takes its id
                // from the generator.
                Format.Builder formatBuilder = new Format.Builder();
                idGenerator.getTrackId();
                formatBuilder.setId((String) idGenerator.getFormatId());
                formatBuilder.setSampleMimeType(mimeType);
                formatBuilder.setSelectionFlags(format.selectionFlags);
                formatBuilder.setLanguage(format.language);
                formatBuilder.setAccessibilityChannel(format.accessibilityChannel);
                formatBuilder.setInitializationData(format.initializationData);
                trackOutput.format(formatBuilder.build());
                trackOutputs[i] = trackOutput;
                i++;
            } else {
                return;
            }
        }
    }

    public SyncCodecAdapter() {
    }

    public SyncCodecAdapter(List list) {
        this.first = list;
        this.second = new TrackOutput[list.size()];
    }

    @Override
    public void release() {
        LoudnessCodecController loudnessController = (LoudnessCodecController) this.second;
        MediaCodec mediaCodec = (MediaCodec) this.first;
        // On API 30 to 32 the codec is stopped before it is released. The finally block still
        // unregisters it from the loudness controller on API 35 and above, and releases it even
        // when stop throws.
        try {
            int sdkInt = Util.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                mediaCodec.stop();
            }
        } finally {
            if (Util.SDK_INT >= 35 && loudnessController != null) {
                loudnessController.removeMediaCodec(mediaCodec);
            }
            mediaCodec.release();
        }
    }

    /**
     * Stores the codec and an optional controller; the controller takes part only on API 35 and
     * above, which matches the removal done in release.
     */
    public SyncCodecAdapter(MediaCodec mediaCodec, LoudnessCodecController loudnessController) {
        this.first = mediaCodec;
        this.second = loudnessController;
        if (Util.SDK_INT < 35 || loudnessController == null) {
            return;
        }
        // The controller's own addMediaCodec registers the codec with the platform controller
        // and adds it to its set, the two steps R8 had inlined here.
        loudnessController.addMediaCodec(mediaCodec);
    }

    /**
     * Kind 9 gives a map and list for putAndRemoveEntry, and kind 10 the two objects below. Any
     * other value gives the buffer and CSS parser used by parse.
     */
    public SyncCodecAdapter(int kind) {
        switch (kind) {
            case 9:
                this.first = new HashMap();
                this.second = new ArrayList();
                return;
            case 10:
                // Kind 10 held a pair of objects of a library that R8 merged into this class; the
                // build does not name their classes, and no call site of the app builds kind 10.
                throw new IllegalArgumentException("kind 10");
            default:
                this.first = new ParsableByteArray();
                this.second = new WebvttCss();
                return;
        }
    }

    /**
     * first must hold the database. The insert runs as DatabaseCallable kind 2 and suspends through
     * continuation.
     */
    public Object insertSyncState(RssSourceSyncStateEntity entity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DatabaseCallable block = new DatabaseCallable(this, 2, entity);
        // The true argument makes Room run the block inside a database transaction.
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) this.first, true, block, continuation);
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.first).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Converts the media3 CryptoInfo into the platform MediaCodec.CryptoInfo that the codec
     * expects.
     */
    @Override
    public void queueSecureInputBuffer(int index, int offset, androidx.media3.decoder.CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) this.first).queueSecureInputBuffer(index, 0, cryptoInfo.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.first).setParameters(bundle);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.first).getOutputFormat();
    }

    /**
     * Polls with a zero timeout, so it returns at once; the other negative status codes, such as
     * try-again-later and output-format-changed, reach the caller unchanged.
     */
    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int dequeueOutputBuffer;
        // -3 is INFO_OUTPUT_BUFFERS_CHANGED, which is skipped
        do {
            dequeueOutputBuffer = ((MediaCodec) this.first).dequeueOutputBuffer(bufferInfo, 0L);
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    /**
     * Takes the time before the index, the reverse of the interface method below, and asks the
     * codec to render the buffer at renderTimeNs.
     */
    public void releaseOutputBufferAt(long renderTimeNs, int index) {
        ((MediaCodec) this.first).releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimeNs) {
        // Swaps the argument order to match releaseOutputBufferAt.
        releaseOutputBufferAt(renderTimeNs, index);
    }

    @Override
    public void flush() {
        ((MediaCodec) this.first).flush();
    }

    /**
     * Releases the buffer without rendering, so its contents are dropped.
     */
    public void discardOutputBuffer(int index) {
        ((MediaCodec) this.first).releaseOutputBuffer(index, false);
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        // A rendered release goes straight to the codec, while the non-rendering path is shared
        // with discardOutputBuffer.
        if (render) {
            ((MediaCodec) this.first).releaseOutputBuffer(index, true);
        } else {
            discardOutputBuffer(index);
        }
    }

    @Override
    public void setOnFrameRenderedListener(MediaCodecAdapter.OnFrameRenderedListener listener, Handler handler) {
        ((MediaCodec) this.first).setOnFrameRenderedListener((codec, presentationTimeUs, nanoTime) -> listener.onFrameRendered(this, presentationTimeUs, nanoTime), handler);
    }

    @Override
    public void setVideoScalingMode(int mode) {
        ((MediaCodec) this.first).setVideoScalingMode(mode);
    }

    /**
     * Reads a whole WebVTT document in one pass: first the header, then blocks separated by blank
     * lines, each classed by its first line as a NOTE comment, a STYLE sheet or a cue. Styles
     * collected from STYLE blocks are given to every later cue. At end of input the cues are
     * turned into timed cues and passed to output. The buffer and CSS parser from the int
     * constructor are reset on each call, so one instance can parse documents one after another
     * but not two at once.
     */
    @Override
    public void parse(byte[] bytes, int offset, int length, SubtitleParser.OutputOptions outputOptions, androidx.media3.common.util.Consumer output) {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.first;
        // The limit is offset + length and reading starts at offset, so for offset 10 and length
        // 50 the buffer spans bytes 10 up to 60.
        parsableByteArray.reset(bytes, offset + length);
        parsableByteArray.setPosition(offset);
        ArrayList cssStyles = new ArrayList();
        try {
            // A missing or bad header line raises ParserException, which is rethrown unchecked as
            // IllegalArgumentException because parse declares no checked exception.
            androidx.media3.extractor.text.webvtt.WebvttParserUtil.validateWebvttHeaderLine(parsableByteArray);
        } catch (androidx.media3.common.ParserException e) {
            throw new IllegalArgumentException(e);
        }
        // Skips the rest of the header block, up to the first blank line or the end of input.
        while (!TextUtils.isEmpty(parsableByteArray.readLine(StandardCharsets.UTF_8))) {
        }
        ArrayList cueInfos = new ArrayList();
        while (true) {
            // event: 0 end of input, 1 comment, 2 style block, 3 cue
            int blockStart = 0;
            // The inner loop always finishes in one pass, since every branch sets an event.
            int event = -1;
            while (event == -1) {
                blockStart = parsableByteArray.getPosition();
                String line = parsableByteArray.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    event = 0;
                } else if ("STYLE".equals(line)) {
                    event = 2;
                } else if (line.startsWith("NOTE")) {
                    event = 1;
                } else {
                    event = 3;
                }
            }
            // Rewinds to the block's first line so that each handler reads its block from the
            // start.
            parsableByteArray.setPosition(blockStart);
            if (event == 0) {
                // Reached only at end of input; all cues gathered so far are emitted together, so
                // output gets nothing until the document has been read fully.
                androidx.media3.extractor.text.LegacySubtitleUtil.toCuesWithTiming(new WebvttCueList(cueInfos), outputOptions, output);
                return;
            }
            if (event == 1) {
                // Skips a NOTE block up to and including its blank line.
                while (!TextUtils.isEmpty(parsableByteArray.readLine(StandardCharsets.UTF_8))) {
                }
            } else if (event == 2) {
                // All styles must come before the first cue, so every cue is parsed against the
                // complete style list; a STYLE block after a cue fails the whole parse.
                if (!cueInfos.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // Consumes the STYLE line itself.
                parsableByteArray.readLine(StandardCharsets.UTF_8);
                WebvttCss cssParser = (WebvttCss) this.second;
                ParsableByteArray cssInput = cssParser.styleInput;
                StringBuilder sb = cssParser.stringBuilder;
                sb.setLength(0);
                int styleStart = parsableByteArray.getPosition();
                while (!TextUtils.isEmpty(parsableByteArray.readLine(StandardCharsets.UTF_8))) {
                }
                // The CSS reader shares the document bytes, but its limit is the end of this style
                // block, so rule parsing cannot run into the cues that follow.
                cssInput.reset(parsableByteArray.getData(), parsableByteArray.getPosition());
                cssInput.setPosition(styleStart);
                ArrayList blockStyles = new ArrayList();
                // Reads rules one after another until a selector or its opening brace is missing,
                // which also ends the block; any rules after a malformed one are not read.
                while (true) {
                    WebvttCss.skipWhitespaceAndComments(cssInput);
                    String selector = null;
                    // Every rule must start with ::cue: "::cue(c.red) {" gives the selector
                    // "c.red", and "::cue {" gives an empty selector that targets all cues.
                    if (cssInput.bytesLeft() >= 5 && "::cue".equals(cssInput.readString(5, StandardCharsets.UTF_8))) {
                        int selectorStart = cssInput.getPosition();
                        String selectorToken = WebvttCss.parseNextToken(cssInput, sb);
                        if ("{".equals(selectorToken)) {
                            // Rewinds so the brace is read again by the check below.
                            cssInput.setPosition(selectorStart);
                            selector = "";
                        } else if (selectorToken != null) {
                            if ("(".equals(selectorToken)) {
                                int position = cssInput.getPosition();
                                int limit = cssInput.limit();
                                boolean found = false;
                                // Scans for the closing parenthesis and reads the text before it,
                                // trimmed; the next token must then be ")", or the rule is
                                // rejected.
                                while (position < limit && !found) {
                                    int next = position + 1;
                                    found = ((char) cssInput.getData()[position]) == ')';
                                    position = next;
                                }
                                selector = cssInput.readString((position - 1) - cssInput.getPosition(), StandardCharsets.UTF_8).trim();
                            }
                            if (!")".equals(WebvttCss.parseNextToken(cssInput, sb))) {
                                selector = null;
                            }
                        }
                    }
                    if (selector == null || !"{".equals(WebvttCss.parseNextToken(cssInput, sb))) {
                        break;
                    }
                    // With these defaults an empty selector matches any cue: no id, tag, classes
                    // or voice, no ruby position and no upright combining.
                    WebvttCssStyle style = new WebvttCssStyle();
                    style.setTargetId("");
                    style.setTargetTagName("");
                    style.setTargetClasses(new String[0]);
                    style.setTargetVoice("");
                    style.setRubyPosition(-1);
                    style.setCombineUpright(false);
                    if (!"".equals(selector)) {
                        // The selector shape is element#id.class.class[attribute], where 91 is '['
                        // and 35 is '#'. For example, "c#x.red.big" gives element "c", id "x" and
                        // classes {red, big}. The bracket part calls style.setTargetVoice only if it matches the
                        // pattern, but it is cut off either way.
                        int attributeStart = selector.indexOf(91);
                        if (attributeStart != -1) {
                            Matcher attributeMatcher = WebvttCss.VOICE_NAME_PATTERN.matcher(selector.substring(attributeStart));
                            if (attributeMatcher.matches()) {
                                String group = attributeMatcher.group(1);
                                group.getClass();
                                style.setTargetVoice(group);
                            }
                            selector = selector.substring(0, attributeStart);
                        }
                        int sdkInt = Util.SDK_INT;
                        // The -1 limit keeps trailing empty parts, so "c.red." gives the classes
                        // {red, ""}.
                        String[] parts = selector.split("\\.", -1);
                        String element = parts[0];
                        int idStart = element.indexOf(35);
                        if (idStart != -1) {
                            style.setTargetTagName(element.substring(0, idStart));
                            style.setTargetId(element.substring(idStart + 1));
                        } else {
                            style.setTargetTagName(element);
                        }
                        if (parts.length > 1) {
                            int partCount = parts.length;
                            androidx.media3.common.util.Assertions.checkArgument(partCount <= parts.length);
                            style.setTargetClasses(Arrays.copyOfRange(parts, 1, partCount));
                        }
                    }
                    String propertyToken = null;
                    boolean blockEnded = false;
                    // Each pass reads one declaration. The block ends at "}" or at end of input;
                    // otherwise the peeked token is rewound so the declaration is read from its
                    // start.
                    while (!blockEnded) {
                        int propertyStart = cssInput.getPosition();
                        propertyToken = WebvttCss.parseNextToken(cssInput, sb);
                        if (propertyToken == null || "}".equals(propertyToken)) {
                            blockEnded = true;
                        }
                        if (!blockEnded) {
                            cssInput.setPosition(propertyStart);
                            WebvttCss.skipWhitespaceAndComments(cssInput);
                            String property = WebvttCss.parseIdentifier(cssInput, sb);
                            // A declaration needs a non-empty name followed by a colon; otherwise
                            // nothing is applied for it.
                            if (!"".equals(property) && ":".equals(WebvttCss.parseNextToken(cssInput, sb))) {
                                WebvttCss.skipWhitespaceAndComments(cssInput);
                                StringBuilder valueBuilder = new StringBuilder();
                                boolean valueEnded = false;
                                String value = null;
                                // Gathers the value's tokens up to the next ";" or "}" and leaves
                                // that terminator unread; if input ends first, value stays null
                                // and the declaration is dropped.
                                while (true) {
                                    if (valueEnded) {
                                        value = valueBuilder.toString();
                                        break;
                                    }
                                    int valuePosition = cssInput.getPosition();
                                    String valueToken = WebvttCss.parseNextToken(cssInput, sb);
                                    if (valueToken == null) {
                                        break;
                                    }
                                    if ("}".equals(valueToken) || ";".equals(valueToken)) {
                                        cssInput.setPosition(valuePosition);
                                        valueEnded = true;
                                    } else {
                                        valueBuilder.append(valueToken);
                                    }
                                }
                                if (value != null && !"".equals(value)) {
                                    int terminatorPosition = cssInput.getPosition();
                                    String terminator = WebvttCss.parseNextToken(cssInput, sb);
                                    // A ";" is consumed, while a "}" is rewound so that the outer
                                    // loop sees it and ends the block.
                                    if (!";".equals(terminator)) {
                                        if (!"}".equals(terminator)) {
                                            continue;
                                        } else {
                                            cssInput.setPosition(terminatorPosition);
                                        }
                                    }
                                    // Only the properties below are applied, each only for the
                                    // values listed; unknown properties and values change nothing.
                                    if ("color".equals(property)) {
                                        style.setFontColor(androidx.media3.common.util.ColorParser.parseCssColor(value));
                                    } else if ("background-color".equals(property)) {
                                        style.setBackgroundColor(androidx.media3.common.util.ColorParser.parseCssColor(value));
                                    } else if ("ruby-position".equals(property)) {
                                        // over and under set positions 1 and 2; any other value
                                        // keeps the default of -1.
                                        if ("over".equals(value)) {
                                            style.setRubyPosition(1);
                                        } else if ("under".equals(value)) {
                                            style.setRubyPosition(2);
                                        }
                                    } else if ("text-combine-upright".equals(property)) {
                                        // For example "all" and "digits 2" both turn combining on,
                                        // and "none" turns it off.
                                        style.setCombineUpright("all".equals(value) || value.startsWith("digits"));
                                    } else if ("text-decoration".equals(property)) {
                                        if ("underline".equals(value)) {
                                            style.setUnderline(true);
                                        }
                                    } else if ("font-family".equals(property)) {
                                        // Font families are lowercased with ASCII rules, so
                                        // "Arial" is stored as "arial".
                                        style.setFontFamily(com.google.common.base.Ascii.toLowerCase(value));
                                    } else if ("font-weight".equals(property)) {
                                        if ("bold".equals(value)) {
                                            style.setBold(true);
                                        }
                                    } else if ("font-style".equals(property)) {
                                        if ("italic".equals(value)) {
                                            style.setItalic(true);
                                        }
                                    } else if ("font-size".equals(property)) {
                                        // The value is lowercased before matching; on a match,
                                        // group 2 holds the unit and group 1 the number, which is
                                        // parsed as a float.
                                        Matcher sizeMatcher = WebvttCss.FONT_SIZE_PATTERN.matcher(com.google.common.base.Ascii.toLowerCase(value));
                                        if (sizeMatcher.matches()) {
                                            String unit = sizeMatcher.group(2);
                                            unit.getClass();
                                            char unitIndex = 65535;
                                            int hashCode = unit.hashCode();
                                            // 3240, 3592 and 37 are the String hash codes of "em",
                                            // "px" and "%", and equals then confirms the match. px
                                            // maps to unit 1, em to 2 and % to 3, and any other
                                            // unit throws IllegalStateException.
                                            if (hashCode != 3240) {
                                                if (hashCode != 3592) {
                                                    if (hashCode == 37 && unit.equals("%")) {
                                                        unitIndex = 2;
                                                    }
                                                } else if (unit.equals("px")) {
                                                    unitIndex = 0;
                                                }
                                            } else if (unit.equals("em")) {
                                                unitIndex = 1;
                                            }
                                            if (unitIndex == 0) {
                                                style.setFontSizeUnit(1);
                                            } else if (unitIndex == 1) {
                                                style.setFontSizeUnit(2);
                                            } else if (unitIndex != 2) {
                                                throw new IllegalStateException();
                                            } else {
                                                style.setFontSizeUnit(3);
                                            }
                                            String size = sizeMatcher.group(1);
                                            size.getClass();
                                            style.setFontSize(Float.parseFloat(size));
                                        } else {
                                            // A value that does not match only logs a warning, and
                                            // the style's size stays unset.
                                            androidx.media3.common.util.Log.w("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A style is kept only if its block closed with "}", so a block cut off by end
                    // of input is dropped.
                    if ("}".equals(propertyToken)) {
                        blockStyles.add(style);
                    }
                }
                // Styles accumulate across every STYLE block of the document.
                cssStyles.addAll(blockStyles);
            } else if (event == 3) {
                Pattern pattern = WebvttCueParser.CUE_HEADER_PATTERN;
                Charset charset = StandardCharsets.UTF_8;
                // A cue may start with an identifier line followed by its timing line. When the
                // first line already matches the timing pattern, the cue has no identifier. Blocks
                // matching neither are dropped.
                // WebvttCueParser.parseCue reads the identifier and timing lines this way with the
                // header pattern and charset above; the per-cue parse it then runs is private to
                // the library, so the whole cue goes through the public method.
                WebvttCueInfo cueInfo = WebvttCueParser.parseCue(parsableByteArray, cssStyles);
                if (cueInfo != null) {
                    cueInfos.add(cueInfo);
                }
            }
        }
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return ((MediaCodec) this.first).getInputBuffer(index);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.first).setOutputSurface(surface);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) this.first).getOutputBuffer(index);
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A zero timeout returns at once, with a negative value when no input buffer is free.
        return ((MediaCodec) this.first).dequeueInputBuffer(0L);
    }

    @Override
    public void detachOutputSurface() {
        ((MediaCodec) this.first).detachOutputSurface();
    }

    // The codec reports no reconfiguration need of its own; a new format always gets a new codec.
    @Override
    public boolean needsReconfiguration() {
        return false;
    }

    @Override
    public android.os.PersistableBundle getMetrics() {
        return ((MediaCodec) this.first).getMetrics();
    }

    // WebVTT cues of one document are merged with the cues still showing.
    @Override
    public int getCueReplacementBehavior() {
        return androidx.media3.common.Format.CUE_REPLACEMENT_BEHAVIOR_MERGE;
    }

    /**
     * Needs an instance built with kind 9. The value is stored under str, replacing any earlier
     * value, and the first equal string is removed from the list if it is there. A null obj throws
     * NullPointerException at getClass before either collection changes.
     */
    public void putAndRemoveEntry(Object obj, String str) {
        HashMap hashMap = (HashMap) this.first;
        obj.getClass();
        hashMap.put(str, obj);
        ((ArrayList) this.second).remove(str);
    }
}
