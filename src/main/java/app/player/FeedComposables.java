/*
 * Creates two composable lambdas once, when the class initialises: title wraps
 * ActionBarContent.replyTab and navigationIcon wraps ActionBarContent.closeTab, each with its own
 * fixed key and false as the tracking argument.
 */
package app.player;

public abstract class FeedComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda title;
    public static final androidx.compose.runtime.internal.ComposableLambda navigationIcon;

    static {
        ActionBarContent primary = ActionBarContent.replyTab;
        title = new androidx.compose.runtime.internal.ComposableLambdaImpl(1512977333, false, primary);
        ActionBarContent secondary = ActionBarContent.closeTab;
        navigationIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2068127263, false, secondary);
    }
}
