/*
 * Append-only bit list packed into int words, filled from the least significant bit of each word.
 * appendBit and appendBits call ensureCapacity before writing, so words always covers bitCount.
 * Bits past bitCount stay zero, and getBit does not check its index against bitCount.
 */
package util.bits;

import java.util.Arrays;

/**
 * @Description 动态增长的位数组（类似 C++ vector<bool>）
 */
public final class GrowableBitArray implements Cloneable {

    /**
     * Shared zero-length array for new instances; the first append replaces it through
     * ensureCapacity, so it is never written.
     */
    public static final int[] EMPTY = new int[0];

    public int bitCount;
    public int[] words;

    public GrowableBitArray() {
        bitCount = 0;
        words = EMPTY;
    }

    @Override
    public Object clone() {
        GrowableBitArray copy = new GrowableBitArray(0);
        copy.words = words.clone();
        copy.bitCount = bitCount;
        return copy;
    }

    /**
     * 获取指定索引的位
     */
    public boolean getBit(int i) {
        return (words[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    /**
     * 添加一个位
     */
    public void appendBit(boolean bit) {
        ensureCapacity(bitCount + 1);
        if (bit) {
            words[bitCount / 32] |= (1 << (bitCount & 0x1F));
        }
        bitCount++;
    }

    /**
     * 添加多个位
     */
    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int nextBitIndex = bitCount;
        ensureCapacity(nextBitIndex + numBits);
        // Bits of value are taken from the highest of the numBits down: appending 0b101 with
        // numBits 3 to an empty array sets bits 0 and 2, so words[0] becomes 5.
        for (int numBitsLeft = numBits - 1; numBitsLeft >= 0; numBitsLeft--) {
            if ((value & (1 << numBitsLeft)) != 0) {
                words[nextBitIndex / 32] |= (1 << (nextBitIndex & 0x1F));
            }
            nextBitIndex++;
        }
        bitCount = nextBitIndex;
    }

    /**
     * 返回总字节数
     */
    public int getByteCount() {
        // Rounds up, so 9 bits count as 2 bytes.
        return (bitCount + 7) / 8;
    }

    // 不初始化字段，由 clone() 负责赋值
    public GrowableBitArray(int unused) {
    }

    public void ensureCapacity(int size) {
        if (size > words.length * 32) {
            // Grows to about a third more than requested: size 33 gives 44 bits, which rounds up
            // to 2 words.
            int newSize = ((int) Math.ceil(size / 0.75f) + 31) / 32;
            int[] newBits = new int[newSize];
            System.arraycopy(words, 0, newBits, 0, words.length);
            words = newBits;
        }
    }

    // ======================== Object 方法覆盖 ========================

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GrowableBitArray)) return false;
        GrowableBitArray other = (GrowableBitArray) o;
        return bitCount == other.bitCount && Arrays.equals(words, other.words);
    }

    @Override
    public int hashCode() {
        int hash = bitCount;
        hash = 31 * hash + Arrays.hashCode(words);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(1 + bitCount / 8 + bitCount);
        for (int i = 0; i < bitCount; i++) {
            // A space comes before each group of 8 bits, so 10 bits print as a space, 8 marks, a
            // space and 2 marks.
            if ((i & 0x7) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }
}
