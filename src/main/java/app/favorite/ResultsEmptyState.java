package app.favorite;

/** No read-aloud test result; every provider switch resets the status to this. */
public final class ResultsEmptyState implements LoadResult {
    public static final ResultsEmptyState INSTANCE = new ResultsEmptyState();

    private ResultsEmptyState() {
    }

    public String toString() {
        return "Idle";
    }
}
