/*
 * Immutable result of an API call, made of a numeric code, a message, an untyped payload, an
 * optional HTTP status and a request-mode string. isSuccess looks only at code, while equals,
 * hashCode and toString cover all five fields.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse {
    public final int code;
    public final String message;
    public final Object data;
    public final Integer httpCode;
    public final String requestMode;

    public ApiResponse(int code, String message, Object data,
                       Integer httpCode, String requestMode) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.httpCode = httpCode;
        this.requestMode = requestMode;
    }

    /**
     * Success depends on code 0 alone; httpCode and message are not consulted. A response with
     * code 0 therefore counts as success even when httpCode is null or an error status.
     */
    public final boolean isSuccess() {
        return this.code == 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiResponse)) {
            return false;
        }
        ApiResponse other = (ApiResponse) object;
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
    public int hashCode() {
        // Integer.hashCode returns code itself, and each null field adds 0 to the 31-based sum.
        int codeHash = Integer.hashCode(this.code);
        int messageHash = this.message == null ? 0 : this.message.hashCode();
        int dataHash = this.data == null ? 0 : this.data.hashCode();
        int httpCodeHash = this.httpCode == null ? 0 : this.httpCode.hashCode();
        int requestModeHash = this.requestMode == null ? 0 : this.requestMode.hashCode();
        return (((codeHash * 31 + messageHash) * 31 + dataHash) * 31 + httpCodeHash) * 31 + requestModeHash;
    }

    @Override
    public String toString() {
        // Labels the output BiliResult rather than the Java class name.
        return "BiliResult(code=" + this.code + ", message=" + this.message + ", data=" + this.data + ", httpCode=" + this.httpCode + ", requestMode=" + this.requestMode + ")";
    }

    // Bits 2, 4, 8 and 0x10 of mask replace the matching argument with null
    public ApiResponse(int code, String message, Object data, Integer httpCode,
                       String requestMode, int mask) {
        // Bit 0x1 is never read because code is a primitive. For example, mask 0x6 nulls message
        // and data and keeps httpCode and requestMode.
        this(code, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : data,
                (mask & 8) != 0 ? null : httpCode, (mask & 0x10) != 0 ? null : requestMode);
    }
}
