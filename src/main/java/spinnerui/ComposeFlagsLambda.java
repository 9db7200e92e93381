/*
 * Re-runs ConfirmDialog.showFlags when Compose restarts this scope, with the flags captured when
 * the lambda was made.
 */
package spinnerui;

import androidx.compose.runtime.Composer;
import app.ui4.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFlagsLambda implements Function2 {
    public final int $$dirty1;

    public ComposeFlagsLambda(int i) {
        this.$$dirty1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit and passes the result through updateChangedFlags, the way Compose's
        // restart lambdas force the restarted call to run.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1 | 1);
        ConfirmDialog.showFlags(composer, flags);
        return Unit.INSTANCE;
    }
}
