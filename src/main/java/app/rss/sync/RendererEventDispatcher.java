/*
 * Forwards a video size change to a video renderer listener by posting it on a handler, so the
 * listener is called on that handler's thread.
 */
package app.rss.sync;

import android.os.Handler;

import androidx.media3.common.VideoSize;

// media3's renderer event dispatcher (handler and listener), merged into ArticleStore by R8.
public final class RendererEventDispatcher {
    public Object primary;
    public Object secondary;

    public RendererEventDispatcher(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public void postOnHandler(VideoSize counters) {
        Handler handler = (Handler) this.primary;
        // A null handler drops the event and the listener is never called.
        if (handler != null) {
            handler.post(() -> ((androidx.media3.exoplayer.video.VideoRendererEventListener) this.secondary).onVideoSizeChanged(counters));
        }
    }
}
