/*
 * Pairs a status code with an optional message, and compares, hashes and prints both.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class CookieRefreshConfirmResult {
    public final int code;
    public final String message;

    /**
     * The parameters come in the order message, then code, which is the reverse of the field
     * order, so positional callers must pass the string first.
     */
    public CookieRefreshConfirmResult(String message, int code) {
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CookieRefreshConfirmResult)) {
            return false;
        }

        CookieRefreshConfirmResult result = (CookieRefreshConfirmResult) obj;
        if (this.code != result.code) {
            return false;
        }

        return Intrinsics.areEqual(this.message, result.message);
    }

    public final int hashCode() {
        int hash1 = Integer.hashCode(this.code);
        // Code 1 with a null message hashes to 31*1 + 0 = 31.
        int result = 31 * hash1;
        return result + (this.message == null ? 0 : this.message.hashCode());
    }

    public final String toString() {
        return "WebCookieRefreshConfirmResult(code=" + this.code + ", message=" + this.message + ")";
    }
}
