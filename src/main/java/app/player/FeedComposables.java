package app.player;

/**
 * Holds two composable instances, one per ActionBarContent value, built once when the class loads.
 */
public abstract class FeedComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryComposable;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryComposable;

    static {
        ActionBarContent primary = ActionBarContent.PRIMARY;
        primaryComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1512977333, false, primary);
        ActionBarContent secondary = ActionBarContent.SECONDARY;
        secondaryComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2068127263, false, secondary);
    }
}
