package app.douyin;

/**
 * Three shared composable lambdas, created once when the class initialises, each with a fixed key.
 */
public abstract class SharedComposables {
    public static final d1.a_2 lambda1;
    public static final d1.a_2 lambda2;
    public static final d1.a_2 lambda3;

    static {
        lambda1 = new d1.a_2(1199306313, PanelLambdas.sharedLambda1, false);
        lambda2 = new d1.a_2(-901286419, PanelLambdas.sharedLambda2, false);
        lambda3 = new d1.a_2(-337410534, PanelLambdas.sharedLambda3, false);
    }
}
