package app.reader;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;
    public static final ComposableLambda lambdaThree;
    public static final ComposableLambda lambdaFour;

    static {
        // All four shared instances are built once at class load, and each keeps its own fixed
        // key.
        lambdaOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(912563003, false, SuspendFunction.lambda1);
        lambdaTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(-933195405, false, SuspendFunction.lambda2);
        lambdaThree = new androidx.compose.runtime.internal.ComposableLambdaImpl(1832825394, false, SuspendFunction.lambda3);
        lambdaFour = new androidx.compose.runtime.internal.ComposableLambdaImpl(1669492557, false, SuspendFunction.lambda4);
    }
}
