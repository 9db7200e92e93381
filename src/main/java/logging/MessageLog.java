package logging;

/**
 * Logging holder the feed screen touches in onCreate, beside {@link ScenarioLog}: reading
 * {@link #state} makes sure the class is initialised. Nothing else in the tree reads or writes it.
 */
public final class MessageLog {
    public static int state;

    private MessageLog() {
    }
}
