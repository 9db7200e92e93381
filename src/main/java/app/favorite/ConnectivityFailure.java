/*
 * Wraps a failed connectivity test as a value object whose equality and hash depend on the message
 * alone, so two failures with the same text count as one state.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

/** The test failed; a is the message shown on the failure card. */
public final class ConnectivityFailure implements ConnectivityStatus {
    public final String a;

    public ConnectivityFailure(String message) {
        this.a = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual also treats two null messages as equal.
        return (other instanceof ConnectivityFailure) && Intrinsics.areEqual(this.a, ((ConnectivityFailure) other).a);
    }

    public int hashCode() {
        return this.a.hashCode();
    }

    public String toString() {
        return "Failure(message=" + this.a + ")";
    }
}
