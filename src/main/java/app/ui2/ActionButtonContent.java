/*
 * Turns a stored click callback into a two-argument composable body. Invoke ignores the
 * changed-flags value it receives and picks one of five composables by the action code set at
 * construction. It hands each of them the same callback together with recomputed flags. Codes 0 to
 * 3 each map to one target, and every other value falls through to ActionBanner.
 */
package app.ui2;

import app.common.CommonComposables;

import androidx.compose.runtime.Composer;
import app.ui.screen.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uihelpers.UiHelpersKt;

/**
 * Shows one of several callback-driven screens, selected by {@link #action}.
 */
public final class ActionButtonContent implements Function2 {
    public final int action;
    public final Function0 onClick;

    public ActionButtonContent(int arity, int action, Function0 onClick) {
        this.action = action;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.action) {
            case 0:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CommonComposables.p(this.onClick, composer, flags);
                break;
            case 1:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpersKt.CenteredActionBox(flags, this.onClick, composer);
                break;
            case 2:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                UiHelpers.ActionPage(this.onClick, composer, flags);
                break;
            case 3:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                UiHelpers.ActionCard(this.onClick, composer, flags);
                break;
            // Any action outside 0 to 3, including negative values, lands here.
            default:
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                UiHelpers.ActionBanner(this.onClick, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
