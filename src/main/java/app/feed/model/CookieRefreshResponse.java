/*
 * Holds a cookie refresh reply: a code, an optional message, an optional refresh token and a
 * cookie map. The constructor takes a mask whose set bits replace omitted arguments with null.
 * Equality and hashing cover all four fields.
 */
package app.feed.model;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CookieRefreshResponse {
    public final int code;
    public final String message;
    public final String refreshToken;
    /**
     * The field is typed as a Map, but the constructor takes a LinkedHashMap, which iterates
     * cookies in insertion order.
     */
    public final Map cookies;

    /**
     * Only bits 2 and 4 are read. Mask 6 nulls both message and refreshToken, while cookies is
     * always stored as passed.
     */
    public CookieRefreshResponse(int code, String message, String refreshToken, LinkedHashMap cookies, int mask) {
        // set bits in mask select the default values
        if ((mask & 2) != 0) {
            message = null;
        }
        refreshToken = (mask & 4) != 0 ? null : refreshToken;
        this.code = code;
        this.message = message;
        this.refreshToken = refreshToken;
        this.cookies = cookies;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CookieRefreshResponse)) {
            return false;
        }
        CookieRefreshResponse response = (CookieRefreshResponse) obj;

        if (this.code != response.code) {
            return false;
        }

        if (!Intrinsics.areEqual(this.message, response.message)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.refreshToken, response.refreshToken)) {
            return false;
        }
        // Map equality ignores entry order, so two maps holding the same entries match even if
        // they were filled in a different order.
        return Intrinsics.areEqual(this.cookies, response.cookies);
    }

    public final int hashCode() {
        int hash1 = Integer.hashCode(this.code);
        int result = 31 * hash1;

        String message = this.message;
        result = 31 * (result + (message == null ? 0 : message.hashCode()));

        String refresh = this.refreshToken;
        int refreshHashCode = refresh != null ? refresh.hashCode() : 0;
        result = 31 * (result + refreshHashCode);

        // cookies is read without a null check, so it must be non-null for hashing.
        return result + this.cookies.hashCode();
    }

    public final String toString() {
        return "WebCookieRefreshResponse(code=" + this.code + ", message=" + this.message + ", refreshToken=" + this.refreshToken + ", cookies=" + this.cookies + ")";
    }
}
