/*
 * Reasons a cache cleanup may run, carried in the continuation's trigger field.
 */
package app.cache;

public enum CleanupTrigger {
    APP_START,
    CACHE_WRITE,
    CACHE_DELETE,
    SETTINGS_CHANGED,
    MANUAL,
    LOGOUT,
    CHANNEL_DELETE
}
