/*
 * Two settings modes, Main declared before Advanced, so Main has ordinal 0.
 */
package app.reader;

public enum SettingsMode {
    Main,
    Advanced;

    SettingsMode() {}
}
