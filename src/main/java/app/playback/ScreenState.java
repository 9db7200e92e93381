package app.playback;

/**
 * A screen state shown through an animated content switch. Its key is the content key
 * (ModeFunction mode 0 hands it to the switch), so two states with equal keys count as the same
 * screen and swap without the fade.
 */
public final class ScreenState {
    public final Object key;

    public ScreenState(Object key) {
        this.key = key;
    }
}
