/*
 * Builds two composable lambdas once, when the class is initialized, each wrapping a
 * ComposableContents entry under its own fixed key with tracking off. Every caller shares the two
 * static fields, and they are never rebuilt.
 */
package app.screens;

public abstract class OverflowComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda primary;
    public static final androidx.compose.runtime.internal.ComposableLambda secondary;

    static {
        ComposableContents overflowPrimary = ComposableContents.overflowPrimary;
        primary = new androidx.compose.runtime.internal.ComposableLambdaImpl(85307861, false, overflowPrimary);
        ComposableContents overflowSecondary = ComposableContents.overflowSecondary;
        secondary = new androidx.compose.runtime.internal.ComposableLambdaImpl(-243166788, false, overflowSecondary);
    }
}
