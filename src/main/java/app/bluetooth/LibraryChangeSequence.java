/*
 * Immutable description of a library change range: two long sequence bounds, a flag for a full
 * snapshot and a required fallback reason. Equality and hashing cover all four fields. The
 * constructor stores the bounds as given and does not check their order.
 */
package app.bluetooth;

import app.common.SharedOutlines;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryChangeSequence {
    public final long fromSeqExclusive;
    public final long toSeqInclusive;
    public final boolean fullSnapshot;
    public final String fallbackReason;

    public LibraryChangeSequence(long fromSeqExclusive, long toSeqInclusive, boolean fullSnapshot, String fallbackReason) {
        // fallbackReason must be non-null whatever the value of fullSnapshot, since the
        // constructor checks it unconditionally.
        Intrinsics.checkNotNullParameter(fallbackReason, "fallbackReason");
        this.fromSeqExclusive = fromSeqExclusive;
        this.toSeqInclusive = toSeqInclusive;
        this.fullSnapshot = fullSnapshot;
        this.fallbackReason = fallbackReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryChangeSequence)) {
            return false;
        }
        LibraryChangeSequence libraryChangeSequence = (LibraryChangeSequence) other;
        return this.fromSeqExclusive == libraryChangeSequence.fromSeqExclusive && this.toSeqInclusive == libraryChangeSequence.toSeqInclusive && this.fullSnapshot == libraryChangeSequence.fullSnapshot && Intrinsics.areEqual(this.fallbackReason, libraryChangeSequence.fallbackReason);
    }

    @Override
    public final int hashCode() {
        return this.fallbackReason.hashCode() + SharedOutlines.hashNullable(SharedOutlines.hashNullable(Long.hashCode(this.fromSeqExclusive) * 31, 31, this.toSeqInclusive), 31, this.fullSnapshot);
    }

    @Override
    public final String toString() {
        // Renders, for example, LibraryChangeSequence(fromSeqExclusive=10, toSeqInclusive=15,
        // fullSnapshot=false, fallbackReason=x), starting from a builder seeded with the first
        // bound.
        return app.common.SharedOutlines.startBuilder(this.fromSeqExclusive, "LibraryChangeSequence(fromSeqExclusive=", ", toSeqInclusive=").append(this.toSeqInclusive).append(", fullSnapshot=").append(this.fullSnapshot).append(", fallbackReason=").append(this.fallbackReason).append(")").toString();
    }
}
