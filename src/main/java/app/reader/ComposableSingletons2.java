package app.reader;

/**
 * Both instances are built once, when the class is loaded, and every user shares them.
 */
public abstract class ComposableSingletons2 {
    public static final d1.a_2 lambda1;
    public static final d1.a_2 lambda2;

    static {
        SingletonContent first = SingletonContent.lambda1Content;
        lambda1 = new d1.a_2(-1905130613, first, false);
        SingletonContent second = SingletonContent.lambda2Content;
        lambda2 = new d1.a_2(1739370306, second, false);
    }
}
