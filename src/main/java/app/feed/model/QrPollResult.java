/*
 * Immutable outcome of one QR poll: a required status, the raw int code, an optional message and
 * refresh token, and a required cookie map. Equality covers all five fields, and the printed form
 * includes a fixed accessToken=null entry.
 */
package app.feed.model;

import java.util.Map;

public final class QrPollResult {

    public final QrCodeStatus status;

    public final int rawCode;

    public final String message;

    public final String refreshToken;

    public final Map cookies;

    public QrPollResult(QrCodeStatus status, int rawCode, String message, String refreshToken, Map cookies) {
        // A null status or null cookies fails at once with an exception naming the parameter;
        // message and refreshToken may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cookies, "cookies");
        this.status = status;
        this.rawCode = rawCode;
        this.message = message;
        this.refreshToken = refreshToken;
        this.cookies = cookies;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrPollResult)) {
            return false;
        }
        QrPollResult qrPollResult = (QrPollResult) other;
        // Status compares by reference and rawCode as an int, before the nullable strings are
        // checked.
        if (this.status != qrPollResult.status || this.rawCode != qrPollResult.rawCode) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, qrPollResult.message)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.refreshToken, qrPollResult.refreshToken) && kotlin.jvm.internal.Intrinsics.areEqual(this.cookies, qrPollResult.cookies);
    }

    @Override
    public final int hashCode() {
        // Status is dereferenced without a null check, which relies on the constructor's check.
        int hashCode = this.status.hashCode();
        int i = this.rawCode;
        int i2 = ((hashCode * 31) + i) * 31;
        String string = this.message;
        i = string != null ? string.hashCode() : 0;
        // the always-null access token adds 0 and one more factor of 31
        int i3 = (i2 + i) * 31;
        string = this.refreshToken;
        i = (((i3 * 31) + (string != null ? string.hashCode() : 0))) * 31;
        Map map = this.cookies;
        i += map != null ? map.hashCode() : 0;
        return i;
    }

    @Override
    public final String toString() {
        return "QrPollResult(status=" + this.status + ", rawCode=" + this.rawCode + ", message=" + this.message + ", accessToken=null, refreshToken=" + this.refreshToken + ", cookies=" + this.cookies + ')';
    }
}
