/*
 * Turns a one-argument callback and a ChannelItem into a no-argument callback that hands the
 * item's RssChannel to it.
 */
package app.feed.ui;

import app.sync3.RssChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ClickAction implements Function0 {
    /**
     * LazyItemContent passes 0 to 3 here, but every branch of invoke makes the same call, so kind
     * does not change the result.
     */
    public final int kind;
    public final ChannelItem item;
    public final Function1 onClick;

    public ClickAction(Function1 onClick, ChannelItem item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        // The channel is read from the item at call time, not captured at construction.
        RssChannel rssChannel = this.item.channel;
        switch (kind) {
            case 0:
                this.onClick.invoke(rssChannel);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(rssChannel);
                return Unit.INSTANCE;
            case 2:
                this.onClick.invoke(rssChannel);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(rssChannel);
                return Unit.INSTANCE;
        }
    }
}
