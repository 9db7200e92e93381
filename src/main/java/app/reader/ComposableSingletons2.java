/*
 * Holds two shared composable lambdas, created once when the class loads with tracking off. One
 * wraps ReaderUiSlots.searchHint and the other wraps ReaderUiSlots.noResultsMessage.
 */
package app.reader;

public abstract class ComposableSingletons2 {
    public static final androidx.compose.runtime.internal.ComposableLambda blankQueryItem;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyListItem;

    static {
        ReaderUiSlots first = ReaderUiSlots.searchHint;
        blankQueryItem = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1905130613, false, first);
        ReaderUiSlots second = ReaderUiSlots.noResultsMessage;
        emptyListItem = new androidx.compose.runtime.internal.ComposableLambdaImpl(1739370306, false, second);
    }
}
