package ebml.reader;

import app.db.schema.y_2;

import j5.o_2;

import java.util.ArrayDeque;

public final class EbmlReader {
    public final ArrayDeque elementStack;
    public final byte[] intBuffer;
    public y_2 output;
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
     * Reads length bytes, at most 8 since the shared buffer holds 8, as an unsigned big-endian
     * number: bytes 01 02 give 258.
     */
    public final long readBigEndianLong(o_2 input, int length) {
        byte[] bytes = this.intBuffer;
        input.readFully(bytes, 0, length);
        long result = 0;
        for (int i = 0; i < length; i++) {
            result = (result << 8) | (bytes[i] & 0xFF);
        }
        return result;
    }
}
