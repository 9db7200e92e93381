/*
 * Creates, once at class initialization, two shared non-tracking composable lambdas that wrap
 * ListItemContent.noResultNotice and ListItemContent.searchHint under fixed keys.
 */
package app.player;

public abstract class ComposeLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambda emptyResults = new androidx.compose.runtime.internal.ComposableLambdaImpl(438344520, false, ListItemContent.noResultNotice);
    public static final androidx.compose.runtime.internal.ComposableLambda blankQuery = new androidx.compose.runtime.internal.ComposableLambdaImpl(1330047553, false, ListItemContent.searchHint);
}
