/*
 * Immutable bundle of a SourceType kind, a fetchSite string, optional referer and origin strings,
 * and an omitReferer flag, with value equality over all five.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class RequestContext {
    public final SourceType kind;
    public final String fetchSite;
    public final String referer;
    public final String origin;
    public final boolean omitReferer;

    public RequestContext(final SourceType kind, final String fetchSite,
                          final String referer, final String origin,
                          final boolean omitReferer) {
        super();
        this.kind = kind;
        this.fetchSite = fetchSite;
        this.referer = referer;
        this.origin = origin;
        this.omitReferer = omitReferer;
    }
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestContext)) {
            return false;
        }
        final RequestContext requestContext = (RequestContext)o;
        // kind is compared by identity with ==, and the boolean is compared by value further down.
        if (this.kind != requestContext.kind) {
            return false;
        }
        // Intrinsics.areEqual lets a null string equal another null.
        if (!Intrinsics.areEqual(this.fetchSite, requestContext.fetchSite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referer, requestContext.referer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, requestContext.origin)) {
            return false;
        }
        if (this.omitReferer != requestContext.omitReferer) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // kind and fetchSite are hashed without null checks, so both must be non-null for hashCode
        // to work. referer and origin may be null, and then they add 0.
        final int n = this.kind.hashCode() * 31;
        int hashCode = 0;
        final int n2 = (n + this.fetchSite.hashCode()) * 31;
        final String referer = this.referer;
        int refererHash;
        if (referer == null) {
            refererHash = 0;
        }
        else {
            refererHash = referer.hashCode();
        }
        // n, n2 and n3 hold the running hash after kind, fetchSite and referer are folded in.
        final int n3 = (n2 + refererHash) * 31;
        final String origin = this.origin;
        if (origin != null) {
            hashCode = origin.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping omitReferer alone
        // changes the hash by 6.
        return (n3 + hashCode) * 31 + Boolean.hashCode(this.omitReferer);
    }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestContext(kind=");
        sb.append(this.kind);
        sb.append(", fetchSite=");
        sb.append(this.fetchSite);
        sb.append(", referer=");
        sb.append(this.referer);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", omitReferer=");
        sb.append(this.omitReferer);
        sb.append(")");
        return sb.toString();
    }
}
