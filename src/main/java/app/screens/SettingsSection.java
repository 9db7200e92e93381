package app.screens;

/**
 * These constants are compared and stored by ordinal, so reordering them changes ordinal() values.
 */
public enum SettingsSection {
    REMOTE_INPUT,
    SYNC_FAVORITES,
    SYNC_WATCH_LATER,
    SYNC_BILI_WATCH_RECORDS,
    LLM_CONFIG,
    READ_ALOUD_CONFIG;

    /** The enum's (Kotlin) companion object; EnumSwitchMaps reads it while it fills its table. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
