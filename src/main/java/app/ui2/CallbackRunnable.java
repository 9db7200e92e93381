/*
 * Holds a message and a one-argument callback until run is called, for example after being posted
 * to a thread or executor. run passes the stored message to callback.invoke on both switch paths,
 * so the code value does not change what happens.
 */
package app.ui2;

public final class CallbackRunnable implements Runnable {
    public final int branch;
    public final kotlin.jvm.functions.Function1 callback;
    public final String message;

    public CallbackRunnable(int code,
                            String message,
                            kotlin.jvm.functions.Function1 callback) {
        this.branch = code;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0:
                callback.invoke(message);
                break;
            default:
                callback.invoke(message);
                break;
        }
    }
}
