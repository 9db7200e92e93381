/*
 * Two-dimensional bit grid stored row by row in int words, with rowSize words per row. It has
 * value-based equality and hashing, deep cloning, and a text rendering that marks set cells with
 * X.
 */
package util.bits;

import java.util.Arrays;

/**
 * 一个2D的位数组类
 */
public final class BitMatrix implements Cloneable {
    public int width;
    public int height;
    public int rowSize;
    /**
     * Bit (x, y) lives in word y * rowSize + x / 32 at bit x & 31; for x 37, y 2 and rowSize 2
     * that is word 5, bit 5.
     */
    public int[] bits;

    @Override
    public Object clone() {
        BitMatrix bitMatrix = new BitMatrix();
        bitMatrix.width = this.width;
        bitMatrix.height = this.height;
        bitMatrix.rowSize = this.rowSize;
        // The word array is cloned, so later changes to the copy do not reach this matrix.
        bitMatrix.bits = this.bits.clone();
        return bitMatrix;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitMatrix)) {
            return false;
        }
        BitMatrix other = (BitMatrix) o;
        return width == other.width && height == other.height && rowSize == other.rowSize &&
                Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        int hash = width;
        hash = 31 * hash + width;
        hash = 31 * hash + height;
        hash = 31 * hash + rowSize;
        hash = 31 * hash + Arrays.hashCode(bits);
        return hash;
    }

    public String toString() {
        StringBuilder result = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean bit = (bits[y * rowSize + (x / 32)] >>> (x & 0x1f) & 1) != 0;
                result.append(bit ? "X " : "  ");
            }
            result.append("\n");
        }
        return result.toString();
    }
}
