/*
 * Marks the beian entry of the home list under the key "beian". HomeScreen adds this shared
 * instance as the last entry.
 */
package app.feed.ui;

public final class BeianItem extends HomeItem {
    public static final BeianItem instance = new BeianItem("beian");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any BeianItem equals any other, which matches the constant hash below.
        if (!(obj instanceof BeianItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1476737823;
    }

    @Override
    public final String toString() {
        return "Beian";
    }

    public BeianItem(String str) {
        super(str);
    }
}
