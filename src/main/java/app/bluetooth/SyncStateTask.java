/*
 * Deferred switch of an ActivityTracker's active flag to a wanted value. It applies only if the
 * tracker's generation still equals the one captured when the task was built.
 */
package app.bluetooth;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;

public final class SyncStateTask implements Function0 {

    public final int expectedGeneration;
    public final ActivityTracker state;
    public final boolean enabled;

    public SyncStateTask(int expectedGeneration, ActivityTracker state, boolean enabled) {
        this.expectedGeneration = expectedGeneration;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        ActivityTracker tracker = this.state;
        // A changed generation makes this task stale, and it does nothing. It also skips when the
        // flag already equals enabled, so attach or reset does not run again for a state the
        // tracker is already in.
        if (this.expectedGeneration == ((AtomicInteger) tracker.generation).get() && tracker.active != this.enabled) {
            boolean nowActive = !tracker.active;
            tracker.active = nowActive;
            if (nowActive) {
                Reference activityRef = (WeakReference) tracker.activityRef;
                // attach receives the tracked activity, or null when none is stored or it has been
                // collected.
                tracker.attach(activityRef != null ? (Activity) activityRef.get() : null);
            } else {
                tracker.reset();
            }
        }
        return Unit.INSTANCE;
    }
}
