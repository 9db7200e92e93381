package extractor;

/** Start-code reading for the MPEG-PS pack scan (the extractor library keeps it private). */
public final class PsPackets {
    private PsPackets() {
    }

    /** The big-endian int at position, for comparing against start codes such as 442 (pack). */
    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24
                | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
    }
}
