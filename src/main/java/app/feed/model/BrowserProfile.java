/*
 * Holds one set of browser-style request header values: user agent, accept-language, three
 * client-hint strings, and a fixed referer and origin, plus a version number. The three-argument
 * constructor fills every field it doesn't take with a constant. The mask constructor takes
 * decoded values plus a presence mask, and rejects input that lacks a required field by throwing
 * MissingFieldException. equals, hashCode and toString cover all eight fields in one order.
 */
package app.feed.model;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BrowserProfile {
    /**
     * Static entry point whose serializer() returns BrowserProfileSerializer.INSTANCE.
     */
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String acceptLanguage;
    public final String origin;
    public final String referer;
    public final String secChUa;
    public final String secChUaMobile;
    public final String secChUaPlatform;
    public final String userAgent;
    public final int version;

    /**
     * Only secChUa is null-checked, so userAgent and acceptLanguage may be null; that is why
     * hashCode guards just those two. version, the mobile flag, the platform string, referer and
     * origin get the same constants that the mask constructor uses for absent bits.
     */
    public BrowserProfile(String userAgent, String acceptLanguage, String secChUa) {
        Intrinsics.checkNotNullParameter(secChUa, "secChUa");
        this.version = 1;
        this.userAgent = userAgent;
        this.acceptLanguage = acceptLanguage;
        this.secChUa = secChUa;
        this.secChUaMobile = "?0";
        this.secChUaPlatform = "\"Windows\"";
        this.referer = "https://www.bilibili.com/";
        this.origin = "https://www.bilibili.com";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowserProfile)) {
            return false;
        }
        BrowserProfile browserProfile = (BrowserProfile) other;
        if (this.version != browserProfile.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAgent, browserProfile.userAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptLanguage, browserProfile.acceptLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secChUa, browserProfile.secChUa)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secChUaMobile, browserProfile.secChUaMobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secChUaPlatform, browserProfile.secChUaPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referer, browserProfile.referer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, browserProfile.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard fold with a multiplier of 31, in the same order as equals. Only userAgent and
        // acceptLanguage map null to 0, so the other five String fields must be non-null for this
        // call to return.
        return (((((((((((((Integer.hashCode(this.version) * 31) + (this.userAgent == null ? 0 : this.userAgent.hashCode())) * 31) + (this.acceptLanguage == null ? 0 : this.acceptLanguage.hashCode())) * 31) + this.secChUa.hashCode()) * 31) + this.secChUaMobile.hashCode()) * 31) + this.secChUaPlatform.hashCode()) * 31) + this.referer.hashCode()) * 31) + this.origin.hashCode();
    }

    @Override
    public String toString() {
        return "BiliBrowserProfile(version=" + this.version + ", userAgent=" + this.userAgent + ", acceptLanguage=" + this.acceptLanguage + ", secChUa=" + this.secChUa + ", secChUaMobile=" + this.secChUaMobile + ", secChUaPlatform=" + this.secChUaPlatform + ", referer=" + this.referer + ", origin=" + this.origin + ")";
    }

    // Deserialization constructor: bits 1-3 of the mask mark the required fields
    // (userAgent, acceptLanguage, secChUa); unset optional bits fall back to defaults.
    public BrowserProfile(int someMask, int version, String userAgent, String acceptLanguage, String secChUa, String secChUaMobile, String secChUaPlatform, String referer, String origin) {
        // 14 is binary 1110. If any of bits 1, 2 or 3 is clear, the missing names are collected
        // and construction fails. Example: mask 7 gives missingMask = ~7 & 14 = 8, so only element
        // index 3 is named.
        if (14 != (someMask & 14)) {
            SerialDescriptor descriptor = BrowserProfileSerializer.INSTANCE.getDescriptor();
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            ArrayList<String> missingFields = new ArrayList<>();
            int missingMask = ~someMask & 14;
            // Shifts missingMask right once per step, so the low bit tested at step i is original
            // bit i, and i is used directly as the descriptor element index.
            for (int index = 0; index < 32; index++) {
                if ((missingMask & 1) != 0) {
                    missingFields.add(descriptor.getElementName(index));
                }
                missingMask >>>= 1;
            }
            String serialName = descriptor.getSerialName();
            Intrinsics.checkNotNullParameter(serialName, "serialName");
            // One missing name gives the singular message. Two or three names are printed through
            // the list's toString.
            String message = missingFields.size() == 1
                    ? "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName
                    + "', but it was missing"
                    : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing";
            throw new MissingFieldException(missingFields, message, null);
        }
        // Bit 0 covers version, and bits 4 to 7 (16, 32, 64, 128) cover the four header fields in
        // declaration order.
        if ((someMask & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        // These three are assigned without a mask check because the guard above has already thrown
        // unless all of their bits are set.
        this.userAgent = userAgent;
        this.acceptLanguage = acceptLanguage;
        this.secChUa = secChUa;
        if ((someMask & 16) == 0) {
            this.secChUaMobile = "?0";
        } else {
            this.secChUaMobile = secChUaMobile;
        }
        if ((someMask & 32) == 0) {
            this.secChUaPlatform = "\"Windows\"";
        } else {
            this.secChUaPlatform = secChUaPlatform;
        }
        if ((someMask & 64) == 0) {
            this.referer = "https://www.bilibili.com/";
        } else {
            this.referer = referer;
        }
        if ((someMask & 128) == 0) {
            this.origin = "https://www.bilibili.com";
        } else {
            this.origin = origin;
        }
    }
}
