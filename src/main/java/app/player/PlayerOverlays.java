/*
 * Exposes one static composable lambda that wraps the intro header content for use as player
 * overlay content.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlayerOverlays {
    public static final ComposableLambda playerOverlayContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(580011343, false, ListItemContent.introHeader);

    static {
        ListItemContent item = ListItemContent.commentHeader;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1293209262, false, item);
    }
}
