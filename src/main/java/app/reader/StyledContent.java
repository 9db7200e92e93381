/*
 * Captures the arguments of one ConfirmDialog.showDialog call and replays it with a Composer on
 * each invoke.
 */
package app.reader;

import app.ui4.ConfirmDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StyledContent implements Function2 {

    public final StarParticleSpec spec;

    public final long color;

    public final int changed;

    public final int mode;

    /**
     * The constructor order is mode, spec, color, flags, while the fields declare spec first.
     * showDialog receives them as mode, spec, color.
     */
    public StyledContent(int i, StarParticleSpec starParticleSpec, long j, int i2) {
        this.mode = i;
        this.spec = starParticleSpec;
        this.color = j;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Sets the low bit of the captured flags before updateChangedFlags; the composer's own int is discarded.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // color stays a raw long and goes to showDialog unchanged.
        ConfirmDialog.showDialog(this.mode, this.spec, this.color, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
