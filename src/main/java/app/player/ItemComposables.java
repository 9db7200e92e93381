/*
 * Creates one composable lambda when the class initialises, wrapping ListItemContent.spacer with a
 * fixed key and false as the tracking argument.
 */
package app.player;

public abstract class ItemComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda composable;

    static {
        ListItemContent content = ListItemContent.spacer;
        composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(779770102, false, content);
    }
}
