/*
 * Holds two shared composable lambdas created once when the class loads, one wrapping
 * ListItemContent.loginPrompt and one wrapping ListItemContent.emptyNotice, so callers reuse the
 * same instances.
 */
package app.player;

public abstract class SearchComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda loginPromptContent;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyNoticeContent;

    static {
        ListItemContent listItemContent = ListItemContent.loginPrompt;
        // Each wrapper gets its own fixed key, distinct from the other one.
        loginPromptContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(595984492, false, listItemContent);
        ListItemContent listItemContent2 = ListItemContent.emptyNotice;
        emptyNoticeContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1994932053, false, listItemContent2);
    }
}
