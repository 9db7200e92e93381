package app.reader;

import app.sync3.RssRecommendChannel;

/**
 * Sets the semantics description of a recommended channel card. kind 0 and 1 give fixed labels,
 * and any other value gives the add label.
 */
public final class ChannelSemantics implements mb.Function1 {
    public final int kind;
    public final RssRecommendChannel channel;

    public ChannelSemantics(RssRecommendChannel channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        m2.j_2 scope = (m2.j_2) scopeArg;
        switch (this.kind) {
            case 0:
                // Java string concatenation writes "null" for a null title or url.
                m2.t_2.e(scope, "推荐频道：" + this.channel.title);
                break;
            case 1: {
                RssRecommendChannel channel = this.channel;
                m2.t_2.e(scope, "频道信息：" + channel.title + "，" + channel.url);
                break;
            }
            default:
                // Only this branch also calls m2.t_2.g.
                m2.t_2.e(scope, "添加频道：" + this.channel.title);
                m2.t_2.g(scope, 0);
                break;
        }
        return ya.Unit.INSTANCE;
    }
}
