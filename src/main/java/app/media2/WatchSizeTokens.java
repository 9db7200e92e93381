/*
 * Immutable pair of control sizes, a list item's left icon and a multi-item row height, compared
 * and hashed by value; the defaults are 30 and 52, and the round set shares them unchanged.
 */
package app.media2;

import androidx.compose.ui.unit.Dp;

/*
 * Role: 定义控件尺寸 token。
 */
public final class WatchSizeTokens {
    public final float listItemLeftIcon;
    public final float multipleItemHeight;

    /*
     * Role: 初始化控件尺寸 token。
     */
    public WatchSizeTokens(float listItemLeftIcon, float multipleItemHeight) {
        super();
        this.listItemLeftIcon = listItemLeftIcon;
        this.multipleItemHeight = multipleItemHeight;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true; null or a foreign type returns false; listItemLeftIcon
        // is checked first, then multipleItemHeight decides.
        if(this != other) {
            if(!(other instanceof WatchSizeTokens)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.listItemLeftIcon, ((WatchSizeTokens) other).listItemLeftIcon)) {
                return false;
            }

            return app.compose.JvmBridges.equals(this.multipleItemHeight, ((WatchSizeTokens) other).multipleItemHeight);
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes h(listItemLeftIcon)*31 + h(multipleItemHeight), so equal pairs hash alike;
        // overflow simply wraps.
        return Float.hashCode(this.multipleItemHeight) + (Float.hashCode(this.listItemLeftIcon) * 0x1F);
    }

    /*
     * Role: 输出尺寸 token 调试字符串。
     */
    @Override
    public String toString() {
        return "WatchSizeTokens(listItemLeftIcon=" + app.compose.JvmBridges.toString(this.listItemLeftIcon) + ", multipleItemHeight=" + app.compose.JvmBridges.toString(this.multipleItemHeight) + ")";
    }
}
