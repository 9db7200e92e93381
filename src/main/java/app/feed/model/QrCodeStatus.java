/*
 * Five QR code states, declared in the order PENDING, SCANNED, EXPIRED, SUCCESS, ERROR.
 */
package app.feed.model;

public enum QrCodeStatus {
    PENDING, SCANNED, EXPIRED, SUCCESS, ERROR
}
