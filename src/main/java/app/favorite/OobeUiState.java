/*
 * Immutable pair of an intro page index and a non-null connection status. New states come from the
 * static copy, where mask bit 1 keeps the old page and bit 2 keeps the old status.
 */
package app.favorite;

import network.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

public final class OobeUiState {
    public final int introPage;
    public final ConnectionState internetAvailabilityStatus;

    public OobeUiState(int introPage, ConnectionState connectionState) {
        Intrinsics.checkNotNullParameter(connectionState, "internetAvailabilityStatus");
        this.introPage = introPage;
        this.internetAvailabilityStatus = connectionState;
    }

    // Each set bit in mask keeps the value of oobeUiState instead of the given argument.
    public static OobeUiState copy(OobeUiState oobeUiState, int introPage, ConnectionState connectionState, int mask) {
        if ((mask & 1) != 0) {
            introPage = oobeUiState.introPage;
        }
        if ((mask & 2) != 0) {
            connectionState = oobeUiState.internetAvailabilityStatus;
        }
        // A null status passed while bit 2 is clear fails here before any state is built.
        Intrinsics.checkNotNullParameter(connectionState, "internetAvailabilityStatus");
        return new OobeUiState(introPage, connectionState);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OobeUiState)) {
            return false;
        }
        OobeUiState oobeUiState = (OobeUiState) other;
        // The status is compared by reference, which matches value equality only for singletons
        // such as enum constants.
        return this.introPage == oobeUiState.introPage && this.internetAvailabilityStatus == oobeUiState.internetAvailabilityStatus;
    }

    public int hashCode() {
        // For example page 2 gives Integer.hashCode(2) = 2, times 31 is 62, plus the status hash.
        return this.internetAvailabilityStatus.hashCode() + (Integer.hashCode(this.introPage) * 31);
    }

    public String toString() {
        return "OobeUiState(introPage=" + this.introPage + ", internetAvailabilityStatus=" + this.internetAvailabilityStatus + ")";
    }
}
