/*
 * Holds one shared composable lambda that wraps the search-icon ButtonContent and is created once,
 * when the class initializes.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonCache {
    public static final ComposableLambda searchIconLambda;

    static {
        ButtonContent buttonContent = ButtonContent.searchIcon;
        searchIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-373944826, false, buttonContent);
    }
}
