package app.screens;

/**
 * Holds two androidx.compose.runtime.internal.ComposableLambda instances that are created once at class initialization. Each pairs a fixed
 * integer key with a LambdaBodies constant.
 */
public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryLambda;

    static {
        LambdaBodies primaryBody = LambdaBodies.PRIMARY;
        primaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1010923111, false, primaryBody);
        LambdaBodies secondaryBody = LambdaBodies.SECONDARY;
        secondaryLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(991015886, false, secondaryBody);
    }
}
