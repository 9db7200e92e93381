/*
 * Pairs a video list with an audio list, both held as Object fields, and compares them by list
 * equality.
 */
package app.feed.model;

import java.util.List;

public final class Dash {
    public final Object video;
    public final Object audio;

    public Dash(List video, List audio) {
        this.video = video;
        this.audio = audio;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Dash) {
                Dash dash = (Dash) obj;
                // equals is called directly on this object's lists, so both must be non-null.
                if (this.video.equals(dash.video) && this.audio.equals(dash.audio)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A video hash of 2 and an audio hash of 5 give 2*31 + 5 = 67.
        return this.audio.hashCode() + (this.video.hashCode() * 31);
    }

    public final String toString() {
        return "BiliDash(video=" + this.video + ", audio=" + this.audio + ")";
    }
}
