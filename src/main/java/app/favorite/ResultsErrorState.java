package app.favorite;

/**
 * The read-aloud test is running. While the status is this one a repeated test request neither
 * changes the state nor starts another test.
 */
public final class ResultsErrorState implements LoadResult {
    public static final ResultsErrorState INSTANCE = new ResultsErrorState();

    private ResultsErrorState() {
    }

    public String toString() {
        return "Testing";
    }
}
