package bounds;

/**
 * The parent's and one child's extents plus a set of wanted relations between them. flags holds
 * four 3-bit groups (greater, equal, less) at bits 0, 4, 8 and 12 for child start against parent
 * start, child start against parent end, child end against parent start and child end against
 * parent end; a group left 0 is not tested.
 */
public final class ViewBoundFlags {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    public boolean boundsMatch() {
        if ((flags & 7) != 0 && (flags & compare(childStart, parentStart)) == 0) {
            return false;
        }
        if ((flags & (7 << 4)) != 0 && (flags & (compare(childStart, parentEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & (7 << 8)) != 0 && (flags & (compare(childEnd, parentStart) << 8)) == 0) {
            return false;
        }
        return (flags & (7 << 12)) == 0 || (flags & (compare(childEnd, parentEnd) << 12)) != 0;
    }
}
