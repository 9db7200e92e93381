package app.player;

import app.collections.ComposableLambda;

/**
 * Holds the overlay content lambda, which is created once when the class loads.
 */
public abstract class PlayerOverlays {
    public static final ComposableLambda playerOverlayContent = new ComposableLambda(580011343, ListItemContent.introHeader, false);

    static {
        ListItemContent item = ListItemContent.commentHeader;
        new ComposableLambda(1293209262, item, false);
    }
}
