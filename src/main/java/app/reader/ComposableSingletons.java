package app.reader;

import app.collections.ComposableLambda;

public abstract class ComposableSingletons {
    /**
     * Built once at class load and shared, so callers reuse one instance.
     */
    public static final ComposableLambda composableLambda = new ComposableLambda(-596688792, SuspendFunction.lambda0, false);
}
