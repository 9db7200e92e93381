/*
 * Single-method listener that is handed a Drawable through onDrawableChanged.
 */
package app.graphics;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableChanged(Drawable drawable);
}
