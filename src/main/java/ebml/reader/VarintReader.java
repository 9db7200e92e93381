/*
 * Decodes EBML variable-length integers, whose byte count is marked by the first set bit of the
 * leading byte. readVarint reads that byte, finds the length through LENGTH_MASKS, reads the
 * remaining bytes into the same buffer and lets assembleValue combine them; state 1 records that
 * the leading byte is already consumed.
 */
package ebml.reader;

import androidx.media3.extractor.ExtractorInput;

public final class VarintReader {

    /**
     * Index i holds the marker bit of an (i + 1)-byte varint.
     */
    public static final long[] LENGTH_MASKS = {
            0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L
    };

    public int state;
    public int length;
    public final byte[] buffer = new byte[8];

    /**
     * Starts from the leading byte, optionally clears its marker bit, then shifts in the rest:
     * leading byte 0x42 and second byte 0x81 with removeMarker give 0x0281, which is 641.
     */
    public static long assembleValue(int length, boolean removeMarker, byte[] bytes) {
        long value = bytes[0] & 0xFFL;
        if (removeMarker) {
            value &= ~LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 0xFFL);
        }
        return value;
    }

    public final long readVarint(ExtractorInput input, boolean allowEof, boolean removeMarker, int maxLength) throws java.io.IOException {
        if (state == 0) {
            if (!input.readFully(buffer, 0, 1, allowEof)) {
                // the first byte could not be read
                return -1L;
            }

            int firstByte = buffer[0] & 0xFF;
            int foundLength = -1;
            // A leading byte of 0x42 first matches 0x40 at index 1, giving length 2; a zero byte
            // matches no mask and throws.
            for (int i = 0; i < 8; i++) {
                if ((LENGTH_MASKS[i] & firstByte) != 0) {
                    foundLength = i + 1;
                    break;
                }
            }

            length = foundLength;
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            // If reading the remaining bytes throws, state stays 1, so a later call resumes
            // without reading the leading byte again.
            state = 1;
        }

        if (length > maxLength) {
            state = 0;
            // the varint is longer than maxLength
            return -2L;
        }

        if (length != 1) {
            input.readFully(buffer, 1, length - 1);
        }

        state = 0;
        return assembleValue(length, removeMarker, buffer);
    }
}
