package app.handlers;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.collect.ImmutableList;

// media3 DefaultTrackSelector's track-info factory lambda (one candidate per track of a group),
// merged into ActionHandler by R8. Kept verbatim beside it and out of the build:
// DefaultTrackSelector.TrackInfo, its Factory and the five-argument track-info class it builds are
// package-private in media3.
public final class TrackInfoFactory {
    public final Object target;

    public TrackInfoFactory(Object target) {
        this.target = target;
    }

    public ImmutableList create(int rendererIndex, TrackGroup trackSet, int[] formatSupport) {
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.target;
        ImmutableList.Builder builder = ImmutableList.builder();
        // One candidate is built per track. formatSupport needs at least trackSet.length entries,
        // or the index goes out of bounds.
        for (int trackIndex = 0; trackIndex < trackSet.length; trackIndex++) {
            builder.add(new DefaultTrackSelector.ImageTrackInfo(rendererIndex, trackSet, trackIndex, parameters, formatSupport[trackIndex]));
        }
        return builder.build();
    }
}
