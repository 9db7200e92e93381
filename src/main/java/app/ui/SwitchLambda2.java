/*
 * Runs one of three composable calls again with the supplied composer, picked by variant:
 * ScreenUtils.OptionalScaffold for 0, DrawableManager.drawSyncState for 1, and
 * DrawableManager.drawActionButton for any other value. The same fields hold different things in
 * each variant: target is a Modifier in 0 and 1 but a label String otherwise, and extra is the
 * content lambda, the label or the click handler. The second constructor fixes variant at 1 and
 * fills the fields in the layout that branch reads. Callers of the first must pass a variant whose
 * casts fit the objects they give.
 */
package app.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import components.DrawableManager;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui3.ScreenUtils;

public final class SwitchLambda2 implements Function2 {
    public final int variant;
    public final Object target;
    public final boolean flag;
    public final Object extra;
    /**
     * In variants 0 and 2 primaryInt holds the changed flags and secondaryInt the defaults; in
     * variant 1 primaryInt is the int value and secondaryInt the changed flags.
     */
    public final int primaryInt;
    public final int secondaryInt;

    public SwitchLambda2(Object target, boolean flag, Function lambda, int primaryInt, int secondaryInt, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.extra = lambda;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
    }

    public SwitchLambda2(String label, int value, boolean flag, Modifier modifier, int changed) {
        this.variant = 1;
        this.extra = label;
        this.primaryInt = value;
        this.flag = flag;
        this.target = modifier;
        this.secondaryInt = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.target;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.extra;
                    ComposerImpl composer = (ComposerImpl) o;
                    // Bit 0 is forced on before updateChangedFlags, so stored flags of 0x10 become
                    // 0x11.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.primaryInt | 1);
                    ScreenUtils.OptionalScaffold(modifier, this.flag, content, composer, changed, this.secondaryInt);
                    break;
                }
            case 1:
                {
                    String label = (String) this.extra;
                    Modifier modifier = (Modifier) this.target;
                    ComposerImpl composer = (ComposerImpl) o;
                    // Here the flags come from secondaryInt rather than primaryInt, matching how
                    // the second constructor fills the fields.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.secondaryInt | 1);
                    DrawableManager.drawSyncState(label, this.primaryInt, this.flag, modifier, composer, changed);
                    break;
                }
            default:
                {
                    // In this branch target must hold a String and extra a Function0; other
                    // objects fail the casts.
                    String label = (String) this.target;
                    Function0 onClick = (Function0) this.extra;
                    ComposerImpl composer = (ComposerImpl) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.primaryInt | 1);
                    DrawableManager.drawActionButton(label, this.flag, onClick, composer, changed, this.secondaryInt);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
