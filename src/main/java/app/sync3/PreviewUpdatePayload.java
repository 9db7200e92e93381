/*
 * Immutable pair of an optional summary and an optional preview image URL, compared, hashed and
 * printed by both values.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewUpdatePayload {

    public final String summary;
    public final String previewImageUrl;

    /**
     * Neither argument is checked, so either or both may be null; equals uses areEqual, which
     * accepts nulls, and hashCode maps null to zero.
     */
    public PreviewUpdatePayload(String summary, String previewImageUrl) {
        this.summary = summary;
        this.previewImageUrl = previewImageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewUpdatePayload)) {
            return false;
        }
        PreviewUpdatePayload previewUpdatePayload = (PreviewUpdatePayload) obj;
        return Intrinsics.areEqual(this.summary, previewUpdatePayload.summary) && Intrinsics.areEqual(this.previewImageUrl, previewUpdatePayload.previewImageUrl);
    }

    @Override
    public final int hashCode() {
        String summary = this.summary;
        // A null field hashes as 0: with both null the result is 0, and with only previewImageUrl
        // "x" it is 0*31 + 120 = 120.
        int hashCode = (summary == null ? 0 : summary.hashCode()) * 31;
        String previewImageUrl = this.previewImageUrl;
        return hashCode + (previewImageUrl != null ? previewImageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return outline.OutlinedSteps.concat5("PreviewUpdatePayload(summary=", this.summary, ", previewImageUrl=", this.previewImageUrl, ")");
    }
}
