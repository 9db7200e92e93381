/*
 * Captures every argument of one QrCard call and, when invoked with a Composer and an Integer,
 * calls CommonComposables.QrCard again with the same stored values, so the card can be redrawn
 * from this object alone.
 */
package app.ui;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ImageCardLambda implements Function2 {
    public final Bitmap bitmap;
    public final float scale;
    public final String title;
    public final String subtitle;
    public final String url;
    public final Modifier state;
    public final String footer;
    public final String label;
    public final float offsetX;
    public final float offsetY;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int layoutFlags;
    public final int styleFlags;
    /**
     * The three ints are mask values passed on to QrCard; they are only read in invoke.
     */
    public final int extraFlags;

    public ImageCardLambda(Bitmap bitmap, float scale, String title, String subtitle, String url,
            Modifier state, String footer, String label, float offsetX, float offsetY, kotlin.jvm.functions.Function0 onClick,
            int layoutFlags, int styleFlags, int extraFlags) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.state = state;
        this.footer = footer;
        this.label = label;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.onClick = onClick;
        this.layoutFlags = layoutFlags;
        this.styleFlags = styleFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg1 must be a non-null Integer for the cast on the next line; its value is not used.
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // Only layoutFlags has bit 1 OR-ed in before updateChangedFlags; styleFlags is adjusted
        // without it and extraFlags is passed unchanged. For example, a layoutFlags of 6 becomes 7
        // before the adjustment.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(layoutFlags | 1);
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(styleFlags);
        app.common.CommonComposables.QrCard(bitmap, scale, title, subtitle, url, state, footer, label,
                offsetX, offsetY, onClick, composer, changedFlags, changedFlags2, extraFlags);
        return Unit.INSTANCE;
    }
}
