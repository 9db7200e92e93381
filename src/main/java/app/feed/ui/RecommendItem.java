/*
 * Marks the recommend entry under the key "recommend". HomeScreen places it right after the
 * channel block.
 */
package app.feed.ui;

public final class RecommendItem extends HomeItem {
    public static final RecommendItem instance = new RecommendItem("recommend");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two RecommendItem objects are equal, which agrees with the constant hash.
        if (!(obj instanceof RecommendItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 273010538;
    }

    @Override
    public final String toString() {
        return "Recommend";
    }

    public RecommendItem(String str) {
        super(str);
    }
}
