package app.screens;

/**
 * Holds two d1.a_2 instances that are created once at class initialization. Each pairs a fixed
 * integer key with a LambdaBodies constant.
 */
public abstract class ComposableLambdas {
    public static final d1.a_2 primaryLambda;
    public static final d1.a_2 secondaryLambda;

    static {
        LambdaBodies primaryBody = LambdaBodies.PRIMARY;
        primaryLambda = new d1.a_2(1010923111, primaryBody, false);
        LambdaBodies secondaryBody = LambdaBodies.SECONDARY;
        secondaryLambda = new d1.a_2(991015886, secondaryBody, false);
    }
}
