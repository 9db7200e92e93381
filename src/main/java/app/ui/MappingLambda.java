/*
 * Maps one argument to a result according to a selector fixed at construction, so one class serves
 * as many small single-argument callbacks. The branches fall into groups: semantics blocks that
 * set a fixed content description, some also marking a live region or a role; navigation-option
 * blocks that turn on launchSingleTop; key functions that pick an identifier from feed or video
 * items; DisposableEffect blocks that return a CleanupAction; and helpers that format a byte as
 * hex, join a map entry, build an ImageView or draw a check mark. Apart from the selector, no
 * state is kept between calls.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.pelratia.watchrss.HomeFeedListActivity;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import douyin.playback.VideoItem;
import douyin.playback.VideoItem;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.favorite.BiliListItem;
import kotlin.jvm.functions.Function1;
import app.compose.JvmBridges;
import app.douyin.CleanupAction;
import androidx.compose.ui.graphics.Color;
import app.feed.ui.HomeItem;
import kotlin.jvm.internal.Intrinsics;
import app.feed.model.BiliItem;
import androidx.navigation.NavOptionsBuilder;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class MappingLambda implements Function1 {
    /**
     * Chooses the branch; 0 to 28 have their own cases and any other value falls to the default
     * case, which expects a HomeItem.
     */
    public final int kind;

    public MappingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Returned by the BiliItem key branches when bvid, aid and title are all null, so those
        // branches never return null.
        Object fallback = "";
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Accepts a Long and ignores it; the cast on the next line throws for null or any
            // other type.
            case 0:
                ((Long) value).getClass();
                return unit;
            case 1:
                // Returns 180 boxed as a Long whatever the argument is.
                return 180L;
            case 2: {
                // Each semantics branch checks its receiver with Intrinsics, which throws on null,
                // and then writes a fixed content description.
                SemanticsConfiguration semantics = (SemanticsConfiguration) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "\u5907\u6848\u4fe1\u606f\u9875\u9762\u3002\u4f7f\u7528\u624b\u673a\u626b\u63cf\u4e8c\u7ef4\u7801\u8bbf\u95ee\u5de5\u4e1a\u548c\u4fe1\u606f\u5316\u90e8\u5907\u6848\u67e5\u8be2\u7f51\u7ad9\u3002");
                return unit;
            }
            case 3: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "\u52a0\u7fa4\u9875\u9762\u3002\u626b\u63cf\u4e8c\u7ef4\u7801\u52a0\u5165QQ\u7fa4\uff0c\u7fa4\u53f7\uff1a1234567890\u3002");
                return unit;
            }
            case 4: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Marks the node as a live region, the flag that lets accessibility services
                // announce changes to it; branch 7 does the same before its description.
                app.compose.JvmBridges.setLiveRegion(semantics);
                SemanticsPropertiesKt.setContentDescription(semantics, "\u72b6\u6001\uff1a\u6b63\u5728\u542f\u52a8\u670d\u52a1\u5668");
                return unit;
            }
            case 5: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "\u9519\u8bef\uff1a\u8bf7\u8fde\u63a5WiFi\u7f51\u7edc");
                return unit;
            }
            case 6: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Sets a role through JvmBridges with the value 5 before the description.
                app.compose.JvmBridges.setRole(semantics, 5);
                SemanticsPropertiesKt.setContentDescription(semantics, "\u670d\u52a1\u5668\u8fde\u63a5\u4e8c\u7ef4\u7801\uff0c\u4f7f\u7528\u624b\u673a\u7248\u8155\u4e0aRSS\u626b\u63cf\u6b64\u4e8c\u7ef4\u7801");
                return unit;
            }
            case 7: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                app.compose.JvmBridges.setLiveRegion(semantics);
                SemanticsPropertiesKt.setContentDescription(semantics, "\u72b6\u6001\uff1a\u5df2\u540c\u6b65\u81f3\u624b\u673a\u7aef");
                return unit;
            }
            case 8: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "\u63d0\u793a\uff1a\u8bf7\u4f7f\u7528\u624b\u673a\u7248\u8155\u4e0aRSS\u626b\u7801");
                return unit;
            }
            case 9: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "\u4e8c\u7ef4\u7801\u5206\u4eab\u9875\u9762\uff0c\u70b9\u51fb\u5c4f\u5e55\u53ef\u5173\u95ed");
                return unit;
            }
            case 10: {
                NavOptionsBuilder builder = (NavOptionsBuilder) value;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // With launchSingleTop, navigating to a destination already on top of the back
                // stack reuses it instead of adding a second copy; branch 22 applies the same
                // option.
                builder.setLaunchSingleTop(true);
                return unit;
            }
            case 11: {
                BiliItem item = (BiliItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                // Tries bvid, then aid, then title, and falls back to the empty string. Example:
                // an item with a null bvid and a non-null aid returns the aid; one with only a
                // title returns the title.
                Object candidate = item.bvid;
                if (candidate == null) {
                    candidate = item.aid;
                    if (candidate == null) {
                        String title = item.title;
                        if (title == null) {
                            return fallback;
                        }
                        return title;
                    }
                }
                fallback = candidate;
                return fallback;
            }
            case 12: {
                // Same order as branch 11 but without the fallback, so an item whose bvid, aid and
                // title are all null maps to null.
                BiliListItem item = (BiliListItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                Object candidate = item.bvid;
                if (candidate == null) {
                    candidate = item.aid;
                    if (candidate == null) {
                        candidate = item.title;
                    }
                }
                return candidate;
            }
            case 13: {
                // Same selection and fallback as branch 11.
                BiliItem item = (BiliItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                Object candidate = item.bvid;
                if (candidate == null) {
                    candidate = item.aid;
                    if (candidate == null) {
                        String title = item.title;
                        if (title == null) {
                            return fallback;
                        }
                        return title;
                    }
                }
                fallback = candidate;
                return fallback;
            }
            case 14: {
                // Branches 14, 19, 24, 25 and 26 all return awemeId; 14, 24 and 25 check the item
                // with Intrinsics first, while 19 and 26 fail with NullPointerException on the
                // field read for a null item.
                VideoItem item = (VideoItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.awemeId;
            }
            case 15:
                // Each call builds a new CleanupAction with 0; branch 16 passes 1 instead.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                return new CleanupAction(0);
            case 16:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                return new CleanupAction(1);
            case 17: {
                Map.Entry entry = (Map.Entry) value;
                // Both key and value are cast to String and passed, with "=" between them, to
                // SharedOutlines.concat3 in that order.
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                return app.common.SharedOutlines.concat3((String) entry.getKey(), "=", (String) entry.getValue());
            }
            case 18: {
                // Formats one byte as two lowercase hex digits with %02x; Formatter treats a
                // negative Byte as unsigned, so 10 gives "0a" and -1 gives "ff".
                Object[] args = new Object[1];
                Byte boxed = (Byte) value;
                args[0] = boxed;
                boxed.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 19:
                return ((VideoItem) value).awemeId;
            case 20: {
                Context context = (Context) value;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // A new ImageView is created for the given context on each call, with FIT_CENTER
                // so the image is scaled to fit inside the view keeping its aspect ratio.
                ImageView view = new ImageView(context);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return view;
            }
            case 21: {
                // Draws a check mark made of two line segments
                DrawScope canvas = (DrawScope) value;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                // Both segments share this stroke width, 6 passed through toPx, and the white
                // color.
                float strokeWidth = app.compose.JvmBridges.toPx(canvas, 6.0f);
                long color = JvmBridges.getWhite();
                // The points are fractions of the canvas size: the first segment runs from (0.2,
                // 0.5) to (0.4, 0.7) and the second from (0.4, 0.7) to (0.8, 0.3), so they join at
                // the lower vertex. On a 100 by 100 canvas that is (20, 50) to (40, 70) to (80,
                // 30).
                app.compose.JvmBridges.drawLine(canvas, color, androidx.compose.ui.geometry.OffsetKt.Offset(app.compose.JvmBridges.getWidth(app.compose.JvmBridges.getSize(canvas)) * 0.2F, app.compose.JvmBridges.getHeight(app.compose.JvmBridges.getSize(canvas)) * 0.5F), androidx.compose.ui.geometry.OffsetKt.Offset(app.compose.JvmBridges.getWidth(app.compose.JvmBridges.getSize(canvas)) * 0.4F, app.compose.JvmBridges.getHeight(app.compose.JvmBridges.getSize(canvas)) * 0.7F), strokeWidth, 1, 480);
                app.compose.JvmBridges.drawLine(canvas, color, androidx.compose.ui.geometry.OffsetKt.Offset(app.compose.JvmBridges.getWidth(app.compose.JvmBridges.getSize(canvas)) * 0.4F, app.compose.JvmBridges.getHeight(app.compose.JvmBridges.getSize(canvas)) * 0.7F), androidx.compose.ui.geometry.OffsetKt.Offset(app.compose.JvmBridges.getWidth(app.compose.JvmBridges.getSize(canvas)) * 0.8F, app.compose.JvmBridges.getHeight(app.compose.JvmBridges.getSize(canvas)) * 0.3F), strokeWidth, 1, 480);
                return unit;
            }
            case 22: {
                NavOptionsBuilder builder = (NavOptionsBuilder) value;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.setLaunchSingleTop(true);
                return unit;
            }
            // Accepts a Float and ignores it; the cast throws for null or any other type.
            case 23:
                ((Float) value).getClass();
                return unit;
            case 24: {
                VideoItem item = (VideoItem) value;
                int feedFlags = HomeFeedListActivity.STABILITY;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.awemeId;
            }
            case 25: {
                VideoItem item = (VideoItem) value;
                int feedFlags = HomeFeedListActivity.STABILITY;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.awemeId;
            }
            case 26:
                return ((VideoItem) value).awemeId;
            case 27: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) value;
                // Branches 27 and 28 set only a short content description, with no role or live
                // region.
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "\u4e2a\u4eba\u4e2d\u5fc3");
                return unit;
            }
            case 28: {
                SemanticsConfiguration semantics = (SemanticsConfiguration) value;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "\u6dfb\u52a0RSS");
                return unit;
            }
            default: {
                // Returns the item's key; also reached for any kind outside 0 to 28.
                HomeItem item = (HomeItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.key;
            }
        }
    }
}
