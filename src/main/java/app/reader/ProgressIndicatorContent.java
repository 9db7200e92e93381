/*
 * Restart lambda that redraws the dots with the stored indicator colour and tint. It passes a
 * changed mask that updateChangedFlags builds from 1.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import app.ui4.ArticleDetailKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final long indicatorColor;
    public final long tint;

    public ProgressIndicatorContent(int unused, long indicatorColor, long tint) {
        this.indicatorColor = indicatorColor;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        ArticleDetailKt.drawDots(this.indicatorColor, this.tint, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
