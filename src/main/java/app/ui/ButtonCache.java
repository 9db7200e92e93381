package app.ui;

import app.collections.ComposableLambda;

/**
 * Search icon lambda, built once at class initialization and shared by every use.
 */
public abstract class ButtonCache {
    public static final ComposableLambda searchIconLambda;

    static {
        ButtonContent buttonContent = ButtonContent.searchIcon;
        searchIconLambda = new ComposableLambda(-373944826, buttonContent, false);
    }
}
