package ui.controls;

import android.os.SystemClock;

/** The time (uptime ms) of the last rotary crown event that any screen received. */
public final class RotaryInputState {
    public static volatile long lastEventTime;

    /** How long after its last event the crown counts as still turning. */
    private static final long ACTIVE_WINDOW_MS = 300L;

    private RotaryInputState() {
    }

    /**
     * True while the crown is turning; the pull-refresh bounce leaves crown scrolls alone and lets
     * a displaced offset settle back.
     */
    public static boolean isActive() {
        return lastEventTime > 0 && SystemClock.uptimeMillis() - lastEventTime < ACTIVE_WINDOW_MS;
    }
}
