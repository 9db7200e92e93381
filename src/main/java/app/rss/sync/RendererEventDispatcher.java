package app.rss.sync;

import android.os.Handler;

import m4.x0_2;

// media3's renderer event dispatcher (handler and listener), merged into ArticleStore by R8.
public final class RendererEventDispatcher {
    public Object primary;
    public Object secondary;

    public RendererEventDispatcher(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public void postOnHandler(x0_2 counters) {
        Handler handler = (Handler) this.primary;
        // Without a handler nothing is posted. Otherwise the work runs later on the handler's
        // thread, not in this call.
        if (handler != null) {
            handler.post(new a7.c0_2(this, 4, counters));
        }
    }
}
