/*
 * One Function1 serving many unrelated callbacks, picked by kind: item classes and ids, text
 * formatting, a URL check, an animation keyframe setup and many accessibility settings. invoke
 * casts its argument to the type the chosen branch expects and returns either a value or Unit, so
 * each kind must be paired with the matching input: HomeItem for 0, Map.Entry for 1, ApiResponse
 * for 2, KeyframesSpecConfig for 16, String for 17, RssItem for 22 and 23, and a
 * SemanticsConfiguration for every other kind.
 */
package app.feed.ui;

import app.feed.model.ApiResponse;
import app.reader.ReaderUtils;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import app.sync3.RssItem;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import animation.Easings;
import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig;


import kotlin.text.StringsKt;

import kotlin.Unit;

public final class SemanticsLambda implements Function1 {
    /**
     * Values 0 to 28 pick a specific branch; any other value, negative included, takes the default
     * branch.
     */
    public final int kind;
    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HomeItem homeItem;
        // Shared return value for branches that only modify their argument.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                homeItem = (HomeItem) obj;
                // checkNotNullParameter throws, naming the parameter, if the argument is null; the
                // same guard opens every branch except 16.
                Intrinsics.checkNotNullParameter(homeItem, "it");
                // Returns the runtime class, so two items of the same class give equal results
                // whatever their contents; LazyListBuilder builds kind 0 for its content types.
                return Reflection.getOrCreateKotlinClass(homeItem.getClass());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                // Key and value are both cast to String, so a map holding other types fails here;
                // key, the equals sign and value go to SharedOutlines.concat3.
                return app.common.SharedOutlines.concat3((String) entry.getKey(), "=", (String) entry.getValue());
            case 2:
                ApiResponse apiResponse = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "result");
                // Java string concatenation turns a null data into the text null, giving
                // likeResult=null.
                return "likeResult=" + apiResponse.data;
            case 3:
                SemanticsConfiguration semanticsScope = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Each branch like this one adds a single fixed content description; kinds 6, 9,
                // 11, 14, 21 and 24 instead mark the node invisible to accessibility services.
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "添加RSS订阅页面");
                return unit;
            case 4:
                SemanticsConfiguration semanticsScope2 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope2, "重试按钮");
                return unit;
            case 5:
                SemanticsConfiguration semanticsScope3 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope3, "取消按钮");
                return unit;
            case 6:
                SemanticsConfiguration semanticsScope4 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope4, "$this$semantics");
                SemanticsPropertiesKt.invisibleToUser(semanticsScope4);
                return unit;
            case 7:
                SemanticsConfiguration semanticsScope5 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope5, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope5, "修改地址按钮");
                return unit;
            case 8:
                SemanticsConfiguration semanticsScope6 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope6, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope6, "已存在的订阅频道");
                return unit;
            case 9:
                SemanticsConfiguration semanticsScope7 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope7, "$this$semantics");
                SemanticsPropertiesKt.invisibleToUser(semanticsScope7);
                return unit;
            case 10:
                SemanticsConfiguration semanticsScope8 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope8, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope8, "跳转到已有频道按钮");
                return unit;
            case 11:
                SemanticsConfiguration semanticsScope9 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope9, "$this$semantics");
                SemanticsPropertiesKt.invisibleToUser(semanticsScope9);
                return unit;
            case 12:
                SemanticsConfiguration semanticsScope10 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope10, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope10, "支持的订阅格式说明");
                return unit;
            case 13:
                SemanticsConfiguration semanticsScope11 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope11, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope11, "频道详情页面");
                return unit;
            case 14:
                SemanticsConfiguration semanticsScope12 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope12, "$this$semantics");
                SemanticsPropertiesKt.invisibleToUser(semanticsScope12);
                return unit;
            case 15:
                SemanticsConfiguration semanticsScope13 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope13, "$this$semantics");
                // Writes the InvisibleToUser key with Unit directly, instead of calling
                // invisibleToUser as kinds 6, 9, 11, 14, 21 and 24 do.
                semanticsScope13.set(SemanticsProperties.INSTANCE.getInvisibleToUser(), unit);
                return unit;
            case 16:
                // Keyframes over 1260 ms: overshoot to 1.09, ease back, land on 1.0.
                KeyframesSpecConfig keyframesConfig = (KeyframesSpecConfig) obj;
                // Duration is set first, so the final keyframe at 1260 ms falls exactly at the
                // end.
                keyframesConfig.setDurationMillis(1260);
                // The easing given through using applies from that keyframe to the next, here
                // fast-out-slow-in from 180 ms to 520 ms.
                keyframesConfig.using(keyframesConfig.at(1.09F, 180), EasingKt.getFastOutSlowInEasing());
                // SettleEasing covers 520 ms to 920 ms, and is read back from the keyframe that
                // holds it.
                Easing settleEasing = (Easing) keyframesConfig.using(keyframesConfig.at(1.03F, 520), Easings.SettleEasing).getEasing$animation_core_release();
                // Reusing that easing gives 920 ms to 1260 ms the same curve as the segment before
                // it.
                keyframesConfig.using(keyframesConfig.at(0.995F, 920), settleEasing);
                // The last keyframe takes no easing because no segment follows it.
                keyframesConfig.at(1.0F, 1260);
                return unit;
            case 17:
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "url");
                // True only for a non-blank URL that ReaderUtils.isUnsupported does not flag;
                // isBlank runs first, so three spaces return false without reaching isUnsupported.
                return Boolean.valueOf((StringsKt.isBlank(url) || ReaderUtils.isUnsupported(url)) ? false : true);
            case 18:
                // Only the null check runs; no property is set, so the configuration stays empty.
                Intrinsics.checkNotNullParameter((SemanticsConfiguration) obj, "$this$clearAndSetSemantics");
                return unit;
            case 19:
                SemanticsConfiguration semanticsScope14 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope14, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope14, "文章详情页面");
                return unit;
            case 20:
                SemanticsConfiguration semanticsScope15 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope15, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope15, "暂无内容");
                return unit;
            case 21:
                SemanticsConfiguration semanticsScope16 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope16, "$this$semantics");
                SemanticsPropertiesKt.invisibleToUser(semanticsScope16);
                return unit;
            case 22:
                RssItem rssItem = (RssItem) obj;
                Intrinsics.checkNotNullParameter(rssItem, "it");
                return rssItem.id;
            case 23:
                RssItem rssItem2 = (RssItem) obj;
                Intrinsics.checkNotNullParameter(rssItem2, "it");
                String imageUrl = rssItem2.imageUrl;
                // Returns image when either URL has text, so imageUrl null with a non-blank
                // previewImageUrl still gives image; text needs both null or blank.
                if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                    String previewImageUrl = rssItem2.previewImageUrl;
                    if (previewImageUrl == null || StringsKt.isBlank(previewImageUrl)) {
                        return "text";
                    }
                }
                return "image";
            case 24:
                SemanticsConfiguration semanticsScope17 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope17, "$this$semantics");
                SemanticsPropertiesKt.invisibleToUser(semanticsScope17);
                return unit;
            case 25:
                SemanticsConfiguration semanticsScope18 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope18, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope18, "AI总结标题");
                return unit;
            case 26:
                SemanticsConfiguration semanticsScope19 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope19, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope19, "当前状态：准备中");
                return unit;
            case 27:
                SemanticsConfiguration semanticsScope20 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope20, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope20, "等待原文加载完成");
                return unit;
            case 28:
                SemanticsConfiguration semanticsScope21 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope21, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope21, "正在生成总结中");
                return unit;
            default:
                SemanticsConfiguration semanticsScope22 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope22, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope22, "重试生成总结按钮");
                return unit;
        }
    }
}
