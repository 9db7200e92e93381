package app.douyin;

/**
 * Three shared composable lambdas, created once when the class initialises, each with a fixed key.
 */
public abstract class SharedComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;

    static {
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1199306313, false, PanelLambdas.sharedLambda1);
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-901286419, false, PanelLambdas.sharedLambda2);
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-337410534, false, PanelLambdas.sharedLambda3);
    }
}
