/*
 * Checked exception with an optional message; both constructors delegate straight to Exception.
 */
package app.errors;

public final class AppException extends Exception {
    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }
}
