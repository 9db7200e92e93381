/*
 * Keeps one shared composable lambda wrapping ListItemContent.retryNotice, built once when the
 * class loads, so callers reuse the same instance.
 */
package app.player;

public abstract class ComposableSingletons {

    public static final androidx.compose.runtime.internal.ComposableLambda retryNoticeContent;

    static {
        ListItemContent listItemContent = ListItemContent.retryNotice;
        retryNoticeContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(903854483, false, listItemContent);
    }
}
