package handlers;

import com.pelratia.watchrss.HomeFeedListActivity;

/**
 * Hides the home overlay. WatchTask kind 10 posts it on the decor view 8 s after the overlay
 * first shows; it is posted at most once per activity, so a later showing stays up.
 */
public final class HideRunnable implements Runnable {
    public final HomeFeedListActivity activity;

    public HideRunnable(HomeFeedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.overlayVisible.setValue(Boolean.FALSE);
    }
}
