/*
 * Replays a composable call to ArticleDetailKt.t with four stored color values and a fraction, so
 * Compose can re-run it when the scope recomposes; the change flags come from
 * updateChangedFlags(1), not from the incoming value.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import app.ui4.ArticleDetailKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ColorField implements Function2 {
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final float fraction;

    public ColorField(long colorA, long colorB, long colorC, long colorD, float fraction, int flags) {
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.fraction = fraction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ArticleDetailKt.t(this.colorA, this.colorB, this.colorC, this.colorD, this.fraction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
