package container;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Reads the system clock reference of an MPEG-PS pack header. The extractor library keeps this
 * helper in a class of its own package, so the pack scan in TypedHolder carries its own copy.
 */
public final class ScrReader {
    private ScrReader() {
    }

    /**
     * The SCR of the pack header at the buffer's position, or C.TIME_UNSET (Long.MIN_VALUE + 1)
     * when fewer than 9 bytes are left or a marker bit is wrong. The position is left unchanged.
     */
    public static long readScrValue(ParsableByteArray buffer) {
        int originalPosition = buffer.getPosition();
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] scrBytes = new byte[9];
        buffer.readBytes(scrBytes, 0, scrBytes.length);
        buffer.setPosition(originalPosition);
        if ((scrBytes[0] & 0xC4) != 0x44 || (scrBytes[2] & 0x04) != 0x04 || (scrBytes[4] & 0x04) != 0x04
                || (scrBytes[5] & 0x01) != 0x01 || (scrBytes[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return (((scrBytes[0] & 0x38L) >> 3) << 30)
                | ((scrBytes[0] & 0x03L) << 28)
                | ((scrBytes[1] & 0xFFL) << 20)
                | (((scrBytes[2] & 0xF8L) >> 3) << 15)
                | ((scrBytes[2] & 0x03L) << 13)
                | ((scrBytes[3] & 0xFFL) << 5)
                | ((scrBytes[4] & 0xF8L) >> 3);
    }
}
