/*
 * One Function1 carries three behaviours, and the constructor used fixes which one by setting
 * variant. primary and secondary are untyped and cast back in invoke according to that variant.
 * Variant 0 is a DisposableEffect body that returns a ChannelDisposeEffect handle. Variants 1 and
 * 2 fill accessibility semantics.
 */
package app.reader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import kotlin.Unit;
import app.sync3.RssChannel;
import app.util.Clock;

public final class SectionLambda implements Function1 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;

    /**
     * Variant 2 holds an article title, a detail string and a flag for whether the item is being
     * dragged.
     */
    public SectionLambda(String str, String str2, boolean z) {
        this.variant = 2;
        this.primary = str;
        this.secondary = str2;
        this.flag = z;
    }

    /**
     * Variant 1 holds a page name, the saved items and a flag for whether loading has finished.
     */
    public SectionLambda(String str, List list, boolean z) {
        this.variant = 1;
        this.primary = str;
        this.flag = z;
        this.secondary = list;
    }

    public SectionLambda(boolean z, RssChannel rssChannel, MutableState mutableState) {
        this.variant = 0;
        this.flag = z;
        this.primary = rssChannel;
        this.secondary = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        final String detail;
        final List list;
        final boolean z;
        final String str;
        final String str2;
        switch (this.variant) {
            case 0:
                RssChannel rssChannel = (RssChannel) this.primary;
                MutableState mutableState2 = (MutableState) this.secondary;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The callback is read from the state when the effect starts, so the latest one
                // stored is called with false. A null channel gives -1 in the message.
                if (this.flag) {
                    int i = Clock.logLevel;
                    String msg = "original updates disposable init channelId=" + (rssChannel != null ? rssChannel.id : -1L);
                    Intrinsics.checkNotNullParameter(msg, "message");
                    ((Function1) mutableState2.getValue()).invoke(Boolean.FALSE);
                }
                // The same three values go into the returned handle, which Compose disposes when
                // the effect leaves composition or restarts.
                return new ChannelDisposeEffect(this.flag, rssChannel, mutableState2);
            case 1:
                str2 = (String) this.primary;
                list = (List) this.secondary;
                z = this.flag;
                SemanticsConfiguration semanticsScope = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope, str2 + "页面");
                // Not loaded gives the loading text, and loaded with no items gives the no-items
                // text. Otherwise the count is used, so three items give "共 3 个保存项目".
                SemanticsPropertiesKt.setStateDescription(semanticsScope, z ? list.isEmpty() ? "无保存项目" : "共 " + list.size() + " 个保存项目" : "加载中");
                return Unit.INSTANCE;
            default:
                str = (String) this.primary;
                detail = (String) this.secondary;
                z = this.flag;
                SemanticsConfiguration semanticsScope2 = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope2, "文章：" + str + "，" + detail);
                // The state text switches between dragging and the long-press-to-reorder hint.
                SemanticsPropertiesKt.setStateDescription(semanticsScope2, z ? "正在拖动排序" : "长按可拖动排序");
                return Unit.INSTANCE;
        }
    }
}
