/*
 * Creates one shared non-tracking composable lambda that wraps ListItemContent.clearLabel under a
 * fixed key.
 */
package app.player;

public abstract class IconLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambda headerIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-162355713, false, ListItemContent.clearLabel);
}
