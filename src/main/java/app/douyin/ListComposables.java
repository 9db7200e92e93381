/*
 * Holds two composable lambdas from ContentLambdas. Each is wrapped once at class initialization
 * with a fixed key and tracking off, so callers share one instance per field.
 */
package app.douyin;

public abstract class ListComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;

    static {
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2067232514, false, ContentLambdas.listLambda1);
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(574977090, false, ContentLambdas.listLambda2);
    }
}
