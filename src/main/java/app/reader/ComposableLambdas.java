package app.reader;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;
    public static final ComposableLambda lambdaThree;
    public static final ComposableLambda lambdaFour;

    static {
        // The bodies are ReaderUiSlots ids 2-5 (上一, 下一, 停止, 文章; see ComposableSingletons).
        // All four shared instances are built once at class load, and each keeps its own fixed
        // key.
        lambdaOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(912563003, false, ReaderUiSlots.ai);
        lambdaTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(-933195405, false, ReaderUiSlots.article);
        lambdaThree = new androidx.compose.runtime.internal.ComposableLambdaImpl(1832825394, false, ReaderUiSlots.rss);
        lambdaFour = new androidx.compose.runtime.internal.ComposableLambdaImpl(1669492557, false, ReaderUiSlots.debugTest);
    }
}
