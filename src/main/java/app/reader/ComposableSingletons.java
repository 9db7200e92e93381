package app.reader;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    /**
     * Built once at class load and shared, so callers reuse one instance.
     */
    public static final ComposableLambda composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-596688792, false, SuspendFunction.lambda0);
}
