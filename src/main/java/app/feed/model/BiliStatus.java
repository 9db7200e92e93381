/*
 * Immutable result of an API call: an integer code, a message, an optional JSON payload, an
 * optional HTTP status and a request-mode string. A mask-driven constructor fills in defaults and
 * a full constructor assigns fields directly. A static copy rebuilds an instance while keeping its
 * payload. All five fields take part in equals and hashCode.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;

public final class BiliStatus {
    public final int code;
    public final String message;
    public final JsonElement data;
    public final Integer httpCode;
    public final String requestMode;
    /**
     * Bit 4 of mask sets data to null, and bit 0x10 leaves requestMode null, otherwise it is
     * "web"; httpCode is always null here. For example, mask 0 keeps data and sets "web", while
     * mask 0x14 sets both to null.
     */
    public BiliStatus(int code, String message, JsonElement data, int mask) {
        this(code, message, (mask & 4) != 0 ? null : data, null, (mask & 0x10) == 0 ? "web" : null);
    }
    /**
     * Bit 1 of mask keeps the original code and bit 2 keeps the original message; otherwise the
     * arguments are used. data is carried over, httpCode comes straight from the argument, and
     * requestMode is always "web". For example, mask 3 with httpCode 404 yields the old code and
     * message with httpCode 404.
     */
    public static BiliStatus copy(BiliStatus biliStatus, int code, String message, Integer httpCode, int mask) {
        int newCode = (mask & 1) != 0 ? biliStatus.code : code;
        String newMessage = (mask & 2) != 0 ? biliStatus.message : message;
        JsonElement data = biliStatus.data;
        return new BiliStatus(newCode, newMessage, data, httpCode, "web");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiliStatus)) {
            return false;
        }
        BiliStatus other = (BiliStatus) obj;
        if (this.code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.httpCode, other.httpCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestMode, other.requestMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns code itself, so code 0 with every other field null hashes to 0.
        int hash = Integer.hashCode(this.code);
        int result = hash * 31;
        String message = this.message;
        int zero = 0x0;
        hash = message == null ? zero : message.hashCode();
        result = (result + hash) * 31;
        JsonElement data = this.data;
        hash = data == null ? zero : data.hashCode();
        result = (result + hash) * 31;
        Integer httpCode = this.httpCode;
        hash = httpCode == null ? zero : httpCode.hashCode();
        result = (result + hash) * 31;
        String requestMode = this.requestMode;
        if (requestMode != null) {
            zero = requestMode.hashCode();
        }
        result = result + zero;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiliStatus(code=").append(this.code);
        String str = ", message=";
        sb.append(str).append(this.message);
        str = ", data=";
        sb.append(str).append(this.data);
        str = ", httpCode=";
        sb.append(str).append(this.httpCode);
        str = ", requestMode=";
        sb.append(str).append(this.requestMode);
        String suffix = ")";
        sb.append(suffix);
        return sb.toString();
    }


    public BiliStatus(int code, String message, JsonElement data, Integer httpCode, String requestMode) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.httpCode = httpCode;
        this.requestMode = requestMode;
    }
}
