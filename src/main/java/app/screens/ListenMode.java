/*
 * Two listening modes; their ordinals 0 and 1 map to switch cases 1 and 2 in EnumSwitchMaps.
 */
package app.screens;

public enum ListenMode {
    LISTEN_PURE_SOUND,
    LISTEN_GUIDED_WIFI
}
