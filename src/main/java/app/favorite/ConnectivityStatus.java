package app.favorite;

/**
 * Result of the LLM connectivity test shown on the provider settings screen:
 * ConnectivityIdle, SettingsErrorState (test running), ConnectivitySuccess or ConnectivityFailure.
 */
public interface ConnectivityStatus {
}
