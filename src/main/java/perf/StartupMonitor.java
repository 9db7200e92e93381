package perf;

/**
 * Created with the class. The application reads instance during onCreate only so that the class
 * is initialised at startup; no caller in the app uses anything else on it, so it holds nothing
 * more.
 */
public final class StartupMonitor {

    public static final StartupMonitor instance = new StartupMonitor();

    private StartupMonitor() {
    }
}
