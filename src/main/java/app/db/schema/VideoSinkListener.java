package app.db.schema;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import app.rss.sync.k0_2;

// media3 MediaCodecVideoRenderer's video sink listener (first frame rendered, frame dropped),
// merged into DelegateHolder by R8; it writes the renderer's private state.
public final class VideoSinkListener implements h5.x_2 {
    public Object delegate;

    public VideoSinkListener(Object obj) {
        this.delegate = obj;
    }

    @Override
    public void a() {
        h5.f_2 renderer = (h5.f_2) this.delegate;
        Surface surface = renderer.W0;
        if (surface != null) {
            k0_2 drawer = renderer.L0;
            Handler handler = (Handler) drawer.h;
            if (handler != null) {
                // The timestamp is taken when a() runs, not when the posted runnable executes.
                long now = SystemClock.elapsedRealtime();
                handler.post(new h5.w_2(drawer, surface, now));
            }
            // Z0 is set whenever a surface exists, even when there is no handler and nothing was
            // posted.
            renderer.Z0 = true;
        }
    }

    @Override
    public void f() {
        h5.f_2 renderer = (h5.f_2) this.delegate;
        // Nothing happens until a surface is attached.
        if (renderer.W0 != null) {
            renderer.H0(0, 1);
        }
    }
}
