/*
 * Holds the EBML parsing state (element stack, state, depth, position and output processor), a
 * VarintReader and an 8-byte scratch buffer, and decodes fixed-width unsigned big-endian integers
 * from an ExtractorInput.
 */
package ebml.reader;

import androidx.media3.extractor.mkv.EbmlProcessor;

import androidx.media3.extractor.ExtractorInput;

import java.util.ArrayDeque;

public final class EbmlReader {
    public final ArrayDeque elementStack;
    public final byte[] intBuffer;
    public EbmlProcessor output;
    public int state;
    public int depth;
    public long position;
    public final VarintReader varintReader;

    public EbmlReader() {
        this.elementStack = new ArrayDeque();
        this.varintReader = new VarintReader();
        this.intBuffer = new byte[8];
    }

    /**
     * Reads length bytes into intBuffer and folds them most significant first, so bytes 0x01 0x02
     * give 258; length cannot exceed 8, the buffer size.
     */
    public final long readBigEndianLong(ExtractorInput input, int length) throws java.io.IOException {
        byte[] bytes = this.intBuffer;
        input.readFully(bytes, 0, length);
        long result = 0;
        for (int i = 0; i < length; i++) {
            result = (result << 8) | (bytes[i] & 0xFF);
        }
        return result;
    }
}
