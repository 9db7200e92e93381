package app.favorite;

/**
 * The connectivity test is running. A second test request is ignored while the status is this
 * one, and the settings screen shows no result card for it.
 */
public final class SettingsErrorState implements ConnectivityStatus {
    public static final SettingsErrorState INSTANCE = new SettingsErrorState();

    private SettingsErrorState() {
    }

    public String toString() {
        return "Testing";
    }
}
