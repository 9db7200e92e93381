package app.reader;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    /**
     * Built once at class load and shared, so callers reuse one instance.
     */
    // Its body is ReaderUiSlots id 1: that merged class's ids 1-7 are named by no other holder, and
    // this one and ComposableLambdas and ComposableLambdas2 hold seven lambdas, taken in id order.
    public static final ComposableLambda composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-596688792, false, ReaderUiSlots.email);
}
