/*
 * Wraps a successful connectivity test as a value object that is compared on both latency and
 * reply.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

/** The test request was answered: round-trip latency in ms (a) and the model's reply text (b). */
public final class ConnectivitySuccess implements ConnectivityStatus {
    public final long a;
    public final String b;

    /**
     * The reply comes first here but is stored in b, with the latency in a.
     */
    public ConnectivitySuccess(String reply, long latencyMs) {
        this.a = latencyMs;
        this.b = reply;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectivitySuccess)) {
            return false;
        }
        ConnectivitySuccess success = (ConnectivitySuccess) other;
        return this.a == success.a && Intrinsics.areEqual(this.b, success.b);
    }

    public int hashCode() {
        // With a latency of 5, Long.hashCode gives 5, so the hash is the reply's hash plus 155.
        return this.b.hashCode() + (Long.hashCode(this.a) * 31);
    }

    public String toString() {
        return "Success(latencyMs=" + this.a + ", reply=" + this.b + ")";
    }
}
