/*
 * Retry click handler that re-invokes the captured two-argument callback with the video item and
 * its retry count, unless ComposeUiKt.readFlag on the captured state returns true.
 */
package app.douyin;

import androidx.compose.runtime.MutableState;
import app.feed.ui2.ComposeUiKt;
import douyin.playback.VideoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryLambda implements Function0 {
    public final Function2 lambdaHost;
    public final VideoItem session;
    /**
     * Passed as the second argument; it is fixed at construction and not incremented here.
     */
    public final int retryCount;
    public final MutableState state;

    public RetryLambda(Function2 function2, VideoItem videoItem, int i, MutableState state) {
        this.lambdaHost = function2;
        this.session = videoItem;
        this.retryCount = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // While the flag reads true, clicks do nothing.
        if (!ComposeUiKt.readFlag(this.state)) {
            // Boxed to Integer because Function2 takes object arguments.
            Integer sessionData = this.retryCount;
            this.lambdaHost.invoke(this.session, sessionData);
        }
        return Unit.INSTANCE;
    }
}
