package app.reader;

import java.util.List;

/** Index-range copies of lists (the prefetch pass reads a stable copy off the main thread). */
public final class ListRanges {
    private ListRanges() {
    }

    /** The items from index start to end inclusive, as a new list; an empty range gives []. */
    public static List build(int start, int end, List list) {
        return kotlin.collections.CollectionsKt.slice(list, new kotlin.ranges.IntRange(start, end));
    }
}
