/*
 * Compose restart lambda that re-invokes ComposeUiKt.HeyButtonRow with the two flags and three
 * callbacks captured at construction, forcing recomposition.
 */
package app.douyin;

import app.feed.ui2.ComposeUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginPanelLambda implements Function2 {
    public final Function0 onAction;
    public final Function0 onTextLogin;
    public final Function0 onLogin;
    public final boolean first;
    public final boolean second;

    /**
     * The trailing int is accepted but not stored.
     */
    public LoginPanelLambda(boolean first, boolean second, Function0 onAction, Function0 onTextLogin, Function0 onLogin, int i) {
        this.first = first;
        this.second = second;
        this.onAction = onAction;
        this.onTextLogin = onTextLogin;
        this.onLogin = onLogin;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Only the force bit is passed, so no parameter is reported as unchanged and HeyButtonRow
        // recomposes fully.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeUiKt.HeyButtonRow(this.first, this.second, this.onAction, this.onTextLogin, this.onLogin, composer, changed);
        return Unit.INSTANCE;
    }
}
