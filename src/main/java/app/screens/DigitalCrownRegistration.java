/*
 * Holds a flag and a one-argument handler as an immutable value with field-wise equality, hashing
 * and a readable string.
 */
package app.screens;

import kotlin.jvm.functions.Function1;

public final class DigitalCrownRegistration {
    public final boolean supportsDigitalCrown;
    /**
     * Must not be null, because equals and hashCode call methods on it directly.
     */
    public final Function1 handler;

    public DigitalCrownRegistration(boolean z, Function1 controlHandler) {
        this.supportsDigitalCrown = z;
        this.handler = controlHandler;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof app.screens.DigitalCrownRegistration)) return false;
            app.screens.DigitalCrownRegistration digitalCrownRegistration = (app.screens.DigitalCrownRegistration) obj;
            // Handlers compare with their own equals, so a handler class that does not override it
            // compares by identity.
            if (supportsDigitalCrown != digitalCrownRegistration.supportsDigitalCrown || !handler.equals(digitalCrownRegistration.handler)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        hashCode = java.lang.Boolean.hashCode(supportsDigitalCrown);
        // Example: for true the flag hashes to 1231, giving 38161 plus the handler's hash; for
        // false, 1237 gives 38347.
        return handler.hashCode() + (hashCode * 31);
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("DigitalCrownHandlerRegistration(supportsDigitalCrown=");
        sb.append(supportsDigitalCrown);
        sb.append(", handler=");
        sb.append(handler);
        sb.append(")");
        return sb.toString();
    }
}
