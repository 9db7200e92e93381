/*
 * Content lambda for a BlurFadeVisibility scope that draws signal bars. When the changed flags and
 * the composer allow a skip it does nothing; otherwise it passes the four colors and the blur
 * radius to ArticleDetailKt.drawSignalBars in the order the constructor takes them.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import app.ui4.ArticleDetailKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class BlurFadeContent2 implements Function3 {
    public final long bottomColor;
    public final long topColor;
    public final float blurRadius;
    public final long endColor;
    public final long startColor;

    public BlurFadeContent2(long topColor, long bottomColor, long startColor, long endColor, float blurRadius) {
        // Field bottomColor takes the first constructor argument and topColor the second, and
        // invoke passes bottomColor first, so drawSignalBars gets the two in constructor order.
        this.bottomColor = topColor;
        this.topColor = bottomColor;
        this.startColor = startColor;
        this.endColor = endColor;
        this.blurRadius = blurRadius;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope blurFadeScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(blurFadeScope, "$this$BlurFadeVisibility");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArticleDetailKt.drawSignalBars(this.bottomColor, this.topColor, this.startColor, this.endColor, this.blurRadius, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
