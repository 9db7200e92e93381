/*
 * Serves a stored list as a one-event subtitle: the list applies from time 0 on, and nothing is
 * shown before it. Separately, parse walks the tag-length descriptors of a transport-stream
 * elementary stream and turns each caption service descriptor (tag 134) into one caption Format
 * per listed service. With no such descriptor, parse returns the stored list.
 */
package captions;

import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClosedCaptionParser implements Subtitle {
    public final List cues;

    public ClosedCaptionParser(List list) {
        this.cues = list;
    }

    public List parse(TsPayloadReader.EsInfo masterKeyBuilder) {
        List<Format> list = this.cues;
        ParsableByteArray parsableByteArray = new ParsableByteArray(masterKeyBuilder.descriptorBytes);
        // Each pass reads a tag byte and a length byte. position marks the end of that descriptor,
        // so the loop resumes there however many bytes the body consumed.
        while (parsableByteArray.bytesLeft() > 0) {
            int unsignedByte = parsableByteArray.readUnsignedByte();
            int unsignedByte2 = parsableByteArray.readUnsignedByte();
            int position = parsableByteArray.getPosition() + unsignedByte2;
            // caption service descriptor
            if (unsignedByte == 134) {
                // Each tag-134 descriptor starts a new list, so if several appear, only the last
                // one's services are returned.
                list = new ArrayList();
                // Only the low five bits give the service count, 0 to 31.
                int unsignedByte3 = parsableByteArray.readUnsignedByte() & 31;
                for (int i = 0; i < unsignedByte3; i++) {
                    // Each entry is 6 bytes: a 3-byte language code, a flags byte, one more flags byte,
                    // and a skipped byte.
                    String string = parsableByteArray.readString(3, StandardCharsets.UTF_8);
                    int unsignedByte4 = parsableByteArray.readUnsignedByte();
                    boolean z = true;
                    String str = "application/cea-708";
                    // Bit 128 selects CEA-708, with its channel in the low six bits; otherwise the
                    // format is CEA-608 on channel 1. For example, 0x85 gives CEA-708 channel 5
                    // and 0x05 gives CEA-608 channel 1.
                    boolean z2 = (unsignedByte4 & 128) != 0;
                    int i2 = 1;
                    if (z2) {
                        i2 = unsignedByte4 & 63;
                    } else {
                        str = "application/cea-608";
                    }
                    byte unsignedByte5 = (byte) parsableByteArray.readUnsignedByte();
                    parsableByteArray.skipBytes(1);
                    Format.Builder formatBuilder = new Format.Builder();
                    List list2 = null;
                    String normalizeMimeType = MimeTypes.normalizeMimeType(str);
                    if ((unsignedByte5 & 64) == 0) {
                        z = false;
                    }
                    // Only CEA-708 formats get initialization data: one byte, 1 when bit 64 of the
                    // second flags byte is set and 0 otherwise.
                    if (z2) {
                        list2 = Collections.singletonList(z ? new byte[]{1} : new byte[]{0});
                    }
                    formatBuilder.setSampleMimeType(normalizeMimeType);
                    formatBuilder.setLanguage(string);
                    formatBuilder.setAccessibilityChannel(i2);
                    formatBuilder.setInitializationData(list2);
                    list.add(formatBuilder.build());
                }
            }
            parsableByteArray.setPosition(position);
        }
        return list;
    }

    @Override
    public int getNextEventTimeIndex(long j) {
        // The single event sits at time 0. Index 0 is next for any negative time, and from 0 on
        // the answer is -1, meaning no later event.
        return j < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int i) {
        // Only index 0 exists, since getEventTimeCount is 1.
        Assertions.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public List getCues(long j) {
        return j >= 0 ? this.cues : Collections.EMPTY_LIST;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
