package sizing;

/** A SizedItem whose size is fixed; only these fit into another item's size. */
public final class FixedSizeItem extends SizedItem {
    public FixedSizeItem(long size) {
        super(size);
    }
}
