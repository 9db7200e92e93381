package app.rss.sync;

import java.util.concurrent.locks.ReentrantLock;

import androidx.paging.ViewportHint;

// Paging's hint handler state (the two hint flows, the last access hint and its lock), merged
// into RssChannelDao by R8.
public final class HintHandlerState {
    public final Object source;
    public Object store;
    public Object current;
    public Object extra;

    public HintHandlerState(androidx.paging.HintHandler ignored) {
        source = new HintFlow();
        store = new HintFlow();
        // current stays null until updateLocked is given a non-null value.
        extra = new ReentrantLock();
    }

    /**
     * Needs the instance from the HintHandlerState(HintHandler) constructor, where extra is the lock. A null value leaves
     * current unchanged. The action runs while the lock is held, and the lock is released even if
     * the action throws.
     */
    public void updateLocked(ViewportHint.Access value, kotlin.jvm.functions.Function2 action) {
        ReentrantLock lock = (ReentrantLock) this.extra;
        lock.lock();
        try {
            if (value != null) {
                this.current = value;
            }
            action.invoke((HintFlow) source, (HintFlow) store);
        } finally {
            lock.unlock();
        }
    }
}
