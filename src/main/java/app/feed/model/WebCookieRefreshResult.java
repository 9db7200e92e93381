/*
 * Immutable outcome of a cookie-refresh step: an integer code, an optional message and three
 * boolean flags named refreshed, checked and forced. The constructor applies a default mask before
 * assigning any field. equals, hashCode and toString then cover all five fields.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class WebCookieRefreshResult {
    public final int code;
    public final String message;
    public final boolean refreshed;
    public final boolean checked;
    public final boolean forced;

    /**
     * Bit 2 of mask forces message to null, bit 4 forces refreshed to false and bit 8 forces
     * checked to false, while forced is always taken as given. For example, mask 6 yields a null
     * message and refreshed false whatever was passed.
     */
    public WebCookieRefreshResult(int code, String message, boolean ref, boolean chk, boolean fcd, int mask) {
        message = (mask & 2) != 0 ? null : message;
        ref = (mask & 4) != 0 ? false : ref;
        chk = (mask & 8) != 0 ? false : chk;
        this.code = code;
        this.message = message;
        this.refreshed = ref;
        this.checked = chk;
        this.forced = fcd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebCookieRefreshResult)) {
            return false;
        }
        WebCookieRefreshResult other = (WebCookieRefreshResult) obj;
        if (this.code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (this.refreshed != other.refreshed) {
            return false;
        }
        if (this.checked != other.checked) {
            return false;
        }
        if (this.forced != other.forced) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The code and message are folded as (code * 31 + hash(message)) * 31, with 0 for a null
        // message. refreshed and checked then go through OutlinedSteps.hashBoolean with multiplier
        // 31. Boolean.hashCode(forced), which is 1231 for true and 1237 for false, is added last.
        int hash = Integer.hashCode(this.code);
        int result = hash * 31;
        String str = this.message;
        hash = str == null ? 0 : str.hashCode();
        result = result + hash;
        hash = result * 31;
        result = hash;
        result = outline.OutlinedSteps.hashBoolean(result, 31, this.refreshed);
        result = outline.OutlinedSteps.hashBoolean(result, 31, this.checked);
        return Boolean.hashCode(this.forced) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WebCookieRefreshResult(code=").append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", refreshed=");
        sb.append(this.refreshed);
        String str = ", checked=";
        sb.append(str);
        sb.append(this.checked);
        sb.append(", forced=");
        sb.append(this.forced);
        str = ")";
        sb.append(str);
        return sb.toString();
    }
}
