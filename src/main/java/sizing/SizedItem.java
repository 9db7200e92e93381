package sizing;

/** Something with a size that WatchTask's default label compares (see FixedSizeItem). */
public abstract class SizedItem {
    public final long size;

    protected SizedItem(long size) {
        this.size = size;
    }
}
