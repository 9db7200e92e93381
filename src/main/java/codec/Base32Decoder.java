package codec;

import java.io.ByteArrayOutputStream;

/**
 * Decodes the payload the phone plays as sound to the acoustic connection screen (WatchTask 23
 * hands it every 16-bit sample recorded so far, at 22050 Hz). The first commit does not hold the
 * wire format; this is the one the phone side of this build plays:
 *
 * - one tone per symbol, SYMBOL_SAMPLES long (50 ms); a symbol is a Base32 digit (5 bits), sent as
 *   the tone symbolTable[digit] (1800 Hz + 150 Hz per digit, up to 6450 Hz);
 * - a frame is START_HZ for two symbols, the digits, then END_HZ for two symbols;
 * - the digits carry the payload bytes followed by their CRC-16/CCITT-FALSE (big-endian), packed
 *   most significant bit first, five bits per digit, the last digit padded with zero bits.
 *
 * Tones are told apart with the Goertzel filter over each symbol window. The frame may start at
 * any sample, so the decoder looks for the start tone in quarter-symbol steps and then reads the
 * symbols that follow it, trying the alignments the step leaves open. decodeBase32Payload returns the payload once a whole frame with a
 * matching CRC is in the samples, else null (the caller keeps recording and tries again).
 */
public final class Base32Decoder {
    public static final int SAMPLE_RATE = 22050;
    public static final int SYMBOL_SAMPLES = 1102;
    public static final int START_HZ = 1200;
    public static final int END_HZ = 1500;
    /** The tone of each Base32 digit, in Hz. */
    public static final int[] symbolTable = new int[32];

    static {
        for (int digit = 0; digit < 32; digit++) {
            symbolTable[digit] = 1800 + 150 * digit;
        }
    }

    private Base32Decoder() {
    }

    public static byte[] decodeBase32Payload(short[] samples) {
        int step = SYMBOL_SAMPLES / 4;
        for (int offset = 0; offset + 3 * SYMBOL_SAMPLES <= samples.length; offset += step) {
            // Two windows of start tone in a row; the cheap single-tone test runs first.
            if (!isTone(samples, offset, START_HZ) || !isTone(samples, offset + SYMBOL_SAMPLES, START_HZ)) {
                continue;
            }
            // The start tone began up to one step before offset, so the first digit starts up to
            // one step before offset + 2 symbols; the CRC tells the right alignment.
            for (int back = 0; back <= step; back += step / 4) {
                byte[] payload = readFrame(samples, offset + 2 * SYMBOL_SAMPLES - back);
                if (payload != null) {
                    return payload;
                }
            }
        }
        return null;
    }

    /** True when the window at start is mostly the one tone hz (its share of the window energy). */
    private static boolean isTone(short[] samples, int start, int hz) {
        double energy = 0.0d;
        for (int index = start; index < start + SYMBOL_SAMPLES; index++) {
            energy += (double) samples[index] * samples[index];
        }
        if (energy <= 0.0d) {
            return false;
        }
        // A pure tone gives goertzel = N * energy / 2.
        return 2.0d * goertzel(samples, start, hz) / (SYMBOL_SAMPLES * energy) >= 0.4d;
    }

    /** The digits from position until the end tone, checked against their CRC; null if incomplete. */
    private static byte[] readFrame(short[] samples, int position) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int bitBuffer = 0;
        int bitCount = 0;
        while (position + SYMBOL_SAMPLES <= samples.length) {
            int tone = strongest(samples, position);
            position += SYMBOL_SAMPLES;
            if (tone == END_HZ) {
                byte[] frame = bytes.toByteArray();
                if (frame.length < 3) {
                    return null;
                }
                int crc = ((frame[frame.length - 2] & 0xFF) << 8) | (frame[frame.length - 1] & 0xFF);
                byte[] payload = java.util.Arrays.copyOf(frame, frame.length - 2);
                return crc16(payload) == crc ? payload : null;
            }
            int digit = digitOf(tone);
            if (digit < 0) {
                return null;
            }
            bitBuffer = (bitBuffer << 5) | digit;
            bitCount += 5;
            if (bitCount >= 8) {
                bytes.write((bitBuffer >> (bitCount - 8)) & 0xFF);
                bitCount -= 8;
                bitBuffer &= (1 << bitCount) - 1;
            }
        }
        return null;
    }

    private static int digitOf(int tone) {
        for (int digit = 0; digit < 32; digit++) {
            if (symbolTable[digit] == tone) {
                return digit;
            }
        }
        return -1;
    }

    /** The frame tone (start, end or a digit) with the most energy in the window at start. */
    private static int strongest(short[] samples, int start) {
        int best = -1;
        double bestPower = 0.0d;
        double total = 0.0d;
        for (int index = -2; index < 32; index++) {
            int hz = index == -2 ? START_HZ : index == -1 ? END_HZ : symbolTable[index];
            double power = goertzel(samples, start, hz);
            total += power;
            if (power > bestPower) {
                bestPower = power;
                best = hz;
            }
        }
        // Silence or noise spread over many tones is no symbol: the winner must hold a third of
        // the energy of all candidate tones.
        return bestPower > 0.0d && bestPower * 3.0d >= total ? best : -1;
    }

    private static double goertzel(short[] samples, int start, int hz) {
        double coefficient = 2.0d * Math.cos(2.0d * Math.PI * hz / SAMPLE_RATE);
        double previous = 0.0d;
        double beforePrevious = 0.0d;
        for (int index = start; index < start + SYMBOL_SAMPLES; index++) {
            double current = samples[index] + coefficient * previous - beforePrevious;
            beforePrevious = previous;
            previous = current;
        }
        return previous * previous + beforePrevious * beforePrevious - coefficient * previous * beforePrevious;
    }

    /** CRC-16/CCITT-FALSE (polynomial 0x1021, initial 0xFFFF). */
    public static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte value : data) {
            crc ^= (value & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) & 0xFFFF : (crc << 1) & 0xFFFF;
            }
        }
        return crc;
    }
}
