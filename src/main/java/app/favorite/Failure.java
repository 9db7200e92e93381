/*
 * A LoadResult outcome that carries an error message. Two failures are equal exactly when their
 * messages are equal.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements LoadResult {
    public final String message;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses null-tolerant comparison of the two messages.
        return (obj instanceof Failure) && Intrinsics.areEqual(this.message, ((Failure) obj).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return "Failure(message=" + this.message + ")";
    }

    public Failure(String message) {
        this.message = message;
    }
}
