/*
 * Immutable set of nine spacing amounts: seven fixed steps and two content side margins. The names
 * match the numbers only in WatchTokenHelper's default set (2, 4, 6, 8, 10, 12, 20, then 9 and
 * 14). The constructor accepts any floats, so another set could place other numbers behind the
 * same names. equals, hashCode and toString treat all nine fields in the same order, and the round
 * token set reuses the default instance.
 */
package app.media2;

import androidx.compose.ui.unit.Dp;

/*
 * Role: 定义间距 token 值对象。
 */
public final class WatchSpacingTokens {
    public final float distance2;
    public final float distance4;
    public final float distance6;
    public final float distance8;
    public final float distance10;
    public final float distance12;
    public final float distance20;
    /**
     * Content side margin, 9 in the default set; contentHorizontalWide is the wider variant, 14
     * there.
     */
    public final float contentHorizontal;
    public final float contentHorizontalWide;

    /*
     * Role: 初始化间距 token。
     */
    public WatchSpacingTokens(float distance2, float distance4, float distance6, float distance8, float distance10, float distance12, float distance20, float contentHorizontal, float contentHorizontalWide) {
        super();
        // Arguments map to fields by position, so callers must pass the seven steps in name order
        // before the two margins; swapping two floats still compiles.
        this.distance2 = distance2;
        this.distance4 = distance4;
        this.distance6 = distance6;
        this.distance8 = distance8;
        this.distance10 = distance10;
        this.distance12 = distance12;
        this.distance20 = distance20;
        this.contentHorizontal = contentHorizontal;
        this.contentHorizontalWide = contentHorizontalWide;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; a null or non-WatchSpacingTokens argument returns false
        // before any cast, so the casts below cannot fail.
        if(this != other) {
            if(!(other instanceof WatchSpacingTokens)) {
                return false;
            }

            // Each field is compared in declaration order and the first mismatch returns false;
            // contentHorizontalWide, the last, decides the result once all the others match.
            if(!app.compose.JvmBridges.equals(this.distance2, ((WatchSpacingTokens) other).distance2)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.distance4, ((WatchSpacingTokens) other).distance4)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.distance6, ((WatchSpacingTokens) other).distance6)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.distance8, ((WatchSpacingTokens) other).distance8)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.distance10, ((WatchSpacingTokens) other).distance10)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.distance12, ((WatchSpacingTokens) other).distance12)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.distance20, ((WatchSpacingTokens) other).distance20)) {
                return false;
            }

            if(!app.compose.JvmBridges.equals(this.contentHorizontal, ((WatchSpacingTokens) other).contentHorizontal)) {
                return false;
            }

            return app.compose.JvmBridges.equals(this.contentHorizontalWide, ((WatchSpacingTokens) other).contentHorizontalWide);
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Base-31 polynomial over the nine fields: the final value is h(distance2)*31^8 +
        // h(distance4)*31^7 + ... + h(contentHorizontalWide), in int arithmetic that wraps on
        // overflow.
        var result = Float.hashCode(this.distance2);
        // Both multiplies apply on this step, giving h(distance2)*961 + h(distance4)*31; each
        // later step adds one hash and then multiplies once.
        result = (Float.hashCode(this.distance4) + result * 0x1F) * 0x1F;
        result = (Float.hashCode(this.distance6) + result) * 0x1F;
        result = (Float.hashCode(this.distance8) + result) * 0x1F;
        result = (Float.hashCode(this.distance10) + result) * 0x1F;
        result = (Float.hashCode(this.distance12) + result) * 0x1F;
        result = (Float.hashCode(this.distance20) + result) * 0x1F;
        result = (Float.hashCode(this.contentHorizontal) + result) * 0x1F;
        return Float.hashCode(this.contentHorizontalWide) + result;
    }

    /*
     * Role: 输出所有间距 token。
     */
    @Override
    public String toString() {
        var distance2Text = app.compose.JvmBridges.toString(this.distance2);
        var distance4Text = app.compose.JvmBridges.toString(this.distance4);
        var distance6Text = app.compose.JvmBridges.toString(this.distance6);
        var distance8Text = app.compose.JvmBridges.toString(this.distance8);
        var distance10Text = app.compose.JvmBridges.toString(this.distance10);
        var distance12Text = app.compose.JvmBridges.toString(this.distance12);
        var distance20Text = app.compose.JvmBridges.toString(this.distance20);
        var contentHorizontalText = app.compose.JvmBridges.toString(this.contentHorizontal);
        var contentHorizontalWideText = app.compose.JvmBridges.toString(this.contentHorizontalWide);
        // Lists all nine fields as name=value in declaration order, each formatted by
        // JvmBridges.toString.
        return "WatchSpacingTokens(distance2=" + distance2Text + ", distance4=" + distance4Text + ", distance6=" + distance6Text + ", distance8=" + distance8Text + ", distance10=" + distance10Text + ", distance12=" + distance12Text + ", distance20=" + distance20Text +
                ", contentHorizontal=" + contentHorizontalText + ", contentHorizontalWide=" + contentHorizontalWideText + ")";
    }
}
