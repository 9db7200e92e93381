/*
 * Holds two shared ComposableLambdaImpl instances that wrap blocks from ListItemContent, each with
 * a fixed key and false for tracking.
 */
package app.player;

public abstract class WidgetContents {
    public static final androidx.compose.runtime.internal.ComposableLambda contentFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(2088786090, false, ListItemContent.loginPromptTwo);
    public static final androidx.compose.runtime.internal.ComposableLambda contentSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1573500397, false, ListItemContent.emptyNoticeTwo);
}
