package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The layout manager's bounds callback for one orientation (0 horizontal, otherwise vertical):
 * TypedHolder.findViewInRange reads the parent's padding and size and the children through it.
 */
public final class BoundsCallback {
    public final int orientation;
    public final RecyclerView.LayoutManager layoutManager;

    public BoundsCallback(int orientation, RecyclerView.LayoutManager layoutManager) {
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }
}
