package app.ui2;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icon and label of the web view's size toggle, picked by AdaptiveBoxContent from the current
 * size mode.
 */
public final class WebViewScaleToggleAction {
    public final ImageVector icon;
    public final String label;

    public WebViewScaleToggleAction(ImageVector icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
