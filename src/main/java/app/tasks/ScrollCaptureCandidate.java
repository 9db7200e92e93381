package app.tasks;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntRect;

import app.semantics.SemanticsNode;

/**
 * A node that can scroll, as FeedHelpers.traverseSemanticsNodes reports it: the node, how many
 * scrolling ancestors it has plus one, its bounds in the root and its coordinates.
 */
public final class ScrollCaptureCandidate {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect viewportBounds;
    public final LayoutCoordinates coordinates;

    public ScrollCaptureCandidate(SemanticsNode node, int depth, IntRect viewportBounds, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
}
