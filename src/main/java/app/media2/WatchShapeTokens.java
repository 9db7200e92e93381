/*
 * Immutable pair of corner radii, one for buttons and one for cards, compared by value; the
 * default set uses 47 and 16, and the round set reuses that same instance.
 */
package app.media2;

import androidx.compose.ui.unit.Dp;

/*
 * Role: 定义圆角 token 值对象。
 */
public final class WatchShapeTokens {
    public final float buttonDefaultRadius;
    public final float cardNormalRadius;

    /*
     * Role: 初始化圆角 token。
     */
    public WatchShapeTokens(float buttonDefaultRadius, float cardNormalRadius) {
        super();
        this.buttonDefaultRadius = buttonDefaultRadius;
        this.cardNormalRadius = cardNormalRadius;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true; null or another type gives false; then buttonDefaultRadius is
        // checked before cardNormalRadius.
        if(this != other) {
            if(!(other instanceof WatchShapeTokens)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.buttonDefaultRadius, ((WatchShapeTokens) other).buttonDefaultRadius)) {
                return false;
            }

            return app.compose.JvmBridges.equals(this.cardNormalRadius, ((WatchShapeTokens) other).cardNormalRadius);
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Equals h(buttonDefaultRadius)*31 + h(cardNormalRadius), in the same field order as
        // equals, with int overflow wrapping.
        return Float.hashCode(this.cardNormalRadius) + (Float.hashCode(this.buttonDefaultRadius) * 0x1F);
    }

    /*
     * Role: 返回调试字符串。
     */
    @Override
    public String toString() {
        return "WatchShapeTokens(buttonDefaultRadius=" + app.compose.JvmBridges.toString(this.buttonDefaultRadius) + ", cardNormalRadius=" + app.compose.JvmBridges.toString(this.cardNormalRadius) + ")";
    }
}
