/*
 * Maps each PlaybackEvent ordinal to a switch case number. Only ENDED gets case 1; every other
 * event stays at 0.
 */
package app.cache.search;

public abstract class PlaybackEventSwitchMap {
    public static final int[] $SwitchMap$app$cache$search$PlaybackEvent;

    static {
        int[] map = new int[PlaybackEvent.values().length];
        // If the ENDED constant is missing, the NoSuchFieldError is ignored and its slot stays 0.
        try {
            map[PlaybackEvent.ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$cache$search$PlaybackEvent = map;
    }
}
