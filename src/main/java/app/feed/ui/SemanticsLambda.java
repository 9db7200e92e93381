package app.feed.ui;

import app.feed.model.ApiResponse;
import app.reader.ReaderUtils;
import app.semantics.SemanticsKt;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsScope;
import app.sync3.RssItem;

import java.util.Map;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Reflection;

import animation.Easing;
import animation.Easings;
import animation.KeyframesSpecConfig;

import properties.SemanticsPropertyKey;

import text.StringUtils;

import core.Unit;

/**
 * One Function1 class whose behavior is chosen by kind, which callers pass as a fixed number (for
 * example, 0 for list content types). Renumbering the cases changes the behavior of every such
 * call site. Most kinds set a fixed content description or hide the node from accessibility; a few
 * compute values.
 */
public final class SemanticsLambda implements Function1 {
    public final int kind;
    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        HomeItem homeItem;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                homeItem = (HomeItem) obj;
                Intrinsics.checkNotNullParameter(homeItem, "it");
                // Returns the item's Kotlin class, used as the lazy-list content type.
                return Reflection.getOrCreateKotlinClass(homeItem.getClass());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                // Rejects a null entry. Key and value are cast to String, so any other type throws
                // ClassCastException.
                return android.support.v4.media.session.a_2.j((String) entry.getKey(), "=", (String) entry.getValue());
            case 2:
                ApiResponse apiResponse = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "result");
                // String concatenation turns a null data into "likeResult=null" rather than
                // failing.
                return "likeResult=" + apiResponse.data;
            case 3:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope, "添加RSS订阅页面");
                return unit;
            case 4:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope2, "重试按钮");
                return unit;
            case 5:
                SemanticsScope semanticsScope3 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope3, "取消按钮");
                return unit;
            case 6:
                SemanticsScope semanticsScope4 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope4, "$this$semantics");
                SemanticsKt.hideFromAccessibility(semanticsScope4);
                return unit;
            case 7:
                SemanticsScope semanticsScope5 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope5, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope5, "修改地址按钮");
                return unit;
            case 8:
                SemanticsScope semanticsScope6 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope6, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope6, "已存在的订阅频道");
                return unit;
            case 9:
                SemanticsScope semanticsScope7 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope7, "$this$semantics");
                SemanticsKt.hideFromAccessibility(semanticsScope7);
                return unit;
            case 10:
                SemanticsScope semanticsScope8 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope8, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope8, "跳转到已有频道按钮");
                return unit;
            case 11:
                SemanticsScope semanticsScope9 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope9, "$this$semantics");
                SemanticsKt.hideFromAccessibility(semanticsScope9);
                return unit;
            case 12:
                SemanticsScope semanticsScope10 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope10, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope10, "支持的订阅格式说明");
                return unit;
            case 13:
                SemanticsScope semanticsScope11 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope11, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope11, "频道详情页面");
                return unit;
            case 14:
                SemanticsScope semanticsScope12 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope12, "$this$semantics");
                SemanticsKt.hideFromAccessibility(semanticsScope12);
                return unit;
            case 15:
                SemanticsScope semanticsScope13 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope13, "$this$semantics");
                SemanticsPropertyKey[] semanticsPropertyKeyArr = SemanticsKt.propertyKeys;
                // Marks the node invisible to the user by setting the property key directly with
                // Unit as its value.
                semanticsScope13.set(SemanticsProperties.InvisibleToUser, unit);
                return unit;
            case 16:
                // Keyframes over 1260 ms: overshoot to 1.09, ease back, land on 1.0.
                KeyframesSpecConfig keyframesConfig = (KeyframesSpecConfig) obj;
                // Worked keyframes: 1.09 at 180 ms, 1.03 at 520 ms, 0.995 at 920 ms and 1.0 at
                // 1260 ms, which equals the duration.
                keyframesConfig.durationMillis = 1260;
                keyframesConfig.at(1.09F, 180).easing = Easings.FastOutSlowInEasing;
                // The assignment expression yields SettleEasing, which is then reused for the 920
                // ms keyframe, so both middle keyframes share one easing. The 1260 ms keyframe
                // sets none.
                Easing settleEasing = (Easing) (keyframesConfig.at(1.03F, 520).easing = Easings.SettleEasing);
                keyframesConfig.at(0.995F, 920).easing = settleEasing;
                keyframesConfig.at(1.0F, 1260);
                return unit;
            case 17:
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "url");
                // True only for a non-blank URL that ReaderUtils does not report as unsupported.
                // Blank is checked first, so isUnsupported never sees a blank string.
                return Boolean.valueOf((StringUtils.isBlank(url) || ReaderUtils.isUnsupported(url)) ? false : true);
            case 18:
                Intrinsics.checkNotNullParameter((SemanticsScope) obj, "$this$clearAndSetSemantics");
                // Only checks the receiver; no semantics properties are set.
                return unit;
            case 19:
                SemanticsScope semanticsScope14 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope14, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope14, "文章详情页面");
                return unit;
            case 20:
                SemanticsScope semanticsScope15 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope15, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope15, "暂无内容");
                return unit;
            case 21:
                SemanticsScope semanticsScope16 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope16, "$this$semantics");
                SemanticsKt.hideFromAccessibility(semanticsScope16);
                return unit;
            case 22:
                RssItem rssItem = (RssItem) obj;
                Intrinsics.checkNotNullParameter(rssItem, "it");
                // The row key is the item's id.
                return rssItem.id;
            case 23:
                RssItem rssItem2 = (RssItem) obj;
                Intrinsics.checkNotNullParameter(rssItem2, "it");
                String imageUrl = rssItem2.imageUrl;
                // Returns "image" when either imageUrl or previewImageUrl is non-null and
                // non-blank, and "text" only when both are null or blank. For example, imageUrl "
                // " with a preview URL set still gives "image".
                if (imageUrl == null || StringUtils.isBlank(imageUrl)) {
                    String previewImageUrl = rssItem2.previewImageUrl;
                    if (previewImageUrl == null || StringUtils.isBlank(previewImageUrl)) {
                        return "text";
                    }
                }
                return "image";
            case 24:
                SemanticsScope semanticsScope17 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope17, "$this$semantics");
                SemanticsKt.hideFromAccessibility(semanticsScope17);
                return unit;
            case 25:
                SemanticsScope semanticsScope18 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope18, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope18, "AI总结标题");
                return unit;
            case 26:
                SemanticsScope semanticsScope19 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope19, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope19, "当前状态：准备中");
                return unit;
            case 27:
                SemanticsScope semanticsScope20 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope20, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope20, "等待原文加载完成");
                return unit;
            case 28:
                SemanticsScope semanticsScope21 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope21, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope21, "正在生成总结中");
                return unit;
            // Covers kind 29 and any larger value.
            default:
                SemanticsScope semanticsScope22 = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope22, "$this$semantics");
                SemanticsKt.setContentDescription(semanticsScope22, "重试生成总结按钮");
                return unit;
        }
    }
}
