package app.ui;

import app.ui3.ScreenUtils;
import base.Pair;
import ranges.IndexRange;

/**
 * Orders Pairs by the start of the IndexRange in their first component. Any other element type
 * throws ClassCastException.
 */
public final class ItemComparator implements java.util.Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ScreenUtils.compareNullable(((IndexRange) ((Pair) obj).first).start, ((IndexRange) ((Pair) obj2).first).start);
    }
}
