/*
 * Value pair of horizontal and vertical scale factors, compared with Float.compare and hashed with
 * Float.hashCode.
 */
package app.douyin;

public final class PlayerScale {
    public final float scaleX;
    public final float scaleY;

    public PlayerScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerScale)) {
            return false;
        }
        PlayerScale playerScale = (PlayerScale) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Float.compare(this.scaleX, playerScale.scaleX) != 0) {
            return false;
        }
        if (Float.compare(this.scaleY, playerScale.scaleY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.scaleY) + (Float.hashCode(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        return "DouyinPlayerScale(scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ")";
    }
}
