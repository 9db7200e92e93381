package app.reader;

import app.logging.Clock;
import app.sync3.RssChannel;
import mb.Function1;
import nb.Intrinsics;

/**
 * The unread suffix is added only when isRead is false.
 */
public final class ChannelDisposeEffect implements v0.c0_2 {

    public final boolean originalContent;

    public final RssChannel channel;

    public final v0.s0_2 originalUpdatesCallback;

    public ChannelDisposeEffect(boolean z, RssChannel rssChannel, v0.s0_2 callbackState) {
        this.originalContent = z;
        this.channel = rssChannel;
        this.originalUpdatesCallback = callbackState;
    }

    @Override
    public final void a() {
        // Only channels using original content notify the callback; otherwise disposal does
        // nothing.
        if (this.originalContent) {
            int logLevel = Clock.logLevel;
            RssChannel rssChannel = this.channel;
            // A null channel shows as channelId=-1 in the message.
            long j = rssChannel != null ? rssChannel.id : -1L;
            Intrinsics.checkNotNullParameter("original updates disposable dispose channelId=" + j, "message");
            ((Function1) this.originalUpdatesCallback.getValue()).invoke(Boolean.FALSE);
        }
    }
}
