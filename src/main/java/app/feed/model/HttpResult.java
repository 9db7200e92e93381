/*
 * Wraps an HTTP reply as a status code, body text and OkHttp headers. Equality compares the code
 * first, then the body with null tolerance, then the headers.
 */
package app.feed.model;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class HttpResult {
    public final int code;
    /**
     * equals accepts a null body, because it compares bodies through areEqual.
     */
    public final String body;
    public final okhttp3.Headers headers;

    public HttpResult(int code, String body, okhttp3.Headers headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HttpResult)) {
            return false;
        }

        HttpResult result = (HttpResult) obj;
        // Comparing the int code first ends the check before any string or header comparison when
        // the statuses differ.
        if (this.code != result.code) {
            return false;
        }

        if (!Intrinsics.areEqual(this.body, result.body)) {
            return false;
        }

        return Intrinsics.areEqual(this.headers, result.headers);
    }

    /**
     * headers must not be null here, because it is read directly.
     */
    public final int hashCode() {
        // Starts from Integer.hashCode(code)*31 and passes that, the multiplier 31 and body to
        // hashNullable, then adds the headers hash.
        return app.common.SharedOutlines.hashNullable(Integer.hashCode(this.code) * 31, 31, this.body) + this.headers.hashCode();
    }

    public final String toString() {
        return "BiliHttpResult(code=" + this.code + ", body=" + this.body + ", headers=" + this.headers + ")";
    }

    // Kotlin callers destructure a result as (code, body) or (code, body, headers).
    public final int component1() {
        return this.code;
    }

    public final String component2() {
        return this.body;
    }

    public final okhttp3.Headers component3() {
        return this.headers;
    }
}
