package logging;

/**
 * Logging holder the feed screen touches in onCreate: reading {@link #state} makes sure the class
 * is initialised before the screen's content is set. Nothing else in the tree reads or writes it.
 */
public final class ScenarioLog {
    public static int state;

    private ScenarioLog() {
    }
}
