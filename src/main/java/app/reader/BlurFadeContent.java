/*
 * Composable content run inside an AnimatedVisibility scope. Unless the composer can skip, it
 * draws ArticleDetailKt.drawTwoBars with the fraction and two colors captured at construction.
 * ItemLoadingRow uses it as the animated content of its expandable section.
 */
package app.reader;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.ui4.ArticleDetailKt;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class BlurFadeContent implements Function3 {
    public final float fraction;
    public final long endColor;
    public final long startColor;

    public BlurFadeContent(float f, long j, long j2) {
        this.fraction = f;
        this.endColor = j;
        this.startColor = j2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "$this$BlurFadeVisibility");
        // The body is skipped when the change flags masked with 17 equal 16 and the composer is
        // skipping. For example, flags 16 skip, while 17 or 0 redraw.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArticleDetailKt.drawTwoBars(this.fraction, this.endColor, this.startColor, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
