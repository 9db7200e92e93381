package ui.controls;

/** The time (uptime ms) of the last rotary crown event that any screen received. */
public final class RotaryInputState {
    public static volatile long lastEventTime;

    private RotaryInputState() {
    }
}
