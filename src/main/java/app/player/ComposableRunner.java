/*
 * Turns a stored text, float and composable lambda into a function of a composer and a change-flag
 * value, and draws one of two composables chosen by variant. The incoming flag value is unboxed
 * and then ignored, so what the caller passes has no effect on the drawn call.
 */
package app.player;

import uihelpers.UiHelpersKt;
import app.ui.screen.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRunner implements Function2 {
    public final int variant;
    public final String text;
    public final float value;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    /**
     * changed is not stored; each call passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439) instead.
     */
    public ComposableRunner(String text, float value, androidx.compose.runtime.internal.ComposableLambda modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 draws UiHelpers.LabeledRow and casts modifier to Function2 first. Every other
        // value draws UiHelpersKt.PillButton and passes modifier without a cast.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                UiHelpers.LabeledRow(this.text, this.value, (kotlin.jvm.functions.Function2) this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                UiHelpersKt.PillButton(this.text, this.value, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            }
        }
    }
}
