/*
 * Records the outcome of a cookie check: a numeric code, an optional message, a refresh flag and
 * an optional timestamp. The extra mask argument lets a caller leave out trailing values, and
 * equality and hashing cover all four fields.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;
import outline.ComposeNodeHelper;

public final class CookieCheckResult {
    public final int code;
    public final String message;
    public final boolean shouldRefresh;
    public final Long timestamp;

    /**
     * Bit 1 of mask is never tested, so code is always kept as passed. A mask of 14 keeps only
     * code and yields message null, shouldRefresh false and timestamp null.
     */
    public CookieCheckResult(int code, String message, boolean shouldRefresh, Long timestamp, int mask) {
        // set bits in mask select the default values
        if ((mask & 2) != 0) {
            message = null;
        }
        shouldRefresh = (mask & 4) != 0 ? false : shouldRefresh;
        timestamp = (mask & 8) != 0 ? null : timestamp;
        this.code = code;
        this.message = message;
        this.shouldRefresh = shouldRefresh;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CookieCheckResult)) {
            return false;
        }

        CookieCheckResult result = (CookieCheckResult) obj;
        if (this.code != result.code) {
            return false;
        }

        if (!Intrinsics.areEqual(this.message, result.message)) {
            return false;
        }

        // Primitive fields compare with != directly; only the boxed and string fields need the
        // null-tolerant check.
        if (this.shouldRefresh != result.shouldRefresh) {
            return false;
        }

        return Intrinsics.areEqual(this.timestamp, result.timestamp);
    }

    public final int hashCode() {
        int hash1 = Integer.hashCode(this.code);
        int result = 31 * hash1;
        String message = this.message;
        result = 31 * (result + (message == null ? 0 : message.hashCode()));
        result = ComposeNodeHelper.combineFlag(result, 31, this.shouldRefresh);
        Long timestamp = this.timestamp;
        return result + (timestamp != null ? timestamp.hashCode() : 0);
    }

    public final String toString() {
        // The printed text starts with WebCookieCheckResult.
        return "WebCookieCheckResult(code=" + this.code + ", message=" + this.message + ", shouldRefresh=" + this.shouldRefresh + ", timestamp=" + this.timestamp + ")";
    }
}
