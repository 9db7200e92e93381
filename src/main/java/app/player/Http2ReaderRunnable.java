package app.player;

import java.io.IOException;

// OkHttp's HTTP/2 connection reader loop (Http2Connection.ReaderRunnable), which the release build
// merged into DeferredAction as its kind 6. It passes itself to the frame reader as the frame
// handler, whose callbacks are library code the first commit does not hold; no app code builds it,
// so it stays out of the build.
public final class Http2ReaderRunnable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Every kind above 5 lands here; the two-argument constructor uses 6. Each exit calls
            // rc.b.d(reader) exactly once. The connection gets (1, 9) on a clean end, (2, 2) plus
            // the IOException, or (3, 3) before anything else is rethrown.
            default: {
                xc.n_2 connection = (xc.n_2) this.argument;
                xc.r_2 reader = (xc.r_2) this.target;
                // Reads frames until the stream ends; the first frame must be the SETTINGS preface.
                try {
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.b(false, this)) {}
                } catch (IOException e) {
                    connection.b(2, 2, e);
                    rc.b.d(reader);
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    connection.b(3, 3, null);
                    rc.b.d(reader);
                    throw e;
                }
                connection.b(1, 9, null);
                rc.b.d(reader);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public Http2ReaderRunnable(xc.n_2 connection, xc.r_2 reader) {
        this.kind = 6;
        this.argument = connection;
        this.target = reader;
    }
}
