package app.reader;

import app.collections.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;
    public static final ComposableLambda lambdaThree;
    public static final ComposableLambda lambdaFour;

    static {
        // All four shared instances are built once at class load, and each keeps its own fixed
        // key.
        lambdaOne = new ComposableLambda(912563003, SuspendFunction.lambda1, false);
        lambdaTwo = new ComposableLambda(-933195405, SuspendFunction.lambda2, false);
        lambdaThree = new ComposableLambda(1832825394, SuspendFunction.lambda3, false);
        lambdaFour = new ComposableLambda(1669492557, SuspendFunction.lambda4, false);
    }
}
