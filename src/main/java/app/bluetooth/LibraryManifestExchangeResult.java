/*
 * Pairs the JSON response of a manifest exchange with an optional PendingLibrarySyncSuccess, and
 * compares and hashes them as a value.
 */
package app.bluetooth;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryManifestExchangeResult {

    public final JSONObject response;
    public final PendingLibrarySyncSuccess pendingSyncSuccess;

    public LibraryManifestExchangeResult(JSONObject response, PendingLibrarySyncSuccess pendingLibrarySyncSuccess) {
        this.response = response;
        this.pendingSyncSuccess = pendingLibrarySyncSuccess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryManifestExchangeResult)) {
            return false;
        }
        LibraryManifestExchangeResult libraryManifestExchangeResult = (LibraryManifestExchangeResult) other;
        // areEqual on the JSONObject falls back to identity, because JSONObject does not override
        // equals. The pending part may be null on either side.
        return Intrinsics.areEqual(this.response, libraryManifestExchangeResult.response) && Intrinsics.areEqual(this.pendingSyncSuccess, libraryManifestExchangeResult.pendingSyncSuccess);
    }

    @Override
    public final int hashCode() {
        int result = this.response.hashCode() * 31;
        PendingLibrarySyncSuccess pendingLibrarySyncSuccess = this.pendingSyncSuccess;
        // A null pendingSyncSuccess contributes 0, so the hash is then just the response's hash
        // times 31.
        return result + (pendingLibrarySyncSuccess == null ? 0 : pendingLibrarySyncSuccess.hashCode());
    }

    @Override
    public final String toString() {
        return "LibraryManifestExchangeResult(response=" + this.response + ", pendingSyncSuccess=" + this.pendingSyncSuccess + ")";
    }
}
