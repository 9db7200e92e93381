package app.favorite;

/** No connectivity test has run yet; the settings screen shows no result card. */
public final class ConnectivityIdle implements ConnectivityStatus {
    public static final ConnectivityIdle INSTANCE = new ConnectivityIdle();

    private ConnectivityIdle() {
    }

    public String toString() {
        return "Idle";
    }
}
