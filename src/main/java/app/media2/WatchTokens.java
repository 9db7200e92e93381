/*
 * Groups the four token families into one immutable value. WatchTokenHelper builds two of them,
 * for round and non-round screens, and hands them out through getTokens. Equality and hashing
 * defer to the four parts, so two groups are equal exactly when each part's own equals agrees.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;

/*
 * Role: 聚合间距、圆角、尺寸和布局 token。
 */
public final class WatchTokens {
    public final WatchSpacingTokens spacing;
    public final WatchShapeTokens shapes;
    public final WatchSizeTokens sizes;
    public final WatchLayoutTokens layout;

    /*
     * Role: 初始化聚合 token 实例。
     */
    public WatchTokens(WatchSpacingTokens spacing, WatchShapeTokens shapes, WatchSizeTokens sizes, WatchLayoutTokens layout) {
        super();
        this.spacing = spacing;
        this.shapes = shapes;
        this.sizes = sizes;
        this.layout = layout;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof WatchTokens)) {
            return false;
        }

        // Intrinsics.areEqual is null-safe; parts are compared in spacing, shapes, sizes, layout
        // order, and the first mismatch returns false.
        if(!Intrinsics.areEqual(this.spacing, ((WatchTokens) other).spacing)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.shapes, ((WatchTokens) other).shapes)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.sizes, ((WatchTokens) other).sizes)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.layout, ((WatchTokens) other).layout)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((h(spacing)*31 + h(shapes))*31 + h(sizes))*31 + h(layout); it calls hashCode
        // on each part directly, so every part must be non-null here.
        return this.layout.hashCode() + (((this.spacing.hashCode() * 0x1F + this.shapes.hashCode()) * 0x1F + this.sizes.hashCode()) * 0x1F);
    }

    /*
     * Role: 调试打印聚合 token。
     */
    @Override
    public String toString() {
        return "WatchTokens(spacing=" + this.spacing + ", shapes=" + this.shapes + ", sizes=" + this.sizes + ", layout=" + this.layout + ")";
    }
}
