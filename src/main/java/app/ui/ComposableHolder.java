/*
 * Holds two shared composable lambdas created when the class initializes: one wraps the up-button
 * label content and the other the pin-button label content, each under its own fixed key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda pinButtonLambda;
    public static final ComposableLambda upButtonLambda;

    static {
        ButtonContent buttonContent = ButtonContent.upLabel;
        upButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1834398383, false, buttonContent);
        ButtonContent buttonContent2 = ButtonContent.pinLabel;
        pinButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(51741016, false, buttonContent2);
    }
}
