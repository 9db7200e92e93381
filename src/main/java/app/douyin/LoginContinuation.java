/*
 * Holds the locals and resume state of ComposeUiKt.cachePosterFrame while it is suspended.
 * invokeSuspend re-enters that function with this object, and the function reads its saved values
 * from these fields.
 */
package app.douyin;

import android.graphics.Bitmap;

import app.feed.ui2.ComposeUiKt;
import douyin.playback.VideoItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for ComposeUiKt.cachePosterFrame
public final class LoginContinuation extends ContinuationImpl {
    public androidx.compose.runtime.MutableIntState state;
    public PlaybackSlot2 slot;
    public String text;
    public VideoItem videoItem;
    public Bitmap firstBitmap;
    public Bitmap secondBitmap;
    /**
     * Resume point within the suspending function; the sign bit marks a resumed call.
     */
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells cachePosterFrame to reuse this object instead of wrapping the
        // continuation again, which is why the other arguments can be null.
        this.label |= Integer.MIN_VALUE;
        return ComposeUiKt.cachePosterFrame(null, null, null, null, null, this);
    }

    public LoginContinuation(Continuation continuation) {
        super(continuation);
    }
}
