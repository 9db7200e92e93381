package app.player;

// The cancellation handler of kotlinx-coroutines-android's HandlerContext.scheduleResumeAfterDelay
// (removes the posted resume runnable from the handler), which the release build merged into
// MultiLambda as its default kind. It reads the dispatcher's private handler field; no app code
// builds it, so it stays out of the build.
public final class HandlerCallbackRemoval implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public HandlerCallbackRemoval(Object receiver, int kind, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            // Any kind outside 0 to 14 lands here.
            default: {
                kotlinx.coroutines.android.HandlerContext executor = (kotlinx.coroutines.android.HandlerContext) receiver;
                Runnable runnable = (Runnable) payload;
                Throwable error = (Throwable) value;
                // The callback is removed whether or not an error is passed. The error itself is
                // never inspected.
                executor.handler.removeCallbacks(runnable);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
