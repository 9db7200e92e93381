/*
 * Callback that updates an ActivityTracker when an activity comes or goes, choosing its action by
 * mode. Mode 0 drops the tracker's hold on the given activity, and any other mode makes that
 * activity the tracked one. Both paths read the tracker's weak references, so an activity that has
 * been collected reads as null.
 */
package app.bluetooth;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;

public final class ActivityTrackerTask implements Function0 {

    public final int mode;
    public final ActivityTracker state;
    public final Activity activity;

    public ActivityTrackerTask(ActivityTracker state, Activity activity, int mode) {
        this.mode = mode;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 clears only references that still point at this activity, so a different activity
        // that is already tracked is left alone.
        switch (this.mode) {
            case 0: {
                ActivityTracker tracker = this.state;
                Reference activityRef = (WeakReference) tracker.activityRef;
                Activity current = activityRef != null ? (Activity) activityRef.get() : null;
                Activity target = this.activity;
                if (current == target) {
                    tracker.activityRef = null;
                }
                Reference fallbackRef = (WeakReference) tracker.fallbackRef;
                if ((fallbackRef != null ? (Activity) fallbackRef.get() : null) == target) {
                    tracker.reset();
                }
                break;
            }
            default: {
                ActivityTracker tracker = this.state;
                Reference activityRef = (WeakReference) tracker.activityRef;
                Activity current = activityRef != null ? (Activity) activityRef.get() : null;
                Activity target = this.activity;
                // Nothing happens when the activity is already tracked, so repeating the call
                // changes nothing. Otherwise reset runs before the new weak reference is stored,
                // and attach follows only while the tracker is active.
                if (current != target) {
                    tracker.reset();
                    tracker.activityRef = new WeakReference(target);
                    if (tracker.active) {
                        tracker.attach(target);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
