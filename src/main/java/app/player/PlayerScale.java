/*
 * Immutable pair of horizontal and vertical scale factors with value equality.
 */
package app.player;

public final class PlayerScale {
    public final float scaleX;
    public final float scaleY;

    public PlayerScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerScale)) {
            return false;
        }
        PlayerScale playerScale = (PlayerScale) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==. Equal objects
        // thus always have equal float bits, which keeps hashCode consistent.
        return Float.compare(this.scaleX, playerScale.scaleX) == 0 && Float.compare(this.scaleY, playerScale.scaleY) == 0;
    }

    public final int hashCode() {
        // Same as 31 * hash(scaleX) + hash(scaleY), so swapped values such as (1, 2) and (2, 1)
        // usually hash differently.
        return Float.hashCode(this.scaleY) + (Float.hashCode(this.scaleX) * 31);
    }

    public final String toString() {
        return "PlayerScale(scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ")";
    }
}
