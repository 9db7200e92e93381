/*
 * Presents positions start (inclusive) to end (exclusive) of a shared int array as a List of
 * Integer without copying. Reads and set go straight to the array, so a write is visible through
 * every view over that array. subList returns a new view over the same array, with the offset
 * added to start. hashCode follows the List formula, and a view can equal any List with the same
 * elements.
 */
package app.intarray;

import app.feed.ui2.ComposeUiKt;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySubList extends AbstractList implements RandomAccess, Serializable {
    public final int[] values;
    public final int start;
    public final int end;

    /**
     * Bounds are not checked here, so callers must keep start <= end <= values.length.
     */
    public IntArraySubList(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // A null or non-Integer argument is never contained.
        if (!(obj instanceof Integer)) {
            return false;
        }
        int intValue = ((Integer) obj).intValue();
        int i2 = this.start;
        while (true) {
            if (i2 >= this.end) {
                i2 = -1;
                break;
            }
            if (this.values[i2] == intValue) {
                break;
            }
            i2++;
        }
        return i2 != -1;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // When both sides are views, their ranges are compared directly. Any other object falls
        // back to AbstractList's element-by-element comparison.
        if (obj instanceof IntArraySubList) {
            IntArraySubList intArraySubList = (IntArraySubList) obj;
            int size = size();
            if (intArraySubList.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (this.values[this.start + i] != intArraySubList.values[intArraySubList.start + i]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int index) {
        // The index is relative to start; for example, with start 3, get(2) reads values[5].
        ComposeUiKt.checkElementIndex(index, size());
        return Integer.valueOf(this.values[this.start + index]);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int hashCode() {
        int i = 1;
        // The formula matches List.hashCode, because an Integer hashes to its own value; for
        // example, [1, 2] gives 994.
        for (int i2 = this.start; i2 < this.end; i2++) {
            i = (i * 31) + this.values[i2];
        }
        return i;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int i = this.start;
        int i2 = i;
        while (true) {
            if (i2 >= this.end) {
                i2 = -1;
                break;
            }
            if (this.values[i2] == intValue) {
                break;
            }
            i2++;
        }
        if (i2 >= 0) {
            // The match position is converted from an array index to a list index; for example,
            // with start 3, a match at 5 returns 2.
            return i2 - i;
        }
        return -1;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean isEmpty() {
        // This answers false without checking the range; subList never builds an instance whose
        // start equals its end.
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        // The search walks backward from the last element to start, so the highest matching index
        // is found first.
        int i = this.end - 1;
        int i2;
        while (true) {
            i2 = this.start;
            if (i < i2) {
                i = -1;
                break;
            }
            if (this.values[i] == intValue) {
                break;
            }
            i--;
        }
        if (i >= 0) {
            // The array index is converted to a list index by subtracting start.
            return i - i2;
        }
        return -1;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int index, Object element) {
        Integer num = (Integer) element;
        ComposeUiKt.checkElementIndex(index, size());
        int i2 = this.start + index;
        int[] iArr = this.values;
        int i3 = iArr[i2];
        // A null element fails here with NullPointerException, before the array is written.
        num.getClass();
        iArr[i2] = num.intValue();
        // As List.set requires, the value that was replaced is returned.
        return Integer.valueOf(i3);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.end - this.start;
    }

    @Override // java.util.AbstractList, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        ComposeUiKt.checkRange(fromIndex, toIndex, size());
        // An empty range returns the shared empty list rather than a view.
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        }
        int i3 = this.start;
        // Offsets are relative to this view; for example, with start 2, subList(1, 3) covers
        // values[3] and values[4].
        return new IntArraySubList(fromIndex + i3, i3 + toIndex, this.values);
    }

    @Override // java.util.AbstractCollection, java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        // The first element is read without a guard, which relies on the view being non-empty.
        sb.append(this.values[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            sb.append(", ");
            sb.append(this.values[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
