package app.reader;

/**
 * Both instances are built once, when the class is loaded, and every user shares them.
 */
public abstract class ComposableSingletons2 {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;

    static {
        SingletonContent first = SingletonContent.lambda1Content;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1905130613, false, first);
        SingletonContent second = SingletonContent.lambda2Content;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1739370306, false, second);
    }
}
