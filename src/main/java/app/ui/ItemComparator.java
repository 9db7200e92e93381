package app.ui;

import app.ui3.ScreenUtils;
import kotlin.Pair;
import kotlin.ranges.IntRange;

/**
 * Orders Pairs by the start of the IntRange in their first component. Any other element type
 * throws ClassCastException.
 */
public final class ItemComparator implements java.util.Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ScreenUtils.compareNullable(((IntRange) ((Pair) obj).getFirst()).getStart(), ((IntRange) ((Pair) obj2).getFirst()).getStart());
    }
}
