/*
 * Handles a video renderer's sink events: it reports the first rendered frame to the renderer's
 * event listeners and counts dropped frames, both only while the renderer has a display surface.
 * It reads and writes fields of the MediaCodecVideoRenderer held as an untyped delegate.
 */
package app.db.schema;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

// media3 MediaCodecVideoRenderer's video sink listener (first frame rendered, frame dropped),
// merged into DelegateHolder by R8; it writes the renderer's private state.
public final class VideoSinkListener implements androidx.media3.exoplayer.video.VideoSink.Listener {
    public Object delegate;

    public VideoSinkListener(Object obj) {
        this.delegate = obj;
    }

    @Override
    public void onFirstFrameRendered(androidx.media3.exoplayer.video.VideoSink videoSink) {
        androidx.media3.exoplayer.video.MediaCodecVideoRenderer renderer = (androidx.media3.exoplayer.video.MediaCodecVideoRenderer) this.delegate;
        Surface surface = renderer.displaySurface;
        if (surface != null) {
            VideoRendererEventListener.EventDispatcher drawer = renderer.eventDispatcher;
            Handler handler = (Handler) drawer.handler;
            if (handler != null) {
                // The time is taken here, before posting, so the handler's queue delay does not
                // shift the reported time.
                long now = SystemClock.elapsedRealtime();
                handler.post(() -> drawer.lambda$renderedFirstFrame$6(surface, now));
            }
            // Set even when there is no handler, so this surface's first frame counts as reported
            // either way.
            renderer.haveReportedFirstFrameRenderedForCurrentSurface = true;
        }
    }

    @Override
    public void onFrameDropped(androidx.media3.exoplayer.video.VideoSink videoSink) {
        androidx.media3.exoplayer.video.MediaCodecVideoRenderer renderer = (androidx.media3.exoplayer.video.MediaCodecVideoRenderer) this.delegate;
        if (renderer.displaySurface != null) {
            // Adds one dropped buffer to the renderer's counters.
            renderer.updateDroppedBufferCounters(0, 1);
        }
    }
}
