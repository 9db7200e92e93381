/*
 * Sets an accessibility content description for a recommended channel and picks the text by kind.
 * Kind 0 uses the channel title, and kind 1 joins title and url with a full-width comma. Every
 * other kind uses the title with another prefix and also sets a role.
 */
package app.reader;

import app.sync3.RssRecommendChannel;

public final class ChannelSemantics implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final RssRecommendChannel channel;

    public ChannelSemantics(RssRecommendChannel channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) scopeArg;
        switch (this.kind) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(scope, "推荐频道：" + this.channel.title);
                break;
            case 1: {
                RssRecommendChannel channel = this.channel;
                // String concatenation turns a null title or url into the text null rather than
                // failing.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(scope, "频道信息：" + channel.title + "，" + channel.url);
                break;
            }
            default:
                // Only this branch also calls JvmBridges.setRole.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(scope, "添加频道：" + this.channel.title);
                app.compose.JvmBridges.setRole(scope, 0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
