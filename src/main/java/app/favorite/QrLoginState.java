package app.favorite;

import app.feed.model.QrCodeStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the QR login panel shows: the content encoded in the QR code (null until one is fetched),
 * whether a code is being fetched, and the poll status shown under it. loginResult is the outcome
 * of the login (null while it is pending): LoginQrContent keys its success effect on it.
 */
public final class QrLoginState {
    public final String qrContent;
    public final boolean loading;
    public final QrCodeStatus status;
    public final Boolean loginResult;

    public QrLoginState(String qrContent, boolean loading, QrCodeStatus status, Boolean loginResult) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.qrContent = qrContent;
        this.loading = loading;
        this.status = status;
        this.loginResult = loginResult;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrLoginState)) {
            return false;
        }
        QrLoginState state = (QrLoginState) other;
        return Intrinsics.areEqual(this.qrContent, state.qrContent) && this.loading == state.loading && this.status == state.status && Intrinsics.areEqual(this.loginResult, state.loginResult);
    }

    public int hashCode() {
        String str = this.qrContent;
        int hash = this.status.hashCode() + (((((str == null ? 0 : str.hashCode()) * 31) + Boolean.hashCode(this.loading)) * 31));
        return (hash * 31) + (this.loginResult == null ? 0 : this.loginResult.hashCode());
    }

    public String toString() {
        return "QrLoginState(qrContent=" + this.qrContent + ", loading=" + this.loading + ", status=" + this.status + ", loginResult=" + this.loginResult + ")";
    }
}
