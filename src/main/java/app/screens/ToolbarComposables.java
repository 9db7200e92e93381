/*
 * Builds two composable lambdas once, when the class is initialized, each wrapping a
 * ComposableContents entry under its own fixed key with tracking off. Every caller shares the two
 * static fields, and they are never rebuilt.
 */
package app.screens;

public abstract class ToolbarComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda primary;
    public static final androidx.compose.runtime.internal.ComposableLambda secondary;

    static {
        ComposableContents toolbarPrimary = ComposableContents.toolbarPrimary;
        primary = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1528305563, false, toolbarPrimary);
        ComposableContents toolbarSecondary = ComposableContents.toolbarSecondary;
        secondary = new androidx.compose.runtime.internal.ComposableLambdaImpl(1556410700, false, toolbarSecondary);
    }
}
