/*
 * Holds one playurl answer as an immutable value whose seven fields are set once in the
 * constructor; the lists are kept as the caller passed them, not copied. Two instances are equal
 * when every field matches, with null fields matching null.
 */
package app.feed.model;

import java.util.List;
import java.util.Objects;

/**
 * The playurl answer: chosen quality and format, duration in ms, the offered qualities with their
 * descriptions, and either DASH streams or whole-file durl segments.
 */
public final class PlayUrlData {
    public final Integer quality;
    public final String format;
    public final Long timeLength;
    public final List acceptQuality;
    public final List acceptDescription;
    public final Dash dash;
    public final List durl;

    public PlayUrlData(Integer quality, String format, Long timeLength, List acceptQuality, List acceptDescription, Dash dash, List durl) {
        this.quality = quality;
        this.format = format;
        this.timeLength = timeLength;
        this.acceptQuality = acceptQuality;
        this.acceptDescription = acceptDescription;
        this.dash = dash;
        this.durl = durl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false when other is null.
        if (!(other instanceof PlayUrlData)) {
            return false;
        }
        PlayUrlData o = (PlayUrlData) other;
        // Each field goes through Objects.equals, so two absent fields count as equal, and the
        // lists compare element by element.
        return Objects.equals(this.quality, o.quality) && Objects.equals(this.format, o.format) && Objects.equals(this.timeLength, o.timeLength) && Objects.equals(this.acceptQuality, o.acceptQuality) && Objects.equals(this.acceptDescription, o.acceptDescription) && Objects.equals(this.dash, o.dash) && Objects.equals(this.durl, o.durl);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances always give equal
        // hash codes.
        return Objects.hash(quality, format, timeLength, acceptQuality, acceptDescription, dash, durl);
    }
}
