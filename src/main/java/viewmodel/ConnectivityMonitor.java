package viewmodel;

/**
 * Whether the connection a screen waits for is ready; WatchTask 3 runs the screen's callback once
 * it is.
 */
public final class ConnectivityMonitor {
    public final boolean isReady;

    public ConnectivityMonitor(boolean isReady) {
        this.isReady = isReady;
    }
}
