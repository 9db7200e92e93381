/*
 * Holds a fixed-length sequence of ints with value equality, hashing and text output.
 */
package app.intarray;

import app.feed.ui2.ComposeUiKt;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final int EMPTY_SIZE = 0;
    public final int[] values;
    public final int size;

    static {
        new ImmutableIntArray(new int[0]);
    }

    /**
     * The array is stored as given, and size is fixed at its length when the object is built.
     */
    public ImmutableIntArray(int[] values) {
        this.values = values;
        this.size = values.length;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ImmutableIntArray) {
                ImmutableIntArray immutableIntArray = (ImmutableIntArray) obj;
                int i = immutableIntArray.size;
                int i2 = this.size;
                // Arrays of different sizes are unequal at once; otherwise elements are compared
                // in order up to the first mismatch. Only another ImmutableIntArray can be equal.
                if (i2 == i) {
                    int i3 = 0;
                    while (i3 < i2) {
                        ComposeUiKt.checkElementIndex(i3, i2);
                        int i4 = this.values[i3];
                        ComposeUiKt.checkElementIndex(i3, i);
                        if (i4 == immutableIntArray.values[i3]) {
                            i3++;
                        } else {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This uses the List hashing formula, so for example [1, 2] gives (31 + 1) * 31 + 2 = 994.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + this.values[i2];
        }
        return i;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.size;
        if (i == 0) {
            return "[]";
        }
        // The initial capacity assumes about five characters per element.
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        sb.append(this.values[0]);
        for (int i2 = 1; i2 < i; i2++) {
            sb.append(", ");
            sb.append(this.values[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
