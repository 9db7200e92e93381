/*
 * Immutable failure outcome of PlaybackResult that pairs an int code with an optional message;
 * equality and hashing use both fields.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements PlaybackResult {
    public final int code;
    public final String message;

    /**
     * The argument order is message first and code second, the reverse of the field order.
     */
    public FailureResult(String message, int code) {
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FailureResult)) return false;
        FailureResult failureResult = (FailureResult) obj;
        return this.code == failureResult.code && Intrinsics.areEqual(this.message, failureResult.message);
    }

    public final int hashCode() {
        // A null message adds 0, so Failure(code=3, message=null) hashes to 3 * 31 = 93.
        int hashCode = Integer.hashCode(this.code) * 31;
        String message = this.message;
        return hashCode + (message == null ? 0 : message.hashCode());
    }

    public final String toString() {
        return "Failure(code=" + this.code + ", message=" + this.message + ")";
    }
}
