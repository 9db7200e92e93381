package app.favorite;

import app.feed.model.QrCodeStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the QR login panel shows: the content encoded in the QR code (null until one is fetched),
 * whether a code is being fetched, and the poll status shown under it. loginResult is the outcome
 * of the login (null while it is pending): LoginQrContent keys its success effect on it. message
 * is the text toasted once (BiliLoginContent keys its message effect on it), null when there is
 * none.
 */
public final class QrLoginState {
    public final String qrContent;
    public final boolean loading;
    public final QrCodeStatus status;
    public final Boolean loginResult;
    public final String message;

    public QrLoginState(String qrContent, boolean loading, QrCodeStatus status, Boolean loginResult, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.qrContent = qrContent;
        this.loading = loading;
        this.status = status;
        this.loginResult = loginResult;
        this.message = message;
    }

    /**
     * A set bit of mask keeps the field of state: 1 qrContent, 2 loading, 4 status, 8 loginResult,
     * 16 message. Mask 15 clears only the message.
     */
    public static QrLoginState copy(QrLoginState state, String qrContent, boolean loading, QrCodeStatus status, Boolean loginResult, String message, int mask) {
        return new QrLoginState(
                (mask & 1) != 0 ? state.qrContent : qrContent,
                (mask & 2) != 0 ? state.loading : loading,
                (mask & 4) != 0 ? state.status : status,
                (mask & 8) != 0 ? state.loginResult : loginResult,
                (mask & 16) != 0 ? state.message : message);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrLoginState)) {
            return false;
        }
        QrLoginState state = (QrLoginState) other;
        return Intrinsics.areEqual(this.qrContent, state.qrContent) && this.loading == state.loading && this.status == state.status && Intrinsics.areEqual(this.loginResult, state.loginResult) && Intrinsics.areEqual(this.message, state.message);
    }

    public int hashCode() {
        String str = this.qrContent;
        int hash = this.status.hashCode() + (((((str == null ? 0 : str.hashCode()) * 31) + Boolean.hashCode(this.loading)) * 31));
        hash = (hash * 31) + (this.loginResult == null ? 0 : this.loginResult.hashCode());
        return (hash * 31) + (this.message == null ? 0 : this.message.hashCode());
    }

    public String toString() {
        return "QrLoginState(qrContent=" + this.qrContent + ", loading=" + this.loading + ", status=" + this.status + ", loginResult=" + this.loginResult + ", message=" + this.message + ")";
    }
}
