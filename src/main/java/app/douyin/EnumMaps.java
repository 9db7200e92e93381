/*
 * Builds lookup arrays from enum ordinals to small case numbers when the class loads, and
 * publishes only the Lifecycle.Event one as LIFECYCLE_EVENT_MAP. ON_PAUSE, ON_STOP, ON_START and
 * ON_RESUME map to 1 through 4. Every other event keeps 0, so a switch on the looked-up value
 * sends it to its default branch.
 */
package app.douyin;

import androidx.lifecycle.Lifecycle;

public abstract class EnumMaps {
    // Maps lifecycle event ordinals to switch case indices
    public static final int[] LIFECYCLE_EVENT_MAP;

    static {
        int[] slotMap = new int[PlaybackSlot.values().length];
        try {
            slotMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            slotMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            // Each write has its own try, so an event constant missing at runtime leaves only that
            // entry 0 instead of failing class initialization.
            eventMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        LIFECYCLE_EVENT_MAP = eventMap;
        int[] sizeModeMap = new int[TitleSizeMode.values().length];
        try {
            sizeModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
