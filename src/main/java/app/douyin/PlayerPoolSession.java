/*
 * Value pairing a headers signature string with a list of slots, with equality and hashing over
 * both.
 */
package app.douyin;

import java.util.List;

public final class PlayerPoolSession {
    public final String headersSignature;
    public final List slots;

    public PlayerPoolSession(String headersSignature, List slots) {
        // Rejects a null signature at construction. The slots list is stored as given without a
        // check, and hashCode dereferences it, so later changes to that list change equality and
        // hash.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headersSignature, "headersSignature");
        this.headersSignature = headersSignature;
        this.slots = slots;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerPoolSession)) return false;
        PlayerPoolSession playerPoolSession = (PlayerPoolSession) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.headersSignature, playerPoolSession.headersSignature)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.slots, playerPoolSession.slots)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slots.hashCode() + (this.headersSignature.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DouyinPlayerPoolSession(headersSignature=" + this.headersSignature + ", slots=" + this.slots + ")";
    }
}
