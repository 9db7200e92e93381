package app.douyin;

/**
 * Two list composable lambdas, created once when the class initialises, each with a fixed key.
 */
public abstract class ListComposables {
    public static final d1.a_2 lambda1;
    public static final d1.a_2 lambda2;

    static {
        lambda1 = new d1.a_2(-2067232514, ContentLambdas.listLambda1, false);
        lambda2 = new d1.a_2(574977090, ContentLambdas.listLambda2, false);
    }
}
