/*
 * Holds two shared composable lambdas, title and navigationIcon, each a ComposableLambdaImpl built
 * once under a fixed key around a body taken from ActionBarContent.
 */
package app.player;

// Composable lambda singletons.
public abstract class ButtonStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda title =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1258624026, false, ActionBarContent.commentTab);

    public static final androidx.compose.runtime.internal.ComposableLambda navigationIcon =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1950992442, false, ActionBarContent.backTab);
}
