/*
 * Reads an input stream fully into one byte array. toByteArray fills a growing series of chunks
 * kept in a queue, and joinBuffers copies them into a single array of the exact length read.
 */
package io.bytes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {

    // Joins the queued chunks into a single array of the given total length.
    public static byte[] joinBuffers(ArrayDeque deque, int totalLength) {
        if (deque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) deque.remove();
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] next = (byte[]) deque.remove();
            int min = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalLength - remaining, min);
            remaining -= min;
        }
        return result;
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        inputStream.getClass();
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes. Each full chunk makes the next
        // one four times larger below 4096, then twice as large: 128, 512, 2048, 8192, 16384. A
        // 300-byte stream fills the 128-byte chunk, reads 172 bytes into the 512-byte chunk, and
        // joinBuffers copies both into 300 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        while (total < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - total);
            byte[] buffer = new byte[chunkSize];
            arrayDeque.add(buffer);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(buffer, offset, chunkSize - offset);
                if (read == -1) {
                    return joinBuffers(arrayDeque, total);
                }
                offset += read;
                total += read;
            }
            bufferSize = com.google.common.primitives.Ints.saturatedCast(((long) bufferSize) * ((long) (bufferSize < 4096 ? 4 : 2)));
        }
        // At the 2147483639-byte cap, one more read decides the result: end of stream returns the
        // data, and anything else throws OutOfMemoryError.
        if (inputStream.read() == -1) {
            return joinBuffers(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
