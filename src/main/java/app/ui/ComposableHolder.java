package app.ui;

import app.collections.ComposableLambda;

/**
 * Both lambdas are built once when the class is initialized, so every call site shares the same
 * instance and its fixed key.
 */
public abstract class ComposableHolder {
    public static final ComposableLambda pinButtonLambda;
    public static final ComposableLambda upButtonLambda;

    static {
        ButtonContent buttonContent = ButtonContent.upLabel;
        upButtonLambda = new ComposableLambda(1834398383, buttonContent, false);
        ButtonContent buttonContent2 = ButtonContent.pinLabel;
        pinButtonLambda = new ComposableLambda(51741016, buttonContent2, false);
    }
}
