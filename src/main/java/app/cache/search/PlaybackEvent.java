package app.cache.search;

/**
 * Stages of a playback session: ready, periodic ticks, pause or exit, error and end.
 */
public enum PlaybackEvent {
    READY,
    TICK,
    PAUSE_OR_EXIT,
    ERROR,
    ENDED
}
