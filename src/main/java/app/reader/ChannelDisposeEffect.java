/*
 * Dispose result that, for original-content channels, calls the held callback with false to turn
 * original updates off.
 */
package app.reader;

import app.util.Clock;
import app.sync3.RssChannel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDisposeEffect implements androidx.compose.runtime.DisposableEffectResult {

    public final boolean originalContent;

    public final RssChannel channel;

    /**
     * The callback is read from the MutableState at dispose time, so whatever function the state
     * holds then receives false.
     */
    public final androidx.compose.runtime.MutableState originalUpdatesCallback;

    public ChannelDisposeEffect(boolean z, RssChannel rssChannel, androidx.compose.runtime.MutableState callbackState) {
        this.originalContent = z;
        this.channel = rssChannel;
        this.originalUpdatesCallback = callbackState;
    }

    @Override
    public final void dispose() {
        // When originalContent is false, dispose does nothing and the callback is never invoked.
        if (this.originalContent) {
            int logLevel = Clock.logLevel;
            RssChannel rssChannel = this.channel;
            // A null channel is reported as id -1 in the message.
            long j = rssChannel != null ? rssChannel.id : -1L;
            Intrinsics.checkNotNullParameter("original updates disposable dispose channelId=" + j, "message");
            ((Function1) this.originalUpdatesCallback.getValue()).invoke(Boolean.FALSE);
        }
    }
}
