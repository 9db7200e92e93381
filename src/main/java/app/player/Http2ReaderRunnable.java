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
            // Util.closeQuietly(reader) exactly once. The connection gets (NO_ERROR, CANCEL) on a clean end, (PROTOCOL_ERROR, PROTOCOL_ERROR) plus
            // the IOException, or (INTERNAL_ERROR, INTERNAL_ERROR) before anything else is rethrown.
            default: {
                okhttp3.internal.http2.Http2Connection connection = (okhttp3.internal.http2.Http2Connection) this.argument;
                okhttp3.internal.http2.Http2Reader reader = (okhttp3.internal.http2.Http2Reader) this.target;
                // Reads frames until the stream ends; the first frame must be the SETTINGS preface.
                try {
                    if (!reader.nextFrame(true, connection.getReaderRunnable())) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, connection.getReaderRunnable())) {}
                } catch (IOException e) {
                    connection.close$okhttp(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e);
                    okhttp3.internal.Util.closeQuietly(reader);
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    connection.close$okhttp(okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR, okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR, null);
                    okhttp3.internal.Util.closeQuietly(reader);
                    throw e;
                }
                connection.close$okhttp(okhttp3.internal.http2.ErrorCode.NO_ERROR, okhttp3.internal.http2.ErrorCode.CANCEL, null);
                okhttp3.internal.Util.closeQuietly(reader);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public Http2ReaderRunnable(okhttp3.internal.http2.Http2Connection connection, okhttp3.internal.http2.Http2Reader reader) {
        this.kind = 6;
        this.argument = connection;
        this.target = reader;
    }
}
